/*
 * Lists the members-injection entry points of the app graph. Each void inject method takes an
 * object that already exists, a presenter or the odds utility, and fills its injected members from
 * the graph in place. AppDaggerWrapper's component extends this interface, so the graph that
 * getComponent returns exposes every one of these methods. The overload is chosen by the
 * argument's static type. A subclass passed through a parent's overload gets only the members
 * visible to that parent.
 */
package com.evtario.sportpesa.di;

import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter;
import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;
import com.evtario.sportpesa.mvp.betslip.BetSlipSettingsPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.mvp.lucky_numbers.LNPresenter;
import com.evtario.sportpesa.mvp.main.MainPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;
import com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessPresenter;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

/**
 * Adding an object that needs injection means adding an overload for its exact class, because this
 * interface has no generic inject. The object is modified in place and nothing is returned, so
 * fields are only usable after the call.
 */
public interface AppGraph {

    //Authentication Module
    void inject(SettingsPresenter settingsPresenter);

    //BetBuilder
    void inject(BetBuilderPresenter betBuilderPresenter);

    //DraveNor
    void inject(DraveNorDetailsPresenter draveNorDetailsPresenter);
    /**
     * The details and list history presenters have separate overloads, so each is filled only when
     * its own instance is passed.
     */
    void inject(DraveNorPresenter draveNorPresenter);

    //BetSlip
    void inject(BetSlipPresenter betSlipPresenter);
    void inject(BetSlipSettingsPresenter presenter);

    //Favorites
    void inject(FavoritesPresenter presenter);
    void inject(FavoritesSettingsPresenter presenter);

    //Global Search
    void inject(GlobalSearchPresenter globalSearchPresenter);

    //MarketOdds
    void inject(MarketOddsPresenter presenter);

    //Matches
    void inject(MatchesPresenter presenter);

    //Jackpots
    void inject(JackpotsPresenter presenter);

    void inject(JpPresenter presenter);

    void inject(JP2020Presenter presenter);

    /**
     * The dialog presenter is injected the same way as screen presenters; the graph draws no
     * distinction between them.
     */
    void inject(JPHelpDialogPresenter presenter);

    //Jengabets
    void inject(JengabetsPresenter presenter);
    void inject(JengabetDetailPresenter presenter);

    //Live
    void inject(LivePresenter presenter);

    //Live Markets
    void inject(LiveMarketsPresenter presenter);

    //Lucky Numbers
    void inject(LNPresenter lnPresenter);

    //Main
    void inject(MainPresenter mainPresenter);

    //HowToPlay
    void inject(HowToPlayDetailPresenter presenter);
    void inject(HowToPlayPresenter presenter);


    //More
    void inject(RafikiPromoPresenter presenter);

    //More Markets [By Event]
    void inject(ByEventPresenter byEventPresenter);

    //More Markets
    void inject(MoreMarketsPresenter marketsPresenter);

    //Settings
    void inject(ChangeLayoutPresenter presenter);
    /**
     * Each settings presenter, including both self-exclusion ones, needs its own entry, because
     * injection through another type's overload would fill only that type's members.
     */
    void inject(DepositLimitsPresenter presenter);
    void inject(SelfExclusionPresenter presenter);
    void inject(SelfExclusionSuccessPresenter presenter);

    //Place Bet Utils
    void inject(OddsUtils oddsUtils);


}
