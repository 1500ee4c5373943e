/*
 * Builds three class-keyed lookup tables once, in the static block that runs when the class is
 * first initialized, and answers Moxy's lookups from them. The block mixes direct entries for
 * presenters and views with whole tables copied from the more, transactions and funds modules' own
 * MoxyReflector classes. Because `put` and `putAll` replace any value already stored under the
 * same key, the order of the statements decides which entry wins. After the block ends, the maps
 * are only read, through the three static getters. Each getter does a plain `HashMap` lookup on
 * the exact `Class` object and returns null for a class that was never registered.
 */
package com.arellomobile.mvp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's lookup tables for Moxy: view-state providers by presenter class, presenter binders by
 * view class and strategy instances by strategy class. Moxy's MvpPresenter, MvpProcessor and
 * ViewCommands read them through the three static getters.
 */
@SuppressWarnings({"unused", "unchecked"})
public final class MoxyReflector {
    // Keyed by presenter class. Every value must be a `ViewStateProvider`, because `getViewState`
    // casts to that type; the map's `Object` value type would let any other object in, and the
    // failure would only show as a `ClassCastException` at lookup time.
    private static Map<Class<?>, Object> sViewStateProviders;

    // Keyed by the view class (fragment, dialog or activity) whose presenters are bound. Each
    // directly added value is a one-element list; the module tables copied in by `putAll` bring
    // whatever lists those modules hold.
    private static Map<Class<?>, List<Object>> sPresenterBinders;

    // Holds no direct entries: it is filled only by the three `putAll` calls that copy the more,
    // transactions and funds modules' strategy tables, so it is empty for any strategy class those
    // modules do not list.
    private static Map<Class<?>, Object> sStrategies;

    static {
        // Each map must be created before its first `put`. A `put` moved above its map's creation
        // would throw `NullPointerException` inside the static block, which fails class
        // initialization with `ExceptionInInitializerError`, and every later use of the class then
        // fails with `NoClassDefFoundError`.
        sViewStateProviders = new HashMap<>();

        // View states of the auth presenters (the registration ones too)
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter.class, new com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter$$ViewStateProvider());
        // Keys are exact classes, so a subclass of a registered presenter gets no view state
        // unless it is added under its own class. A key added again later in this block would
        // silently replace this value.
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter.class, new com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter.class, new com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter.class, new com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter.class, new com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter.class, new com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter$$ViewStateProvider());
        // The registration step presenters are registered one per class; the code-confirm and
        // request-code steps each need their own entry because the lookup never walks up to a
        // superclass or interface.
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter.class, new com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter.class, new com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter.class, new com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter.class, new com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter$$ViewStateProvider());

        // View states of the sportsbook presenters
        sViewStateProviders.put(com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter.class, new com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter$$ViewStateProvider());
        // This class and the `app.dravenor.detail.DraveNorPresenter` added near the end share a
        // simple name, but they sit in different packages and so are different `Class` keys; both
        // entries stay in the map.
        sViewStateProviders.put(com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter.class, new com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter.class, new com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.betslip.BetSlipPresenter.class, new com.evtario.sportpesa.mvp.betslip.BetSlipPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.betslip.BetSlipSettingsPresenter.class, new com.evtario.sportpesa.mvp.betslip.BetSlipSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.favorites.FavoritesPresenter.class, new com.evtario.sportpesa.mvp.favorites.FavoritesPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter.class, new com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.home.HomePresenter.class, new com.evtario.sportpesa.mvp.home.HomePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter.class, new com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter.class, new com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.home.matches.MatchesPresenter.class, new com.evtario.sportpesa.mvp.home.matches.MatchesPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter.class, new com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.jackpots.JpPresenter.class, new com.evtario.sportpesa.mvp.jackpots.JpPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter.class, new com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter.class, new com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter.class, new com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter.class, new com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.live.LivePresenter.class, new com.evtario.sportpesa.mvp.live.LivePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter.class, new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.lucky_numbers.LNPresenter.class, new com.evtario.sportpesa.mvp.lucky_numbers.LNPresenter$$ViewStateProvider());
        // This `MainPresenter` and `app.main.core.presenter.main.MainPresenter` further down are
        // separate keys for the same reason, so neither registration replaces the other.
        sViewStateProviders.put(com.evtario.sportpesa.mvp.main.MainPresenter.class, new com.evtario.sportpesa.mvp.main.MainPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter.class, new com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter.class, new com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoPresenter.class, new com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.more_markets.ByEventPresenter.class, new com.evtario.sportpesa.mvp.more_markets.ByEventPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter.class, new com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter.class, new com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter.class, new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionPresenter.class, new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessPresenter.class, new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessPresenter$$ViewStateProvider());

        // Created only here, after all the sportsbook view states have been added; the first `put`
        // into this map comes after this line, so the order is safe as written.
        sPresenterBinders = new HashMap<>();

        // The profile and settings presenters of app.auth.profile (the More screen's)
        sViewStateProviders.put(app.auth.profile.ProfilePresenter.class, new app.auth.profile.ProfileLoaderProvider());
        // This `SettingsPresenter` is a different class from the auth module's `SettingsPresenter`
        // registered above, so both keep their own view-state provider.
        sViewStateProviders.put(app.auth.profile.SettingsPresenter.class, new app.auth.profile.SettingsPresenter$$ViewStateProvider());
        // `Arrays.asList` over a one-element `Object[]` gives a fixed-size `List<Object>` holding
        // the single binder. Replacing its element with `set` works, but any `add` or `remove` on
        // the returned list throws `UnsupportedOperationException`.
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment$$PresentersBinder()}));

        // Must exist before the first module merge below, which copies strategies into it.
        sStrategies = new HashMap<>();

        // The splash screen, the More menu and its pages: the module's tables
        sViewStateProviders.putAll(com.evtario.sportpesa.moremodule.MoxyReflector.getViewStateProviders());
        // Copies every binder entry of the more module. Any key already present is overwritten by
        // the module's value, and any direct `put` further down overrides the module's value in
        // turn. If the module getter returned null, `putAll` would throw `NullPointerException`
        // and fail the whole static block.
        sPresenterBinders.putAll(com.evtario.sportpesa.moremodule.MoxyReflector.getPresenterBinders());
        // The first of the three sources of strategies; nothing else in this class adds to this
        // map.
        sStrategies.putAll(com.evtario.sportpesa.moremodule.MoxyReflector.getStrategies());
        // Runs after the more module's merge, so where both modules register the same presenter
        // class, the transactions module's provider is the one kept.
        sViewStateProviders.putAll(com.evtario.sportpesa.transactionsmodule.MoxyReflector.getViewStateProviders());
        sPresenterBinders.putAll(com.evtario.sportpesa.transactionsmodule.MoxyReflector.getPresenterBinders());
        sStrategies.putAll(com.evtario.sportpesa.transactionsmodule.MoxyReflector.getStrategies());
        // The download presenter's view state and its dialog's binder are added as a pair; the
        // presenter lives under `games.mvp` while the dialog lives under `gamesmodule.ui`.
        sViewStateProviders.put(com.evtario.sportpesa.games.mvp.DownloadPresenter.class, new com.evtario.sportpesa.games.mvp.DownloadPresenter$$ViewStateProvider());
        sPresenterBinders.put(com.evtario.sportpesa.gamesmodule.ui.DownloadCasinoAppDialogFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.gamesmodule.ui.DownloadCasinoAppDialogFragment$$PresentersBinder()}));

        // These auth screens are added after the more and transactions merges, so they win over
        // any entry those modules hold for the same activity or fragment class.
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep1Fragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep1Fragment$$PresentersBinder()}));
        // The casino history presenter's view state is paired with a binder list for
        // `CasinoHistoryFragment` on the next line.
        sViewStateProviders.put(app.casino.history.CasinoHistoryPresenter.class, new app.casino.history.CasinoHistoryPresenter$$ViewStateProvider());
        // The list's element here is a `CasinoPresenterFactory` rather than a `$$PresentersBinder`
        // instance. The map's `Object` type accepts it, and `getPresenterBinders` hands the list
        // to the caller unchanged.
        sPresenterBinders.put(app.dravenor.screens.CasinoHistoryFragment.class, Arrays.asList(new Object[]{new app.dravenor.screens.CasinoPresenterFactory()}));
        sViewStateProviders.put(com.evtario.sportpesa.games.mvp.GamePresenter.class, new com.evtario.sportpesa.games.mvp.GamePresenter$$ViewStateProvider());
        sPresenterBinders.put(com.evtario.sportpesa.gamesmodule.ui.GameActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.gamesmodule.ui.GameActivity$$PresentersBinder()}));
        // The bet-history screen, its sports page and the bet details (view states and presenter factories)
        sViewStateProviders.put(app.dravenor.detail.DraveNorFilterPresenter.class, new app.dravenor.detail.DraveNorFilterPresenter$$ViewStateProvider());
        // The bet-history fragment keeps a class from the sportsbook `ui` package as its key but
        // takes its binder from the `app.dravenor.screens` factory, just as the sports and details
        // pages do below.
        sPresenterBinders.put(com.evtario.sportpesa.ui.bet_history.DraveNorFragment.class, Arrays.asList(new Object[]{new app.dravenor.screens.HistoryPresenterFactory()}));
        sViewStateProviders.put(app.dravenor.detail.DraveNorPresenter2.class, new app.dravenor.detail.DraveNorPresenter2$$ViewStateProvider());
        sPresenterBinders.put(app.dravenor.screens.SportsHistoryFragment.class, Arrays.asList(new Object[]{new app.dravenor.screens.SportsPresenterFactory()}));
        sViewStateProviders.put(app.dravenor.detail.DraveNorPresenter.class, new app.dravenor.detail.DraveNorPresenter$$ViewStateProvider());
        sPresenterBinders.put(com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment.class, Arrays.asList(new Object[]{new app.dravenor.screens.DetailsPresenterFactory()}));
        // The funds module is merged after the bet-history entries, so its tables replace any of
        // those keys it also holds, while every direct entry from the home fragment on still
        // overrides the funds module's.
        sViewStateProviders.putAll(com.evtario.sportpesa.fundsmodule.MoxyReflector.getViewStateProviders());
        sPresenterBinders.putAll(com.evtario.sportpesa.fundsmodule.MoxyReflector.getPresenterBinders());
        sStrategies.putAll(com.evtario.sportpesa.fundsmodule.MoxyReflector.getStrategies());
        // The presenter binders of the sportsbook screens ui.MainActivity opens
        // (home, search, how to play, Rafiki promo, layout, deposit limits, self-exclusion)
        sPresenterBinders.put(com.evtario.sportpesa.ui.home.HomeFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.home.HomeFragment$$PresentersBinder()}));
        // the match lists of the home and sports tabs
        sPresenterBinders.put(com.evtario.sportpesa.ui.home.matches.MatchesListFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.home.matches.MatchesListFragment$$PresentersBinder()}));
        // Search, how-to-play and the jackpot help dialog each get their own binder entry; a view
        // class that is left out here and in the merged modules gets null from
        // `getPresenterBinders`.
        sPresenterBinders.put(com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialog.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialog$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.settings.self_exclussion.SelfExclusionFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.settings.self_exclussion.SelfExclusionFragment$$PresentersBinder()}));
        // The presenter binders of the login dialog, pattern dialog, settings and language screens
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.login.LoginFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.login.LoginFragment$$PresentersBinder()}));
        // The pattern and fingerprint dialogs are registered separately: the fingerprint one above
        // near the auth edit screens, this one with the login dialog.
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment$$PresentersBinder()}));
        // The presenter binders of the jackpot, live-markets, more-markets and JengaBet screens
        sPresenterBinders.put(com.evtario.sportpesa.ui.jackpots.JackpotsFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.jackpots.JackpotsFragment$$PresentersBinder()}));
        // The jackpot widgets each need their own key, since a nested or reused fragment class is
        // not matched through its container.
        sPresenterBinders.put(com.evtario.sportpesa.ui.jackpots.JpFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.jackpots.JpFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment$$PresentersBinder()}));
        // `ByJengaBetEventFragment` and `ByEventFragment` are distinct keys, each with its own
        // binder; only `ByEventPresenter` has a view-state entry among the more-markets presenters
        // listed above.
        sPresenterBinders.put(com.evtario.sportpesa.ui.more_markets.ByJengaBetEventFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.more_markets.ByJengaBetEventFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.more_markets.ByEventFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.more_markets.ByEventFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderWidgetFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderWidgetFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailFragment$$PresentersBinder()}));
        // the live, JengaBets and Lucky Numbers tabs
        sPresenterBinders.put(com.evtario.sportpesa.ui.live.LiveFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.live.LiveFragment$$PresentersBinder()}));
        // The tab fragments' binders are looked up by their own classes when each tab is bound.
        sPresenterBinders.put(com.evtario.sportpesa.ui.jengabets.JengabetsFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.jengabets.JengabetsFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment$$PresentersBinder()}));
        // The main screen's presenter (view state) and ui.MainActivity's presenter binder
        sViewStateProviders.put(app.main.core.presenter.main.MainPresenter.class, new app.main.core.presenter.main.MainPresenter$$ViewStateProvider());
        // The activity's binder is added near the end, after every module merge, so no module
        // table can replace it.
        sPresenterBinders.put(com.evtario.sportpesa.ui.MainActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.MainActivity$$PresentersBinder()}));
        // The bet slip sheet's presenter binder (BetSlipPresenter's view state is registered above)
        sPresenterBinders.put(com.evtario.sportpesa.ui.betslip.BetSlipDialog.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.betslip.BetSlipDialog$$PresentersBinder()}));
        // the favourites screens (the user menu's Favorites row) and their presenter's view state
        sViewStateProviders.put(app.matches.favorite.FavoriteMatchesPresenter.class, new app.matches.favorite.FavoriteMatchesPresenter$$ViewStateProvider());
        // Added last in the block, so these entries override any same-key value from earlier
        // statements or merged module tables.
        sPresenterBinders.put(com.evtario.sportpesa.ui.favorites.FavoritesFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.favorites.FavoritesFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment$$PresentersBinder()}));
    }

    // Looks up the provider registered for the exact presenter class and asks it for a view state;
    // the provider decides what object is returned.
    public static Object getViewState(Class<?> presenterClass) {
        // The cast happens only on a hit. A stored value of another type throws
        // `ClassCastException` here, which includes the `ProfileLoaderProvider` entry for the
        // profile presenter if it is not a `ViewStateProvider`.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        // An unregistered presenter class, or a subclass of a registered one, yields null here
        // instead of an exception, so the caller must handle a missing view state.
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    // Returns the stored list itself, not a copy, or null when the view class has no entry. Lists
    // built with `Arrays.asList` above reject `add` and `remove`, so callers cannot grow them in
    // place.
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    // Returns the single stored instance for the strategy class, the same object on every call, so
    // any state it holds is shared by every caller. The result is null when none of the three
    // merged modules listed that class.
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
