/*
 * Drives a search screen that mixes prematch matches, live events and Jengabet items across
 * sports. The constructor subscribes to a search source, and search() queries the search API off
 * the main thread. Callbacks then fill shared state such as allItems, sports, searchEvent and the
 * per-sport live lists. updateSearchResults() filters a copy of allItems and posts it, or first
 * fetches markets for one sport's prematch events. selectSport() and the load methods get market
 * definitions from preferences, in-memory caches or the network, and the results reach the UI
 * through several LiveData fields.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.text.format.DateUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ViewUtils;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.MatchSeparatorIndex;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import config.AppConfig;
import config.EventLiveData;

import errorhandling.ErrorActions;

import errors.ApiErrors;

import globalsearch.ErrorCallback;
import globalsearch.GroupedResults;
import globalsearch.LoadCallback;
import globalsearch.MarketsCallback;
import globalsearch.SearchCallback;
import globalsearch.SearchResultCallback;
import globalsearch.SportCallback;
import globalsearch.SportMarketsRequest;
import globalsearch.TopTeamPredicate;

import handlers.LiveMarketsErrorHandler;

import live.LiveRepository;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import markets.MarketsApi;

import matches.MatchesRepository;

import requests.ApiResult;

import results.ErrorResult;

import rx.schedulers.Schedulers;

import search.SearchApi;

import source.SearchSource;
import source.SearchSourceImpl;

import sporttype.SportType;

import text.StringHelper;

import utils.CollectionUtils;
import utils.DateTimeUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class GlobalSearchViewModel extends BaseRecyclerViewModel {
    public Subscription searchDisposable;
    public Timer timer;
    public List<Sport> sports;
    public SearchEvent searchEvent;
    public List<Object> extraItems;
    public long selectedSportId;
    public Sport selectedSport;
    public List<Market> liveMarkets;
    public List<Match> pendingMatches;
    public MutableLiveData matchesLiveData = new MutableLiveData();
    public EventLiveData disposables = new EventLiveData();
    public MutableLiveData marketsLiveData = new MutableLiveData();
    public MutableLiveData sportMarketsLiveData = new MutableLiveData();
    public MutableLiveData groupedResultsLiveData = new MutableLiveData();
    /**
     * Built in the constructor rather than at declaration because it needs the lifecycle owner
     * passed in there.
     */
    public LifecycleAwareLiveData<List<Object>> lifecycleLiveData;
    public SearchApi searchApi = ViewUtils.appComponent.searchApiProvider.get();
    public MatchesRepository matchesRepository = ViewUtils.appComponent.matchesRepositoryProvider.get();
    public LiveRepository liveRepository = ViewUtils.appComponent.liveRepositoryProvider.get();
    public MarketsApi marketsApi = ViewUtils.appComponent.marketsApiProvider.get();
    public SearchSource searchSource = ViewUtils.appComponent.searchSourceProvider.get();
    public AppPreferences preferences = ViewUtils.appComponent.preferencesProvider.get();
    public final boolean marketFeatureEnabled = AppConfig.get().marketsEnabled;
    /**
     * Field initializers run in declaration order, so preferences is already assigned when these
     * three lists are read here, once per instance. The cast throws ClassCastException if the
     * provider supplies another AppPreferences implementation.
     */
    public final List<Markets> defaultMarkets = ((AppPreferencesImpl) this.preferences).getDefaultMarkets();
    public final List<Markets> featureMarkets = ((AppPreferencesImpl) this.preferences).getFeatureMarkets();
    public final List<Markets> selectedMarkets = ((AppPreferencesImpl) this.preferences).getSelectedMarkets();
    /**
     * In this file allItems is only copied, never changed, so filtering leaves it intact and the
     * same results can be filtered again with other options.
     */
    public final ArrayList<Object> allItems = new ArrayList<>();
    /**
     * loadMarkets reads this list for live soccer when markets are enabled, and reads
     * liveMarketsCache for every other sport.
     */
    public List<LiveMarkets> soccerLiveMarkets = new ArrayList<>();
    public List<LiveMarkets> liveMarketsCache = new ArrayList<>();
    public List<Object> searchItems = new ArrayList<>();
    /**
     * updateSearchResults hands one of these per-sport lists to matchesLiveData when its sport is
     * selected and showLive is set.
     */
    public List<Object> soccerItems = new ArrayList<>();
    public List<Object> basketballItems = new ArrayList<>();
    public List<Object> tennisItems = new ArrayList<>();
    /**
     * EnumSet iterates in declaration order, so a sport type's index in this list is its ordinal,
     * and buildSportKey puts that index into its keys.
     */
    public final ArrayList<SportType> sportTypes = new ArrayList<>(EnumSet.allOf(SportType.class));

    public GlobalSearchViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.lifecycleLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        // The source's success and error both go to LoadCallback instances, and results go to
        // SportCallback. The returned Subscription joins the model's subscriptions list.
        Subscription disposable = ((SearchSourceImpl) this.searchSource).search().onSuccess(new LoadCallback(this, 0))
                .onError(new LoadCallback(this, 1)).subscribe(new SportCallback(this, 1));
        this.subscriptions.add(disposable);
    }

    // Attaches the loaded markets to the matches with the same id.
    public static void applyMarkets(GlobalSearchViewModel model, Map<Integer, List> marketsById, List<Match> matches) {
        // The whole map is scanned for each match, but map keys are unique, so at most one entry
        // applies. A match with id 42 receives the list under key 42, and a match with no entry
        // keeps the markets it already had.
        for (Match match : matches) {
            for (Map.Entry<Integer, List> entry : marketsById.entrySet()) {
                if (match.getId() == entry.getKey().intValue()) {
                    match.setMarkets(entry.getValue());
                }
            }
        }
    }

    // Flags top teams and boosts the 3-way selection of a top team that has the lowest odds.
    public static void markTopTeams(GlobalSearchViewModel model, List topTeams, List<Match> matches) {
        // Nothing changes when topTeams is null or empty. Matches without exactly two competitors
        // are skipped, because the predicates test competitor positions 0 and 1.
        if (CollectionUtils.hasItems(topTeams)) {
            for (Match match : matches) {
                if (CollectionUtils.hasItems(match.getCompetitors()) && match.getCompetitors().size() == 2) {
                    boolean team1Top = topTeams.stream().anyMatch(new TopTeamPredicate(true, match, 0));
                    boolean team2Top = topTeams.stream().anyMatch(new TopTeamPredicate(true, match, 1));
                    match.getCompetitors().get(0).setTopTeam(team1Top);
                    match.getCompetitors().get(1).setTopTeam(team2Top);
                    // Boosting needs exactly three selections, read in the order home, draw, away.
                    // The draw selection is compared but never flagged.
                    if (match.get3WayMarket() != null && CollectionUtils.hasItems(match.get3WayMarket().getSelections())
                            && match.get3WayMarket().getSelections().size() == 3) {
                        Selection homeSelection = match.get3WayMarket().getSelections().get(0);
                        Selection drawSelection = match.get3WayMarket().getSelections().get(1);
                        Selection awaySelection = match.get3WayMarket().getSelections().get(2);
                        BigDecimal homeOdds = new BigDecimal(homeSelection.getOdds());
                        BigDecimal awayOdds = new BigDecimal(awaySelection.getOdds());
                        BigDecimal drawOdds = new BigDecimal(drawSelection.getOdds());
                        // Ties count as lowest. With home 2.00, draw 3.40 and away 2.00, both
                        // flags are true, so both sides are boosted if both teams are top. With
                        // home 1.50, draw 3.20 and away 5.00 and only team 1 top, home is boosted
                        // and away is explicitly set to not boosted.
                        boolean homeLowest = homeOdds.compareTo(awayOdds) <= 0 && homeOdds.compareTo(drawOdds) <= 0;
                        boolean awayLowest = awayOdds.compareTo(homeOdds) <= 0 && awayOdds.compareTo(drawOdds) <= 0;
                        homeSelection.setBoosted(team1Top && homeLowest);
                        awaySelection.setBoosted(team2Top && awayLowest);
                    }
                }
            }
        }
    }

    public final void loadLiveMarkets(long sportId) {
        // Failures go to LiveMarketsErrorHandler for this sport under the ON_ERROR_MARKETS action.
        // Results go to MarketsCallback with the same sport id.
        this.liveRepository.fetchLiveMarkets().onErrorOn(new LiveMarketsErrorHandler(this, sportId, 3), ErrorActions.ON_ERROR_MARKETS)
                .subscribe(new MarketsCallback(this, sportId, 0));
    }

    public final void search(String query, List<Sport> list, int dateFilter, boolean showMatches, boolean showLive, boolean showJengabet) {
        // The request runs on the io scheduler and callbacks run on the main thread, where
        // LiveData.setValue must be called. The filter options are passed through unchanged to
        // SearchCallback. The subscription is kept in searchDisposable.
        this.searchDisposable = this.searchApi.service.searchEvents(ApiVersionDetector.getApiVersion(), query)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onSuccess(new LoadCallback(this, 2)).onError(new LoadCallback(this, 3))
                .onErrorOn(new ErrorCallback(this, 1), ErrorActions.ON_ERROR_SEARCH)
                .subscribe(new SearchCallback(this, list, dateFilter, showMatches, showLive, showJengabet));
    }

    public final void updateSearchResults(List<Sport> list, int dateFilter, boolean showMatches, boolean showLive, boolean showJengabet, boolean groupBySport, long sportId, Sport sport) {
        // Work on a copy so that removals below never touch allItems.
        ArrayList<Object> items = new ArrayList<>(this.allItems);
        List<Sport> sportList;
        // With no sports given, it falls back to this.sports, which must then be non-empty because
        // its first entry is read, and loads market definitions for that first sport.
        if (!CollectionUtils.hasItems(list)) {
            sportList = this.sports;
            loadSportMarkets(sportList.get(0).getId());
        } else {
            sportList = list;
        }
        List<String> sportNames = new ArrayList<>();
        for (Sport listedSport : sportList) {
            sportNames.add(listedSport.getName());
        }
        int sportIndex = 0;
        while (true) {
            if (sportIndex >= sportList.size()) {
                break;
            }
            String name = sportList.get(sportIndex).getName();
            // Walking backwards keeps the remaining indices valid while removing. Jengabet and
            // live items are dropped when they fail the date filter, when their sport name is not
            // listed, or when their kind is switched off. Separator matches are judged by
            // dividerSportName instead of getSportName. Items of other types, such as dividers,
            // are left for the pass below.
            for (int position = items.size() - 1; position >= 0; position--) {
                Object item = items.get(position);
                if (!(item instanceof Match)) {
                    if (item instanceof JengabetResponse) {
                        JengabetResponse jengabetResponse = (JengabetResponse) item;
                        if (!matchesDateFilter(dateFilter, jengabetResponse.getDate()) || !sportNames.contains(jengabetResponse.getSportName()) || !showJengabet) {
                            items.remove(position);
                        }
                    } else if (item instanceof LiveEvent) {
                        LiveEvent liveEvent = (LiveEvent) item;
                        if (!matchesDateFilter(dateFilter, DateTimeUtils.parseDate(liveEvent.getDate(), DateTimeUtils.LIVE_DATE_FORMAT)) || !sportNames.contains(liveEvent.getSportName()) || !showLive) {
                            items.remove(position);
                        }
                    }
                } else {
                    Match match = (Match) item;
                    if (!matchesDateFilter(dateFilter, match.getStartDateField()) || ((!sportNames.contains(match.getSportName()) && !match.isSeparatorItem()) || ((!sportNames.contains(match.dividerSportName()) && match.isSeparatorItem()) || !showMatches))) {
                        items.remove(position);
                    }
                }
            }
            sportIndex++;
        }
        // Separator matches are headers, not results, so they are not counted as matches.
        int jengabetCount = 0;
        int matchCount = 0;
        int liveCount = 0;
        for (int position = 0; position < items.size(); position++) {
            Object item = items.get(position);
            if (item instanceof Match) {
                if (!((Match) item).isSeparatorItem()) {
                    matchCount++;
                }
            } else if (item instanceof JengabetResponse) {
                jengabetCount++;
            } else if (item instanceof LiveEvent) {
                liveCount++;
            }
        }
        // A second backward pass drops headers that now have nothing under them: type 1 dividers
        // and separator matches when no real matches remain, and type 2 dividers when no Jengabet
        // items remain.
        for (int position = items.size() - 1; position >= 0; position--) {
            Object item = items.get(position);
            if (item instanceof CommonDivider) {
                CommonDivider commonDivider = (CommonDivider) item;
                if ((commonDivider.getMatchType() == 1 && matchCount == 0) || (commonDivider.getMatchType() == 2 && jengabetCount == 0)) {
                    items.remove(position);
                }
            } else if ((item instanceof Match) && ((Match) item).isSeparatorItem() && matchCount == 0) {
                items.remove(position);
            }
        }
        // The sport argument wins (and is selected, which starts market loading), then the current
        // selection, then the raw sportId argument.
        long selectedId;
        if (sport != null) {
            selectSport(sport);
            selectedId = sport.getId();
        } else {
            Sport currentSport = this.selectedSport;
            if (currentSport != null) {
                selectedId = currentSport.getId();
            } else {
                selectedId = sportId;
            }
        }
        // For example, a selectedId equal to SportType.BASKETBALL.liveId, with basketballItems
        // non-empty and showLive true, picks basketballItems and counts as one live result. That
        // keeps the flag below false even when nothing else was found.
        List<Object> sportItems = new ArrayList<>();
        if (selectedId != SportType.SOCCER.id && selectedId != SportType.SOCCER.liveId) {
            if (selectedId != SportType.BASKETBALL.id && selectedId != SportType.BASKETBALL.liveId) {
                if ((selectedId == SportType.TENNIS.id || selectedId == SportType.TENNIS.liveId) && CollectionUtils.hasItems(this.tennisItems) && showLive) {
                    sportItems = this.tennisItems;
                    liveCount++;
                }
            } else if (CollectionUtils.hasItems(this.basketballItems) && showLive) {
                sportItems = this.basketballItems;
                liveCount++;
            }
        } else if (CollectionUtils.hasItems(this.soccerItems) && showLive) {
            sportItems = this.soccerItems;
            liveCount++;
        }
        // Set to true exactly when no match, Jengabet or live result remains.
        this.loadingLiveData.setValue(matchCount == 0 && jengabetCount == 0 && liveCount == 0);
        if (groupBySport) {
            // The map holds a single entry, keyed by the first sport's name and mapped to the
            // whole sport list.
            LinkedHashMap<String, List<Sport>> groupedSports = new LinkedHashMap<>();
            groupedSports.put(sportList.get(0).getName(), sportList);
            this.groupedResultsLiveData.setValue(new GroupedResults(groupedSports, sportList.get(0).getName()));
            loadSportMarkets(sportList.get(0).getId());
        }
        // A sportId of -1 means no sport filter: dividers are inserted and the list is posted
        // right away. Otherwise the first prematch group for that sport fetches its markets, and
        // SearchResultCallback receives the filtered items. If no group matches, this call leaves
        // itemsLiveData unchanged.
        if (sportId != -1L) {
            if (this.searchEvent != null && this.searchEvent.getPrematch() != null) {
                for (Map.Entry<String, SearchEvent.PreMatch> entry : this.searchEvent.getPrematch().entrySet()) {
                    SearchEvent.PreMatch value = entry.getValue();
                    if (value.sport.getId() == sportId) {
                        buildMarketsRequest(value.events, value.sport.getId()).onSuccess(new LoadCallback(this, 4))
                                .onError(new LoadCallback(this, 5))
                                .subscribe(new SearchResultCallback(this, value, sportId, items));
                        break;
                    }
                }
            }
        } else {
            insertDividers(items);
            this.itemsLiveData.setValue(items);
        }
        // Runs in both branches. sportItems is an empty list when no per-sport live list was
        // chosen.
        this.matchesLiveData.setValue(sportItems);
    }

    public final ApiResult buildMarketsRequest(List<Match> list, long sportId) {
        // Favourite flags are written only when markets are enabled and favourites exist;
        // otherwise the matches keep their current flags.
        List favoriteTeamIds = ((AppPreferencesImpl) this.preferences).getFavoriteTeamIds();
        if (AppConfig.get().marketsEnabled && CollectionUtils.hasItems(favoriteTeamIds)) {
            for (Match match : list) {
                match.isT1Favorited = favoriteTeamIds.contains(match.getTeam1ID());
                match.isT2Favorited = favoriteTeamIds.contains(match.getTeam2ID());
            }
        }
        // Ids are joined with commas and no trailing comma: matches 101, 102 and 103 give
        // "101,102,103", and an empty list gives "".
        StringBuilder idsBuilder = new StringBuilder("");
        StringBuilder marketsBuilder = new StringBuilder("");
        int i = 0;
        while (i < list.size()) {
            idsBuilder.append(list.get(i).getId());
            idsBuilder.append(i == list.size() - 1 ? "" : ",");
            i++;
        }
        List<Market> sportMarkets = null;
        // Soccer with the feature enabled reads featureMarkets, and everything else reads
        // defaultMarkets, the same choice loadSportMarkets makes. The first entry for the sport
        // wins.
        for (Markets markets : this.marketFeatureEnabled && sportId == SportType.SOCCER.id ? this.featureMarkets : this.defaultMarkets) {
            if (markets.getSportId() == sportId) {
                sportMarkets = markets.getMarkets();
                break;
            }
        }
        // With no market definitions for the sport, it returns NO_RESULT without a network call.
        if (sportMarkets == null) {
            return new ErrorResult(ApiErrors.NO_RESULT);
        }
        int marketIndex = 0;
        while (marketIndex < sportMarkets.size()) {
            Market market = sportMarkets.get(marketIndex);
            String marketKey = "" + market.getId();
            // A spec value of 0.0 leaves the key as the bare market id. Any other value is
            // appended to the id through StringHelper with "-" as the separator.
            if (market.getSpecValue() != 0.0d) {
                marketKey = StringHelper.startBuilder(marketKey, "-").append(market.getSpecValue()).toString();
            }
            marketsBuilder.append(marketKey);
            marketsBuilder.append(marketIndex == sportMarkets.size() - 1 ? "" : ",");
            marketIndex++;
        }
        // An empty id string means there were no matches, which also yields NO_RESULT.
        if (CollectionUtils.hasText(idsBuilder.toString())) {
            return this.matchesRepository.fetchMatches(ApiVersionDetector.getApiVersion(), idsBuilder.toString(), marketsBuilder.toString(), sportId, null, null);
        }
        return new ErrorResult(ApiErrors.NO_RESULT);
    }

    // Inserts a competition header before each run of matches from the same competition.
    public final void insertDividers(List<Object> list) {
        // Headers are collected first and inserted afterwards, so positions stay stable while
        // scanning. competitionId and separatorPosition track the current run of matches;
        // non-Match items do not end a run.
        ArrayList<MatchSeparatorIndex> separators = new ArrayList<>();
        long competitionId = -1;
        int separatorPosition = -1;
        int competitionMatches = 0;
        for (int position = 0; position < list.size(); position++) {
            Object item = list.get(position);
            if (item instanceof Match) {
                Match match = (Match) item;
                // Same competition as the previous match: raise the run's count and update the
                // header recorded at the run's start position.
                if (competitionId == match.getCompetitionId().longValue()) {
                    competitionMatches++;
                    for (int separatorIndex = 0; separatorIndex < separators.size(); separatorIndex++) {
                        MatchSeparatorIndex matchSeparatorIndex = separators.get(separatorIndex);
                        if (matchSeparatorIndex.index == separatorPosition) {
                            matchSeparatorIndex.m.setDividerCompMatchesCount(competitionMatches);
                            separators.set(separatorIndex, matchSeparatorIndex);
                            break;
                        }
                    }
                    continue;
                }
                competitionId = match.getCompetitionId().longValue();
                competitionMatches = 1;
                // A new run starts a header Match built from the competition's details, with a
                // count of 1.
                separators.add(new MatchSeparatorIndex(position, new Match(Long.valueOf(competitionId), match.getCompetitionName(), match.getCountryName(), 1, match.getSportName())));
                separatorPosition = position;
            }
        }
        for (int separatorIndex = 0; separatorIndex < separators.size(); separatorIndex++) {
            // Each earlier insertion shifts later positions by one, hence the added offset. For
            // [A(c1), B(c1), C(c2)], headers recorded at 0 and 2 are inserted at 0 and 3, giving
            // [H1, A, B, H2, C], with H1 counting 2 and H2 counting 1.
            list.add(separators.get(separatorIndex).index + separatorIndex, separators.get(separatorIndex).m);
        }
    }

    public final void loadMarkets(long sportId) {
        boolean soccerLive = false;
        if (AppConfig.get().marketsEnabled && sportId == SportType.SOCCER.liveId) {
            soccerLive = true;
        }
        // Live soccer uses its own cache only when markets are enabled.
        List<LiveMarkets> cachedMarkets = soccerLive ? this.soccerLiveMarkets : this.liveMarketsCache;
        // A non-empty cache is final: if it has no entry for the sport, liveMarkets stays
        // unchanged and nothing is fetched. The network is used only while the cache is empty.
        if (CollectionUtils.hasItems(cachedMarkets)) {
            for (LiveMarkets markets : cachedMarkets) {
                if (markets.getSportId() == sportId) {
                    this.liveMarkets = markets.getMarkets();
                    return;
                }
            }
            return;
        }
        this.matchesRepository.fetchSportMarkets(ApiVersionDetector.getApiVersion()).subscribe(new MarketsCallback(this, sportId, 1));
    }

    public final void loadSportMarkets(long sportId) {
        boolean soccerFeature = false;
        if (this.marketFeatureEnabled && sportId == SportType.SOCCER.id) {
            soccerFeature = true;
        }
        // A SportMarketsRequest is posted only when an entry matches the sport. It carries the
        // first selected market, or null when none is selected.
        if (CollectionUtils.hasItems(soccerFeature ? this.featureMarkets : this.defaultMarkets)) {
            for (Markets markets : soccerFeature ? this.featureMarkets : this.defaultMarkets) {
                if (markets.getSportId() == sportId) {
                    this.sportMarketsLiveData.setValue(new SportMarketsRequest(this.marketFeatureEnabled, markets, CollectionUtils.hasItems(this.selectedMarkets) ? this.selectedMarkets.get(0) : null, sportId));
                    return;
                }
            }
        }
    }

    // 0: any date, 1: today, 2: tomorrow, 3: within the next seven days.
    public final boolean matchesDateFilter(int dateFilter, Date date) {
        // Filter 0 and a missing date both pass every item.
        if (dateFilter == 0) {
            return true;
        }
        if (date == null) {
            return true;
        }
        if (dateFilter == 1) {
            return DateUtils.isToday(date.getTime());
        }
        if (dateFilter == 2) {
            SimpleDateFormat format = DateTimeUtils.DEFAULT_FORMAT;
            // "Tomorrow" is tested by shifting back one day: an event tomorrow at 10:00, minus 24
            // hours, falls today.
            return DateUtils.isToday(date.getTime() - DateUtils.DAY_IN_MILLIS);
        }
        if (dateFilter == 3) {
            // Calendar field 5 is Calendar.DATE, so the window ends seven days from now. Both ends
            // are open, so an event that has already started fails this filter.
            Calendar now = Calendar.getInstance();
            Calendar weekLater = Calendar.getInstance();
            weekLater.add(5, 7);
            return date.after(now.getTime()) && date.before(weekLater.getTime());
        }
        // Filter values other than 0 to 3 reject every dated item.
        return false;
    }

    public final void selectSport(Sport sport) {
        this.selectedSport = sport;
        // Live sports keep their id. Prematch soccer, basketball and tennis are mapped to their
        // live ids before markets load.
        if (sport.isLiveSport() || sport.getId() == SportType.SOCCER.id || sport.getId() == SportType.BASKETBALL.id || sport.getId() == SportType.TENNIS.id) {
            if (sport.isLiveSport()) {
                this.selectedSportId = sport.getId();
            } else {
                this.selectedSportId = SportType.liveIdFor(sport.getId());
            }
            loadMarkets(this.selectedSportId);
            if (AppConfig.get().marketsEnabled) {
                // loadMarkets has already run. When markets are enabled, definitions come from the
                // markets API, and its errors go to ErrorCallback; otherwise live markets are
                // fetched for the live id.
                this.marketsApi.fetchMarkets(ApiVersionDetector.getApiVersion(), AppConfig.get().apiKey, AppConfig.get().apiSecret)
                        .onErrorOn(new ErrorCallback(this, 0), ErrorActions.ON_ERROR_SELECT_SPORT)
                        .subscribe(new SportCallback(this, 2));
            } else {
                loadLiveMarkets(this.selectedSportId);
            }
            return;
        }
        // Any other prematch sport has no live list, so the displayed live items are cleared.
        this.matchesLiveData.setValue(Collections.emptyList());
    }

    public final String buildSportKey(String sportName) {
        for (int i = 0; i < this.sportTypes.size(); i++) {
            // "Soccer" and "eFootball" satisfy the test at index 0 whatever that type's label is;
            // other names need a case-insensitive label match. The key is the index, a fixed
            // separator character and the name, or "" when nothing matches.
            if (this.sportTypes.get(i).label.equalsIgnoreCase(sportName) || sportName.equalsIgnoreCase("Soccer") || sportName.equalsIgnoreCase("eFootball")) {
                return i + "\u2324" + sportName;
            }
        }
        return "";
    }
}
