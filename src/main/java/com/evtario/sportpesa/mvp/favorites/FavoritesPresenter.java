/*
 * Loads the user's favorite teams and the matches those teams play, attaches per-match market
 * lists when the multiple layout is on, and pushes the results to FavoritesView through its view
 * state. getFavorites fetches the favorites, joins their team ids into strTeamIds and then calls
 * matchesFromFavoriteTeams. That method pages through matches 20 at a time using the shared
 * pageMin, isLoading and noMoreItems state. Each match request is flatMapped through
 * getExtraMarkets and paired with its response, and updateOrSetNewMarkets uses that pair to set
 * markets on the matches before they reach the view. getMatchesByTeamId follows the same pipeline
 * for one team but replaces the displayed list instead of appending to it.
 */
package com.evtario.sportpesa.mvp.favorites;

import android.util.Pair;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.mvp.home.EmptyMap;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class FavoritesPresenter extends BaseRecyclerMvpPresenter<FavoritesView> {
    
    @Inject
    public AuthRepository authRepository;
    @Inject
    public OfferRepository offerRepository;
    @Inject
    public FirebaseCustomAnalytics analytics;
    @Inject
    public Preferences pref;
    
    /**
     * Per-sport market lists read from preferences in the constructor; getExtraMarkets looks up
     * the requested sport here, so this must be set before any match request runs.
     */
    public List<Markets> markets;
    
    public FavoritesPresenter() {
        // Injection must come first: analytics and pref are used on the next lines and would still
        // be null otherwise.
        AppDaggerWrapper.getAppGraph().inject(this);
    
        analytics.setCustomEvent("Access_to_favorites");
    
        // When no restrictions are stored, the view's maximum multi pre-match game count is left
        // as it was.
        BetSlipRestrictions betSlipRestrictions = pref.getBetSlipRestrictions();
        if (betSlipRestrictions != null) {
            getViewState().setMultiPreMatchMaxGames(betSlipRestrictions.getMaxBetNum());
        }
    
        markets = pref.getDefaultMarkets();
        List<Markets> marketsDefCustom = pref.getCustomMarkets();
        // Only the first soccer entry is sent to the view, together with the login flag and the
        // first custom market list, or null when none is stored; other sports are skipped here.
        for (Markets m : markets) {
            if (m.getSportId() == SportIcons.SOCCER.getSportId()) {
                getViewState().setDefaultMarketsAndAuthenticated(pref.isAuthenticated()
                    , m
                    , PrimitiveTypeUtils.isListOk(marketsDefCustom) ? marketsDefCustom.get(0) : null
                    , SportIcons.SOCCER.getSportId());
                break;
            }
        }
    }
    
    /**
     * Returns a map from match id to market list, or a single empty map when the multiple layout
     * is off, no markets are stored for sportId, or the match list is empty. For a logged-in user
     * with stored favorites, it also flags each match whose teams are favorites.
     */
    private Observable<Map<Integer, List<Market>>> getExtraMarkets(List<Match> list, long sportId) {
        List<Integer> favoriteTeams = pref.getFavorites();
        if (pref.isAuthenticated() && PrimitiveTypeUtils.isListOk(favoriteTeams)) {
            boolean isT1Favorite, isT2Favorite;
        
            for (Match match : list) {
                isT1Favorite = favoriteTeams.contains(match.getTeam1ID());
                isT2Favorite = favoriteTeams.contains(match.getTeam2ID());
            
                match.isT1Favorited = isT1Favorite;
                match.isT2Favorited = isT2Favorite;
            }
        }
    
        if (pref.isMultipleLayoutSelected()) {
            // Comma-joined ids with no trailing comma, e.g. matches 11 and 12 give "11,12"; an
            // empty list leaves the string empty.
            StringBuilder strMatchIds = new StringBuilder("");
            for (int i = 0; i < list.size(); i ++) {
                strMatchIds.append(list.get(i).getId());
                strMatchIds.append(i == list.size() - 1 ? "" : ",");
            }
        
            List<Market> currentMarkets = null;
            for (Markets marketsObj : markets) {
                if (marketsObj.getSportId() == sportId) {
                    currentMarkets = marketsObj.getMarkets();
                    break;
                }
            }
        
            // With no stored market set for this sport there is nothing to request.
            if (currentMarkets == null) {
                return Observable.just(EmptyMap.emptyMarketMap);
            }
        
            // Each market is its id, followed by a dash and its spec value when that value is
            // non-zero; markets 10 and 20 with spec value 0 give "10,20".
            StringBuilder strMarketsIds = new StringBuilder("");
            for (int i = 0; i < currentMarkets.size(); i ++) {
                Market marketAvailable = currentMarkets.get(i);
            
                String marketString = "" + marketAvailable.getId();
                if (marketAvailable.getSpecValue() != 0) {
                    marketString += "-" + marketAvailable.getSpecValue();
                }
            
                strMarketsIds.append(marketString);
                strMarketsIds.append(i == currentMarkets.size() - 1 ? "" : ",");
            }
        
            if (PrimitiveTypeUtils.isStringOk(strMatchIds.toString())) {
            
                // The South Africa configuration requests layout version v4, every other
                // configuration v2.
                String layoutVersion = CommonConfig.isSouthAfrica() ? "v4" : "v2";
                return offerRepository.getMarketsForEachGame(
                    layoutVersion
                    , strMatchIds.toString()
                    , strMarketsIds.toString()
                    , sportId
                    , null
                    , null
                );
            } else {
                return Observable.just(EmptyMap.emptyMarketMap);
            }
        } else {
            return Observable.just(EmptyMap.emptyMarketMap);
        }
    }
    
    /**
     * Overwrites each match's markets with the map entry whose key equals its id; matches with no
     * entry keep their markets, and nothing changes in single layout. Only pair.second is read;
     * the matches come from the second argument.
     */
    private void updateOrSetNewMarkets(Pair<List<Match>, Map<Integer, List<Market>>> pair
            , List<Match> list) {
        
        if (pref.isMultipleLayoutSelected()) {
            for (Match match : list) {
                for (Map.Entry<Integer, List<Market>> entry : pair.second.entrySet()) {
                    if (match.getId() == entry.getKey())
                        match.setMarkets(entry.getValue());
                }
            }
        }
    }
    
    /**
     * Comma-joined team ids from the last favorites response; matchesFromFavoriteTeams sends it as
     * the team filter, so it stays null until getFavorites has delivered a result.
     */
    public String strTeamIds;
    
    /**
     * The loader is shown on subscribe and hidden when the request completes or fails; the
     * subscription joins the presenter's others in compositeSubscription.
     */
    public void getFavorites(final long sportId, final boolean isPagingRequest) {
        Subscription sub = authRepository.getFavorites(
                ApiVersionDetector.getApiVersion(),
                pref.getUsername(),
                pref.getAccessToken())
                .doOnSubscribe(() -> {
                    setViewLoaderState(true, false, isPagingRequest);
                })
                .doOnTerminate(() -> {
                    setViewLoaderState(false, false, isPagingRequest);
                })
                .subscribe(new Subscriber<List<Favorite>>() {
                    @Override
                    public void onCompleted() {
    
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }
                    
                    @Override
                    public void onNext(List<Favorite> favorites) {

                        // An empty response shows the not-found view but still goes on to request
                        // matches below.
                        if (!favorites.isEmpty()) {
                            getViewState().showNotFoundView(false);
                            getViewState().setFavoritesCount(favorites.size());
                            getViewState().setObject(favorites);
                        } else {
                            getViewState().showNotFoundView(true);
                        }
                        
                        // Team ids 5 and 9 give "5,9".
                        StringBuilder sb = new StringBuilder("");
                        for (int i = 0; i < favorites.size(); i++) {
                            sb.append(favorites.get(i).getTeamId());
                            sb.append(i == favorites.size() - 1 ? "" : ",");
                        }
                        
                        strTeamIds = sb.toString();
                        
                        // Passes false as the paging flag, so reset() runs and matches load from
                        // the first page; the caller's isPagingRequest is passed as the refresh
                        // flag.
                        matchesFromFavoriteTeams(sportId, false, isPagingRequest);
                    }
                });
        
        compositeSubscription.add(sub);
        
    }
    
    /**
     * Requests one page of up to 15 matches for a single team and replaces the displayed list with
     * them. It also clears isLoading and advances pageMin, the paging state shared with
     * matchesFromFavoriteTeams.
     */
    public void getMatchesByTeamId(long sportId, long teamId, boolean isPagingRequest) {
        Subscription sub = offerRepository.getMatchesByTeamId(
                ApiVersionDetector.getApiVersion(),
                sportId, 1, 15, teamId)
                .doOnSubscribe(() -> {
                    setViewLoaderState(true, false, isPagingRequest);
                })
                .doOnTerminate(() -> {
                    setViewLoaderState(false, false, isPagingRequest);
                })
                .flatMap(list -> {
                    isLoading = false;
                    pageMin += 20;
                    return getExtraMarkets(list, sportId);
                }, Pair::new)
                .subscribe(new Subscriber<Pair<List<Match>, Map<Integer, List<Market>>>>() {
                    @Override
                    public void onCompleted() {
                        setViewLoaderState(false, false, isPagingRequest);
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }
                    
                    @Override
                    public void onNext(Pair<List<Match>, Map<Integer, List<Market>>> listMapPair) {
                        List<Match> list = listMapPair.first;
    
                        updateOrSetNewMarkets(listMapPair, list);
                        
                        // A null or empty list shows the not-found view instead of replacing the
                        // displayed items.
                        if (list == null || list.isEmpty()) {
                            getViewState().showNotFoundView(true);
                        } else {
                            getViewState().showNotFoundView(false);
                            
                            getViewState().setObject(list);
                        }
                    }
                });
    
        compositeSubscription.add(sub);
    }
    
    /**
     * Appends the next page of 20 matches for the teams in strTeamIds, preceded by a divider. A
     * refresh or a non-paging call resets first. A call returns without a request while another is
     * in flight, after the last page, or when sportId is -1.
     */
    public void matchesFromFavoriteTeams(long sportId, boolean isPagingRequest, boolean isRefresh) {
        if (isRefresh || !isPagingRequest) reset();
        
        //Exit if sportId is unset (-1)
        //or if there are no more items or a request is currently in progress
        if (sportId == -1 || noMoreItems || isLoading) return;

        // Set before subscribing so that a second call made while this request is pending returns
        // at the guard above.
        isLoading = true;
        
        // The start value is pageMin + 1: with pageMin 0 the first request sends 1, and once it
        // returns pageMin is 20, so the next request sends 21.
        Subscription sub = offerRepository.matchesFromFavoriteTeams(
                ApiVersionDetector.getApiVersion(),
                sportId, pageMin + 1, 20,
                strTeamIds
                )
                .doOnSubscribe(() -> {
                    setViewLoaderState(true, isPagingRequest, isRefresh);
                })
                .doOnTerminate(() -> {
                    setViewLoaderState(false, isPagingRequest, isRefresh);
                })
                .flatMap(list -> {
                    // isLoading is cleared and pageMin advanced as soon as matches arrive, before
                    // the market request finishes, so another page can be requested while markets
                    // for this one are still loading.
                    isLoading = false;
                    pageMin += 20;
                    
                    return getExtraMarkets(list, sportId);
                }, Pair::new)
                .subscribe(new Subscriber<Pair<List<Match>, Map<Integer, List<Market>>>>() {
                    @Override
                    public void onCompleted() {
                        setViewLoaderState(false, isPagingRequest, isRefresh);
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag on error lets a later call retry; without it every
                        // later call would return at the guard.
                        isLoading = false;
                        handleResponseError(e);
                    }
                    
                    @Override
                    public void onNext(Pair<List<Match>, Map<Integer, List<Market>>> listMapPair) {
                        List<Match> list = listMapPair.first;
    
                        updateOrSetNewMarkets(listMapPair, list);
                        
                        // Only an empty paging response marks the end; an empty first page does
                        // not set noMoreItems.
                        if (list.isEmpty()) {
                            if (isPagingRequest) {
                                noMoreItems = true;
                            }
                        }
                        
                        // A divider is added before each non-empty page, so every appended page
                        // gets its own header.
                        if (PrimitiveTypeUtils.isListOk(list)) {
                            getViewState().addObject(Collections.singletonList(
                                    new CommonDivider(R.string.games_from_favorite_teams
                                            , false)));
                            getViewState().addObject(list);
                        }
                    }
                });
        compositeSubscription.add(sub);
    }
}
