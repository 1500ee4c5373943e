/*
 * Drives a favorites screen: it loads the user's favorite teams, then pages through matches of
 * those teams or loads one team's matches, and attaches betting markets to each match before the
 * view gets them. loadFavoriteMatches feeds FavoriteTeamIdsSubscriber, which stores
 * favoriteTeamIds and calls loadMoreFavorites. Both match requests pass their list through a
 * mapper that calls loadMarketsForMatches and pairs the list with the markets map. A subscriber
 * then calls attachMarkets. The loader flags isLoading, noMoreItems and pageMin come from the base
 * presenter and are changed by the helper classes too.
 */
package app.matches.favorite;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepositoryImpl;
import com.evtario.sportpesa.mvp.favorites.FavoritesView;
import com.evtario.sportpesa.mvp.home.EmptyMap;
import com.evtario.sportpesa.utils.SportIcons;

import di.AppComponent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteMatchesPresenter extends BaseRecyclerMvpPresenter<FavoritesView> {
    @Inject
    public AuthRepository matchRepository;
    @Inject
    public FirebaseCustomAnalytics settingsStore;
    @Inject
    public Preferences userSession;
    /**
     * Default markets per sport, read once in the constructor; loadMarketsForMatches uses the
     * first entry whose sport id matches.
     */
    public final List<Markets> windowMarkets;
    @Inject
    public OfferRepositoryImpl favoriteRepository;
    /**
     * Comma-joined team ids written by FavoriteTeamIdsSubscriber; loadMoreFavorites sends them as
     * the team filter, so they must be set before paging starts.
     */
    public String favoriteTeamIds;

    /**
     * Takes its services from the static AppComponent.graph, then sends the bet slip limits and
     * the soccer default markets to the view state.
     */
    public FavoriteMatchesPresenter() {
        AppComponent component = AppComponent.graph;
        this.matchRepository = component.userRepositoryProvider.get();
        this.favoriteRepository = component.favoriteRepositoryProvider.get();
        this.settingsStore = component.analyticsProvider.get();
        this.userSession = component.userSessionProvider.get();
        BetSlipRestrictions restrictions = this.userSession.getBetSlipRestrictions();
        // No max-games value is sent when the session holds no restrictions.
        if (restrictions != null) {
            getViewState().setMultiPreMatchMaxGames(restrictions.getMaxBetNum());
        }
        this.windowMarkets = this.userSession.getDefaultMarkets();
        List<Markets> selectedMarkets = this.userSession.getCustomMarkets();
        if (PrimitiveTypeUtils.isListOk(this.windowMarkets)) {
            Iterator it = this.windowMarkets.iterator();
            while (it.hasNext()) {
                Markets markets = (Markets) it.next();
                // Only the first soccer entry is sent, with the first custom market set, or null
                // when there is none; the return ends the scan there.
                if (markets.getSportId() == SportIcons.SOCCER.getSportId()) {
                    getViewState().setDefaultMarketsAndAuthenticated(this.userSession.isAuthenticated(), markets, PrimitiveTypeUtils.isListOk(selectedMarkets) ? selectedMarkets.get(0) : null, SportIcons.SOCCER.getSportId());
                    return;
                }
            }
        }
    }

    /**
     * Fetches the favorites with the session's username and token, showing the loader on subscribe
     * and clearing it on termination.
     */
    public void loadFavoriteMatches(final long sportId, final boolean showProgress) {
        Subscription mSubscriber = this.matchRepository.getFavorites(ApiVersionDetector.getApiVersion(), this.userSession.getUsername(), this.userSession.getAccessToken()).doOnSubscribe(new FirstPageAction(this, showProgress)).doOnTerminate(new LoadingStartAction(this, showProgress)).subscribe(new FavoriteTeamIdsSubscriber(this, sportId, showProgress));
        compositeSubscription.add(mSubscriber);
    }

    /**
     * Requests the next page of 20 favorite-team matches. A progress refresh or a non-append call
     * resets paging first. Nothing is sent for sport id -1, after noMoreItems is set, or while a
     * request is still running.
     */
    public void loadMoreFavorites(final long sportId, final boolean loadMore, final boolean showProgress) {
        if (showProgress || !loadMore) {
            reset();
        }
        if (sportId != -1 && !this.noMoreItems && !this.isLoading) {
            // MarketsPageMapper clears isLoading when the page arrives, so calls made before then
            // are dropped.
            this.isLoading = true;
            // The start index is pageMin + 1 and the mapper adds 20 per page, so pageMin 0 asks
            // from 1, then 21, then 41; flatMap pairs the match list (first) with its markets map
            // (second).
            compositeSubscription.add(this.favoriteRepository.api.matchesFromFavoriteTeams(ApiVersionDetector.getApiVersion(), Long.valueOf(sportId), this.pageMin + 1, 20, this.favoriteTeamIds, Integer.valueOf(1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RefreshWithFlagsAction(this, loadMore, showProgress)).doOnTerminate(new ReloadFlagsAction(this, loadMore, showProgress)).flatMap(new MarketsPageMapper(this, sportId), Pair::new).subscribe(new FavoriteMatchesSubscriber(this, loadMore, showProgress)));
        }
    }

    /**
     * Loads up to 15 matches of one team from start 1, with none of the paging guards, for
     * MatchesWithMarketsSubscriber to show.
     */
    public void loadMatchesByTeam(final long sportId, long teamId, final boolean showProgress) {
        compositeSubscription.add(this.favoriteRepository.api.getMatchesByTeamId(ApiVersionDetector.getApiVersion(), Long.valueOf(sportId), 1, 15, Long.valueOf(teamId), Integer.valueOf(1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new FirstPageLoadAction(this, showProgress)).doOnTerminate(new LoadingEndAction(this, showProgress)).flatMap(new TimedMarketsMapper(this, sportId), Pair::new).subscribe(new MatchesWithMarketsSubscriber(this, showProgress)));
    }

    /**
     * Returns markets keyed by match id, falling back to EmptyMap.emptyMarketMap when the
     * multiple layout is off, the sport has no market list, or the match list is empty.
     */
    public final Observable<Map<Integer, List<Market>>> loadMarketsForMatches(List<Match> list, long sportId) {
        // The favorite flags below are set in place on the passed Match objects, whatever layout
        // is selected.
        List<Integer> favoriteIds = this.userSession.getFavorites();
        // Mark matches whose teams are among the user's favorites
        if (this.userSession.isAuthenticated() && PrimitiveTypeUtils.isListOk(favoriteIds)) {
            for (Match match : list) {
                match.isT1Favorited = favoriteIds.contains(match.getTeam1ID());
                match.isT2Favorited = favoriteIds.contains(match.getTeam2ID());
            }
        }
        if (this.userSession.isMultipleLayoutSelected()) {
            List sportMarkets = null;
            StringBuilder matchIds = new StringBuilder("");
            StringBuilder marketIds = new StringBuilder("");
            for (int i = 0; i < list.size(); i++) {
                String separator = ",";
                // Ids are comma-joined with no trailing separator: ids 101, 102, 103 give
                // 101,102,103.
                matchIds.append(((Match) list.get(i)).getId()).append(i == list.size() - 1 ? "" : separator);
            }
            if (this.windowMarkets == null) {
                return Observable.just(EmptyMap.emptyMarketMap);
            }
            for (Markets markets : this.windowMarkets) {
                if (markets.getSportId() == sportId) {
                    sportMarkets = markets.getMarkets();
                    break;
                }
            }
            if (sportMarkets == null) {
                return Observable.just(EmptyMap.emptyMarketMap);
            }
            String marketKey;
            // Each key is the market id, followed by "-" and the spec value when one is set
            for (int j = 0; j < sportMarkets.size(); j++) {
                Market market = (Market) sportMarkets.get(j);
                marketKey = "" + market.getId();
                // Example: id 10 with spec 2.5 gives 10-2.5, while spec 0.0 gives just 10.
                if (market.getSpecValue() != 0.0d) {
                    marketKey = marketKey + "-" + market.getSpecValue();
                }
                marketIds.append(marketKey);
                String separator = ",";
                marketIds.append(j == sportMarkets.size() + -1 ? "" : separator);
            }
            if (!PrimitiveTypeUtils.isStringOk(matchIds.toString())) {
                return Observable.just(EmptyMap.emptyMarketMap);
            }
            // The markets endpoint version comes from CommonConfig, not from ApiVersionDetector as in
            // the other requests.
            String apiVersion = CommonConfig.isSouthAfrica() ? "v4" : "v2";
            return this.favoriteRepository.getMarketsForEachGame(apiVersion, matchIds.toString(), marketIds.toString(), sportId, null, null);
        }
        return Observable.just(EmptyMap.emptyMarketMap);
    }

    /**
     * Static helper shared by both match subscribers; it changes nothing unless the multiple
     * layout is selected.
     */
    public static void attachMarkets(FavoriteMatchesPresenter favoriteMatchesPresenter, Pair pair, List list) {
        if (favoriteMatchesPresenter.userSession.isMultipleLayoutSelected()) {
            // Give each match the markets stored under its id
            for (Match match : (List<Match>) list) {
                // Every map entry is checked for each match, and a match whose id has no entry
                // keeps its current markets.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) pair.second).entrySet()) {
                    if (match.getId() == ((Integer) entry.getKey()).intValue()) {
                        match.setMarkets((List) entry.getValue());
                    }
                }
            }
        }
    }
}
