/*
 * Holds the favorites screen state and builds its market requests. The constructor takes its
 * services from the app component and reads cached bet slip restrictions and market lists from
 * preferences. fetchMatchMarkets marks favorited teams on the given matches. It then joins their
 * ids and the sport's configured market ids into comma-separated strings for one repository call,
 * or returns an error call. attachMarkets copies a fetched match-id-to-markets map back onto those
 * matches. The load methods start requests, add each subscription to the inherited disposables,
 * and hand results to callback objects.
 */
package com.evtario.sportpesa.ui.favorites;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import ci.ArgCallback;
import ci.ErrorHandler;
import ci.ErrorLogger;
import ci.FinalizeCallback;
import ci.ViewModelCallback;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import gm.ApiCall;

import il.ErrorConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import je.CollectionUtils;

import ld.FailureCallback;

import lj.SportType;

import pm.ErrorApiCall;

import te.DeviceInfo;

import ue.MarketsApi;

import xd.AppConfig;

import zd.AnalyticsTracker;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import kf.AppComponent;

import gf.MatchesRepository;

public final class FavoritesViewModel extends BaseRecyclerViewModel {

    /**
     * Set only in the constructor, and only when preferences and bet slip restrictions both exist;
     * otherwise it holds no value.
     */
    public MutableLiveData maxBetNum = new MutableLiveData();
    public MutableLiveData matches = new MutableLiveData();
    public List favoriteMatches = new ArrayList<>();
    public final ArrayList selectedMatches = new ArrayList<>();
    public MutableLiveData errorState = new MutableLiveData();

    public MatchesRepository matchesRepository;
    public AnalyticsTracker sportsRepository;
    public MarketsApi marketsApi;
    public AppPreferences preferences;
    public String sportName;
    /**
     * These three lists are filled only when preferences is non-null, so they stay null otherwise;
     * fetchMatchMarkets iterates one of them without a null check.
     */
    public List<Markets> marketsBySport;
    public List<Markets> soccerMarkets;
    public List<Markets> sportMarkets;

    public FavoritesViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = ViewUtils.appComponent;
        marketsApi = component.marketsApi.get();
        matchesRepository = component.matchesRepository.get();
        sportsRepository = component.analyticsTracker.get();
        preferences = component.appPreferences.get();

        if (preferences != null) {
            // The cast requires the injected preferences to be an AppPreferencesImpl; any other
            // implementation throws ClassCastException here.
            AppPreferencesImpl prefs = (AppPreferencesImpl) preferences;
            BetSlipRestrictions rest = prefs.getBetSlipRestrictions();
            soccerMarkets = prefs.getSoccerMarkets();
            marketsBySport = prefs.getMarketsBySport();
            sportMarkets = prefs.getSportMarkets();

            if (rest != null) {
                maxBetNum.setValue(rest.getMaxBetNum());
            }
        }
    }

    /**
     * For each match, scans every map entry and assigns the list whose key equals the match id.
     * Matches without an entry keep their current markets, and a null or empty map changes
     * nothing. Example: map {7:[A], 9:[B]} with matches 7 and 8 gives match 7 [A] and leaves match
     * 8 untouched.
     */
    public static final void attachMarkets(FavoritesViewModel model,
            Pair<List<Match>, Map<Integer, List<Market>>> result, List<Match> matches) {

        for (Match m : matches) {
            if (result.second != null && result.second.size() > 0) {
                Map<Integer, List<Market>> mkts = result.second;

                for (Map.Entry<Integer, List<Market>> entry : mkts.entrySet()) {
                    int key = entry.getKey();
                    List<Market> data = entry.getValue();

                    if (m.getId() == key) {
                        m.setMarkets(data);
                    }
                }
            }
        }
    }

    public final ApiCall fetchMatchMarkets(List<Match> matches, long sportId, boolean customEnabled) {
        List<Long> selMarketIds = ((AppPreferencesImpl) preferences).getFavoriteTeamIds();

        // Flags are written only when custom markets are enabled and the id list is non-empty;
        // otherwise each match keeps whatever flags it already had.
        if (AppConfig.getInstance().isCustomMarketsEnabled && CollectionUtils.isNotEmpty(selMarketIds)) {
            for (Match match : matches) {
                match.isT1Favorited = selMarketIds.contains(match.getTeam1ID());
                match.isT2Favorited = selMarketIds.contains(match.getTeam2ID());
            }
        }

        if (customEnabled) {
            StringBuilder ids = new StringBuilder("");
            StringBuilder marketIds = new StringBuilder("");

            // The separator is skipped after the last element, so ids 11, 12, 13 become "11,12,13"
            // with no trailing comma.
            for (int i = 0, size = matches.size(); i < size; i++) {
                Match m = matches.get(i);
                ids.append(m.getId()).append(i == matches.size() - 1 ? "" : ",");
            }

            // Soccer reads soccerMarkets only when custom markets are enabled; every other case
            // reads marketsBySport.
            List<Markets> markets = AppConfig.getInstance().isCustomMarketsEnabled &&
                    sportId == SportType.SOCCER.id ? soccerMarkets : marketsBySport;

            List<Market> selMarketsBySport = null;

            // The first entry with a matching sport id wins.
            for (Markets m : markets) {
                if (m.getSportId() == sportId) {
                    selMarketsBySport = m.getMarkets();
                    break;
                }
            }

            // A sport with no configured market list produces an error call, and no request is
            // made.
            if (selMarketsBySport == null) {
                return new ErrorApiCall(ErrorConstants.DEFAULT_ERROR);
            }

            for (int i = 0, size = selMarketsBySport.size(); i < size; i++) {
                Market m = selMarketsBySport.get(i);
                String marketId = m.getId() + "";

                // A non-zero spec value is added after a hyphen: id 18 with spec 2 gives "18-2",
                // and with spec 0 it gives "18". So markets 1 and 18/2 produce "1,18-2".
                if (m.getSpecValue() != 0) {
                    marketId = marketId + "-" + m.getSpecValue();
                }

                marketIds.append(marketId).
                        append(i == selMarketsBySport.size() - 1 ? "" : ",");
            }

            // An empty match list leaves ids empty, which leads to the error call below instead of
            // a request.
            if (CollectionUtils.isNotEmptyText(ids.toString())) {
                // Uses the v4 endpoint when the device supports it, otherwise v2.
                String version = DeviceInfo.supportsV4() ? "v4" : "v2";
                return matchesRepository.getMarketsForMatches(version, ids.toString(),
                        marketIds.toString(), sportId, null, null);
            }

            return new ErrorApiCall(ErrorConstants.DEFAULT_ERROR);
        }

        // When customEnabled is false, no request is built and an error call is returned.
        return new ErrorApiCall(ErrorConstants.DEFAULT_ERROR);
    }

    /**
     * Requests the market configuration with the configured client credentials. Success goes to a
     * ViewModelCallback with code 2 and errors with code 3, each carrying t.
     */
    public final void loadFavorites(boolean t) {
        disposables.add(
                marketsApi.getMarkets(ApiVersionDetector.getApiVersion(), AppConfig.getInstance().clientId, AppConfig.getInstance().clientSecret)
                        .onSuccess(new ViewModelCallback(this, t, 2))
                        .onError(new ViewModelCallback(this, t, 3))
                        .subscribe(new FailureCallback(this, t, 4)));
    }

    /**
     * Requests matches for the team id with the given market id. The work runs on the IO scheduler
     * and results are delivered on the Android main thread. Errors pass through the handleError
     * pair before the final FinalizeCallback, which receives the team id.
     */
    public final void loadMatchesByTeam(long id, long marketId) {
        disposables.add(matchesRepository.api.getMatchesByTeamId(ApiVersionDetector.getApiVersion(), id, 1,
                15, marketId, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onSuccess(new ViewModelCallback(this, true, 0))
                .onError(new ViewModelCallback(this, true, 1))
                .handleError(new ArgCallback(this, id, 0), new ErrorHandler(ErrorLogger.INSTANCE, 0))
                .subscribe(new FinalizeCallback(this, true, true, id, 0)));
    }
}
