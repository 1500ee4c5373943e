/*
 * Drives a matches list screen: it loads competition matches and popular games page by page,
 * attaches odds markets and favourite flags, marks top teams, groups matches under competition
 * headers and publishes results through LiveData fields. The constructor takes repositories,
 * preferences and analytics from the app component and seeds balance, bet limit and odds filter
 * from stored preferences. Requests are started here and handed to observer and action objects
 * built with this view model, while publishMatches takes the view model explicitly and writes its
 * LiveData. It also builds jackpot share links from a per-user token and shows a jackpot banner
 * when the config's time window allows.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import utils.ViewUtils;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;

import xd.AppConfig;

import device.DeviceInfo;

import di.AppComponent;

import games.MatchesRepository;

import handlers.ResultObserver;

import helpers.ListUtils;


import observers.MarketsObserver;

import popular.PopularGamesRepository;
import popular.PopularGamesRepositoryImpl;

import predicates.TopTeamPredicate;

import repository.MarketsApi;

import analytics.AnalyticsTracker;

import utils.CollectionUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MatchesViewModel extends BaseRecyclerViewModel {

    public MatchesRepository matchesApi;
    public Preferences preferences;
    public MutableLiveData    loading            = new MutableLiveData();
    public AnalyticsTracker analytics;
    public MutableLiveData filteredMatches = new MutableLiveData();
    public MutableLiveData pullRefresh = new MutableLiveData();
    public MutableLiveData balance = new MutableLiveData();
    public MutableLiveData oddsFilter = new MutableLiveData();
    public MutableLiveData jackpotBanner    = new MutableLiveData();
    public MutableLiveData matchesLiveData = new MutableLiveData();
    public MutableLiveData topMatches = new MutableLiveData();
    public MutableLiveData betLimit = new MutableLiveData();
    public List pendingMatches;

    public PopularGamesRepository popularGamesApi;
    public MarketsApi jackpotApi;
    public LifecycleAwareLiveData notAvailableData;
    public LifecycleAwareLiveData shareLinks;
    public String lastQuery;
    /**
     * Must be set before fetchMatches, which iterates it to build the market id list.
     */
    public List<Market> selectedMarkets;
    /**
     * Must be set before indexOfCountry is called.
     */
    public List<Country> countries;

    public MatchesViewModel(LifecycleOwner context) {
        super(context);
        AppComponent component = ViewUtils.appComponent;
        matchesApi = (MatchesRepository) component.matchesRepositoryProvider.get();
        popularGamesApi = (PopularGamesRepository) component.popularGamesRepositoryProvider.get();
        preferences = (Preferences) component.appPreferencesProvider.get();
        jackpotApi = (MarketsApi) component.marketsApiProvider.get();
        analytics = (AnalyticsTracker) component.analyticsProvider.get();

        notAvailableData = new LifecycleAwareLiveData(context);
        shareLinks = new LifecycleAwareLiveData(context);
        
        // Balance is also passed into BetLimit below, so both start from the same stored value.
        this.balance.setValue(((BasePreferences) this.preferences).getBalance());

        BetSlipRestrictions restrictions = ((PreferencesProvider) preferences).getBetSlipRestrictions();
        if(restrictions != null) {
            // betLimit stays unset when no bet-slip restrictions are stored.
            betLimit.setValue(new BetLimit(restrictions.getMaxBetNum(), ((BasePreferences) this.preferences).getBalance()));
        }

        // The odds filter is published only when the config holds a non-empty list.
        if(CollectionUtils.isNotEmpty(((BasePreferences) this.preferences).getAppConfig().getOddsFilter())) {
            oddsFilter.setValue(((BasePreferences) this.preferences).getAppConfig().getOddsFilter());
        }
    }

    /**
     * Gives each match the market list whose key equals the match id; responses.second must be a
     * map from match id to markets, responses.first and model are not read, and a match with no
     * key keeps its markets. Each match scans the whole map, so the cost is matches times map
     * entries.
     */
    public static void attachMarkets(MatchesViewModel model, Pair responses,
                               List<Match> matches) {
        for (Match match: matches) {
            Map<Integer, List<Market>> mapMarkets = (Map<Integer, List<Market>>) responses.second;
            for (Map.Entry<Integer, List<Market>> entry : mapMarkets.entrySet()) {
                if (match.getId() == entry.getKey()) {
                    match.setMarkets(entry.getValue());
                }
            }
        }
    }

    /**
     * Only matches with exactly two competitors are touched, and nothing happens when topTeams is
     * empty; each competitor's flag is whether any topTeams entry passes TopTeamPredicate with
     * code 2 for the first competitor and 3 for the second.
     */
    public static void markTopTeams(MatchesViewModel model, List topTeams, List<Match> matches, boolean isCombined) {
        if(CollectionUtils.isNotEmpty(topTeams)) {
            for (Match match : matches) {
                if(CollectionUtils.isNotEmpty(match.getCompetitors())
                        && match.getCompetitors().size() == 2) {
                    boolean isTop0 = topTeams.stream().anyMatch(new TopTeamPredicate(isCombined, match, 2));
                    boolean isTop1 = topTeams.stream().anyMatch(new TopTeamPredicate(isCombined, match, 3));
                    match.getCompetitors().get(0).setTopTeam(isTop0);
                    match.getCompetitors().get(1).setTopTeam(isTop1);
                    // Boosting needs exactly three selections, read in home, draw, away order.
                    if (match.get3WayMarket() != null
                            && CollectionUtils.isNotEmpty(match.get3WayMarket().getSelections())
                            && match.get3WayMarket().getSelections().size() == 3) {
                        Selection awaySelection = (Selection) match.get3WayMarket().getSelections().get(2);
                        Selection drawSelection = (Selection) match.get3WayMarket().getSelections().get(1);
                        Selection homeSelection = (Selection) match.get3WayMarket().getSelections().get(0);
                        BigDecimal homeOdds = new BigDecimal(homeSelection.getOdds());
                        BigDecimal awayOdds = new BigDecimal(awaySelection.getOdds());
                        BigDecimal drawOdds = new BigDecimal(drawSelection.getOdds());
                        // A selection counts when its odds are the lowest of the three
                        boolean homeHigh = (homeOdds.compareTo(awayOdds) <= 0 && homeOdds.compareTo(drawOdds) <= 0);
                        boolean awayHigh = (awayOdds.compareTo(homeOdds) <= 0 && awayOdds.compareTo(drawOdds) <= 0);
                        homeSelection.setBoosted(isTop0 && homeHigh);
                        awaySelection.setBoosted(isTop1 && awayHigh);
                    }
                }
            }
        }
    }

    /**
     * A full reload (isClearList, or not from tabs) shows loading, replaces items and signals
     * pull-refresh; a tab result without clearing goes to filteredMatches instead. Empty data
     * clears items and shows the empty state only when not from tabs, so an empty tab result
     * changes nothing.
     */
    public static void publishMatches(MatchesViewModel model, List<Match> data, boolean isClearList, boolean isComeFromTabs) {
        if (isClearList || !isComeFromTabs)
            model.loading.setValue(true);
        if(CollectionUtils.isNotEmpty(data)) {
            model.emptyState.setValue(false);
            if (isClearList || !isComeFromTabs) {
                model.items.setValue(data);
                model.pullRefresh.setValue(true);
            } else {
                model.filteredMatches.setValue(data);
            }
        }
        else if (!isComeFromTabs) {
            model.items.setValue(new ArrayList<>());
            model.emptyState.setValue(true);
        }
    }

    /**
     * Rewrites matches in place into header rows, each followed by its matches. A group starts
     * when the competition id changes, or the formatted start date changes within one competition;
     * the key is the competition id plus the index of the group's first match. Example:
     * competitions 5, 5, 8, 5 on one date give keys 5_0, 8_2, 5_3, so competition 5 returning
     * later forms its own group.
     */
    public final void groupByCompetition(List<Match> matches, boolean isWC) {
        LinkedHashMap<String, List<Match>> matchHashMap = new LinkedHashMap<>();
        List<Match> competitionMatches = new ArrayList<>();
        String single = "";
        // Starting at -1 makes the first match open a group, unless a competition id is itself -1.
        long id = -1;
        int index = 0;
        for (int x = 0 ; x < matches.size(); x++) {
            Match m = matches.get(x);
            if (id != m.getCompetitionId()
                    || (id == m.getCompetitionId() && single.compareTo(DateUtils.DATE_FORMAT.format(m.getStartDateField())) != 0)) {
                id = m.getCompetitionId();
                single = DateUtils.DATE_FORMAT.format(m.getStartDateField());
                index = x;
                if(isWC) {
                    // isWC only chooses which Match header constructor builds the header.
                    competitionMatches.add(new Match(Long.valueOf(id), m.getCompetitionName(), m.getCountryName()));
                }
                else {
                    competitionMatches.add(new Match(Long.valueOf(id), m.getCompetitionName(), m.getCountryName(), 0));
                }
            }
            // Headers and map keys are created together in the same order, and LinkedHashMap keeps
            // insertion order, so index2 below pairs each group with its header.
            List<Match> match = matchHashMap.get(id + "_" + index);
            if(!CollectionUtils.isNotEmpty(match))
                match = new ArrayList<>();
            match.add(m);
            matchHashMap.put(id + "_" + index, match);
        }
        matches.clear();
        int index2 = 0;
        for (Map.Entry<String, List<Match>> entry : matchHashMap.entrySet()) {
            List<Match> selectedMatches = matchHashMap.get(entry.getKey());
            Match matchHeader = competitionMatches.get(index2);
            if (selectedMatches != null) {
                // The header records how many matches follow it.
                matchHeader.setDividerCompMatchesCount(selectedMatches.size());
                matches.add(matchHeader);
                matches.addAll(selectedMatches);
            }
            index2++;
        }
    }


    /**
     * Falls back to 0 when no country has this id, the same value as a hit at the first position.
     */
    public final int indexOfCountry(long id) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Favourite flags are set only for a logged-in user with stored favourites; otherwise they
     * stay as they were.
     */
    public final gm.k_2 fetchMatches(List<Match> matches, long countryId) {
        List favoriteIds = ((PreferencesProvider) preferences).getFavorites();

        if(AppConfig.getInstance().loggedIn && CollectionUtils.isNotEmpty(favoriteIds)) {
            for(Match match: matches) {
                match.isT1Favorited = favoriteIds.contains(match.getTeam1ID());
                match.isT2Favorited = favoriteIds.contains(match.getTeam2ID());
            }
        }

        StringBuilder gameIds = new StringBuilder("");
        StringBuilder marketIds = new StringBuilder("");
        // Game ids are joined with commas, with no comma after the last one.
        for (int i = 0; i < matches.size(); i++) {
            gameIds.append(matches.get(i).getId());
            gameIds.append(i == matches.size() - 1 ? "" : ",");
        }
        for (int i = 0; i < selectedMarkets.size(); i++) {
            Market market = selectedMarkets.get(i);
            String marketId = ""+market.getId();
            // A market with spec value 0 is sent as its bare id, otherwise as id-spec; for example
            // id 10 with spec 0 and id 18 with a non-zero spec give 10,18-<spec>.
            if(market.getSpecValue() != 0) {
                marketId += "-" + market.getSpecValue();
            }
            marketIds.append(marketId);
            marketIds.append(i == selectedMarkets.size() - 1 ? "" : ",");
        }

        // With no matches no request is made and an empty map is used instead.
        if (CollectionUtils.hasText(gameIds.toString())) {
            return matchesApi.getMatchesMarkets(DeviceInfo.useApiV4() ? "v4" : "v2", gameIds.toString(), marketIds.toString(), countryId, null, null);
        } else
            return new pm.g_2(Collections.emptyMap());
    }

    /**
     * Visibility 1 fetches the market list; any other value evaluates the jackpot banner instead.
     */
    public final void loadMarketsOrBanner(int marketBoardVisibility) {
        if (marketBoardVisibility == 1) {
            matchesApi.getMarkets(DeviceInfo.useApiV4() ? "v4" : "v2")
                    .subscribe(new MarketsObserver(this, marketBoardVisibility, 2));
        }
        else {
            // Points at the last event start time, or -1 when there is no jackpot summary.
            int kickoffPosition = ((PreferencesProvider) preferences).getJackpotSummary() != null
                    ? ListUtils.lastIndex(((PreferencesProvider) preferences).getJackpotSummary().eventsStartTimes): -1;
            String sistemVirtualStart = ((PreferencesProvider) preferences).getJackpotSummary() != null
                    ? ((PreferencesProvider) preferences).getJackpotSummary().getFirstGameStartUtc(): null;
            String reserveStartTime = null;
            if(((PreferencesProvider) preferences).getJackpotSummary() != null
                    && CollectionUtils.isNotEmpty(((PreferencesProvider) preferences).getJackpotSummary().eventsStartTimes)
                    && kickoffPosition >= 0) {
                reserveStartTime = ((PreferencesProvider) preferences).getJackpotSummary().eventsStartTimes.get(kickoffPosition);
            }
            // The banner window runs from the config's show-since value, with the first game start
            // and the last event start also passed in; either may be null when no summary is
            // stored.
            boolean isCurrentDateInBetween =
                    DateUtils.isCurrentDateBetween(((BasePreferences) preferences).getAppConfig().getShowJpBannerSince(),
                    sistemVirtualStart, reserveStartTime);
            if(((BasePreferences) preferences).getAppConfig().isJPBannersEnabled() && isCurrentDateInBetween) {
                // postValue lets this run off the main thread; the same summary is passed twice,
                // together with the mega-jackpot flag.
                jackpotBanner.postValue(new JackpotBanner(((PreferencesProvider) preferences).getJackpotSummary(),
                        ((PreferencesProvider) preferences).getJackpotSummary(),
                        ((BasePreferences) preferences).getAppConfig().isMegaJackpotEnabled()));
            }
        }
    }

    /**
     * Does nothing for compId -1 or when isClearList is set. oddValue must be non-null because
     * equals is called on it; 0.0, or boost being enabled, sends no odds filter.
     */
    public final void loadPopularGames(long compId, boolean isClearList, boolean isComeFromTabs, Double oddValue) {
        if (compId == -1) {
            return;
        }

        if(isClearList)
            return;

        loading.setValue(true);

        Double odds = oddValue.equals(Double.valueOf(0.0)) || ((PreferencesProvider) preferences).isBoostEnabled()
                ? null : oddValue;
        gm.k_2 observablePopular = ((PopularGamesRepositoryImpl) this.popularGamesApi).service
                .getPopularGames(compId, PopularGamesRepositoryImpl.POPULAR_MARKETS, odds)
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());

        if(observablePopular == null)
            return;

        // Loading actions use codes 4 and 5, the consumer code 1 and the observer code 0;
        // loadMoreMatches uses 2, 3, 0 and 1 for the same roles.
        observablePopular
                .doOnSubscribe(new MatchesLoadingAction(this, isClearList, isComeFromTabs, 4))
                .doOnTerminate(new MatchesLoadingAction(this, isClearList, isComeFromTabs, 5))
                .flatMap(new CompetitionMatchesConsumer(this, compId, 1), MatchesErrorConsumers.POPULAR_GAMES)
                .subscribe(new MatchesObserver(this, isClearList, isComeFromTabs, 0));
    }

    public final void fetchPage(long compId, int offset, boolean isClearList, boolean isComeFromTabs,
                           Double oddValue, Long offerId, Long competitionId, Long countryId, String explorerCity) {
        // Top teams are fetched first, and every paging argument is handed to TopTeamsObserver.
        Subscription r = ((PopularGamesRepositoryImpl) this.popularGamesApi).getTopTeams()
                .doOnSubscribe(new TopTeamsLoadingAction(this,0))
                .doOnTerminate(new TopTeamsLoadingAction(this,1))
                .subscribe(new TopTeamsObserver(this,isClearList,isComeFromTabs,offset,compId,oddValue,offerId,competitionId,countryId, explorerCity));
        // Kept in the inherited disposables collection together with this view model's other
        // subscriptions.
        this.disposables.add(r);
    }

    public final void loadMoreMatches(long compId, boolean isClearList, boolean isComeFromTabs,
                                long pageSize, Double value) {
        // Tab-driven or non-clearing loads reset paging first, so the request below asks for the
        // first page again.
        if (isComeFromTabs || !isClearList) {
            loading.setValue(true);
            resetPaging();
        }
        // The inherited paging flags block a request past the last page or while one is already
        // running; a pageSize of 0 returns after loading was already set.
        if (compId != -1 && !isLastPage && !isLoading) {
            if (pageSize == 0) {
                return;
            }
            // Set before subscribing so a second call made before this one finishes is skipped.
            isLoading = true;
            matchesApi.getMatches(ApiVersionDetector.getApiVersion(), compId, page + 1,
                    pageSize, null, null, null,
                    (!value.equals(Double.valueOf(0.0)) && !((PreferencesProvider) preferences).isBoostEnabled()) ? value : null)
                    .doOnSubscribe(new MatchesLoadingAction(this, isClearList, isComeFromTabs, 2))
                    .doOnTerminate(new MatchesLoadingAction(this, isClearList, isComeFromTabs, 3))
                    .flatMap(new CompetitionMatchesConsumer(this, compId, 0), MatchesErrorConsumers.MATCHES)
                    .subscribe(new MatchesObserver(this, isClearList, isComeFromTabs, 1));
        }
    }

    /**
     * Only the third argument is logged, as its string form, so null is sent as the text null.
     */
    public final void trackOddFilter(String dateFormat, String eventBundle, Double bundle) {
        Bundle customadjust = new Bundle();
        customadjust.putString("selected_odd", String.valueOf(bundle));
        analytics.logEvent("OddFilter", customadjust);
    }

    /**
     * Needs a logged-in user with jackpot available, otherwise it only signals notAvailableData; a
     * null app config does nothing.
     */
    public final void shareJackpot(int id, String globalLink) {
        if(AppConfig.getInstance().loggedIn
                && DeviceInfo.isJackpotAvailable()) {
            AppConfigResponse appConfigResponse = ((BasePreferences) preferences).getAppConfig();
            if(appConfigResponse != null) {
                StringBuilder jpdId = new StringBuilder();
                String video;
                String decodeRef2;
                Calendar calendar = Calendar.getInstance();
                int week = calendar.get(Calendar.WEEK_OF_YEAR);
                // Example: user id 1234 in week 5 gives 6170, split into 61 and 70, which become
                // 3d and 46, so the token is 3d46; an odd-length product such as 617 ends with the
                // chunk 7, hex 7, padded to width 2.
                BigDecimal weeksBuy = new BigDecimal(AppConfig.getInstance().userId).multiply(new BigDecimal(week));
                String str = weeksBuy.toString();
                int scheme_length = str.length();
                // Every two digits of the product become a two-character hex block
                for (int j = 0; j < scheme_length; j = j + 2) {
                    video = str.substring(j, scheme_length > j + 2 ? j + 2 : j + 1);
                    jpdId.append(StringUtils.leftPad(Integer.toHexString(Integer.parseInt(video)), 2));
                }
                if (jpdId.length() > 14) {
                    decodeRef2 = jpdId.substring(0, 14);
                } else {
                    decodeRef2 = StringUtils.leftPad(jpdId.toString(), 14);
                }
                // The token is the full hex string, whatever its length.
                String token = jpdId.toString();

                // Ids 2 and 1 build two different share URLs with the web URL and token, the token
                // sent as an encoded query on the jackpot path; any other id leaves the link
                // empty.
                if (id == 2) {
                    globalLink = "https://twitter.com/intent/tweet?text="
                            + globalLink
                            + "&url="
                            + appConfigResponse.getWebUrl()
                            + "/jackpot%3Ftoken="
                            + token;
                } else if (id == 1) {
                    globalLink = "https://www.facebook.com/sharer/sharer.php?u="
                            + appConfigResponse.getWebUrl()
                            + "/jackpot%3Ftoken="
                            + token;
                } else {
                    globalLink = "";
                }

                Integer fBShare = id;

                // The share id also goes to the free-jackpot request as a string.
                final String freeTicProvider = String.valueOf(fBShare);

                final String link = globalLink;
                if (AppConfig.getInstance().loggedIn && DeviceInfo.isJackpotAvailable()) {
                    // The token is sent only while the stored free-jackpot marker differs from the
                    // used value; a jackpot summary must be stored, since its id is read here.
                    if (!((PreferencesProvider) preferences).getFreeJp().equals("free jackpot used")) {
                        this.jackpotApi.service.sendTokenFreeJp(AppConfig.getInstance().userId, AppConfig.getInstance().userToken,
                                ((PreferencesProvider) preferences).getJackpotSummary().getId(),
                                1, token, ViewUtils.getDeviceId(), freeTicProvider)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(this, 12));
                    }
                }
                ((PreferencesProvider) preferences).setFreeJpDialogAlreadyShowed(false);
                // The link is published even when the free-jackpot request was skipped, and it is
                // empty for an unknown id.
                shareLinks.setValue(link);
            }
        } else {
            notAvailableData.setValue(true);
        }
    }

    public final void trackScreen(String screenValue) {
        analytics.setCurrentScreen(screenValue);
    }
}
