/*
 * Drives the bet-builder screen through its view state. setTeams stores the match id and team
 * names and passes the config's builder URL and custom name to the view. betCreated waits one
 * second, then requests the created market with the loading indicator shown. saveBet fills in a
 * selected market before the odds map reaches the view. betCreated and getBuilderMarket read the
 * matchId, team1 and team2 fields, which hold 0 and null until setTeams runs.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;

public class BetBuilderPresenter extends BaseMvpPresenter<BetBuilderView> {

    @Inject
    public LiveOfferRepository liveOfferRepository;
    @Inject
    public Preferences pref;

    /**
     * Written only by setTeams and sent as the first id of every bet-builder market request.
     */
    public long matchId;
    public String team1;
    public String team2;

    public static final String BET_BUILDER_TYPE_9573 = "9573";

    public BetBuilderPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * The parameter shadows the field: both ids go to the repository, and only the parameter goes
     * to the subscriber. doOnTerminate hides the indicator whether the request completes or fails.
     */
    public void betCreated(long matchId) {
        // Load the created bet builder market after a one second delay
        Completable.timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(() ->
                        compositeSubscription.add(
                                liveOfferRepository
                                        .getBetBuilderMarket(
                                                this.matchId, matchId, BET_BUILDER_TYPE_9573, 30000, 0)
                                        .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                                        .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                                        .subscribe(new BetBuilderMarketSubscriber(this, matchId))
                        )
                );
    }

    /**
     * When isRemoved is false, the entry under match must be a BetBuilderMarket: another type
     * throws ClassCastException, and a missing entry fails inside getBuilderMarket. The map is
     * changed in place and the same map is sent on.
     */
    public void saveBet(Map<Long, Object> oddMap, boolean isRemoved, long match) {
        if (!isRemoved) {
            BetBuilderMarket builderMarket = (BetBuilderMarket) oddMap.get(match);
            oddMap.put(match, getBuilderMarket(builderMarket));

        }
        getViewState().setSelectedOdds(oddMap, isRemoved, match);
    }

    /**
     * Changes and returns the same market. Example: "Home - Yes And Goals - Over" gives labels
     * (Home, Yes) and (Goals, Over). A part without " - " gets only a title, and a part made only
     * of " - " splits to an empty array, so its label has neither value.
     */
    public final BetBuilderMarket getBuilderMarket(BetBuilderMarket market) {
        market.setSportId(SportIcons.SOCCER.getSportId());
        market.setTeam1(team1);
        market.setTeam2(team2);
        List<BetLabels> labels = new ArrayList<>();
        // Market names look like "Title - Result And Title - Result"
        String[] splitArray = market.getName().split(" And ");
        for (String betTitle : splitArray) {
            String[] title = betTitle.split(" - ");
            BetLabels betLabel = new BetLabels();
            if (title.length > 0)
                betLabel.setTitle(title[0]);
            if (title.length > 1)
                betLabel.setResult(title[1]);
            labels.add(betLabel);
        }
        market.setLabels(labels);
        return market;
    }

    /**
     * configureView is sent only when a stored app config exists; otherwise the view gets no
     * configuration call from here.
     */
    public void setTeams(long matchId, String team1, String team2) {
        this.matchId = matchId;
        this.team1 = team1;
        this.team2 = team2;
        AppConfigResponse config = pref.getAppConfig();
        if (config != null) {
            getViewState().configureView(config.getBetBuilderUrl(), config.getCustomName());
        }
    }
}
