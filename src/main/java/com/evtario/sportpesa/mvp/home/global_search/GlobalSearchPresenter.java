/*
 * Drives the global search screen: it turns typed text into debounced suggestion requests, runs a
 * full event search, and flattens the prematch, Jengabet and live results into one list of headers
 * and events kept in originalMatches. Every later filter by sport, date tab and type checkboxes
 * starts again from a copy of originalMatches, drops items that fail, removes headers left without
 * content, inserts league separator rows and sends the list to the view. Market lists and the
 * login state used for market choice are read from preferences once in the constructor, while
 * favourites and the layout choice are read on each call.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import android.text.format.DateUtils;
import android.util.Pair;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.MatchSeparatorIndex;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.mvp.home.EmptyMap;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import static com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector.getApiVersion;
import static com.evtario.sportpesa.commonmodule.utils.DateUtils.isTomorrow;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.isListOk;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.isStringOk;

/**
 * Presenter whose view commands all go through getViewState(); search results and the current
 * default sports live in its fields between calls.
 */
public class GlobalSearchPresenter extends BaseRecyclerMvpPresenter<GlobalSearchView> {
    @Inject public GlobalSearchRepository globalSearchRepository;
    @Inject public OfferRepository offerRepository;
    @Inject public Preferences pref;

    /**
     * Holds the subscription of whichever request started last, suggestions or event search, so a
     * new keystroke in onQueryTextChange cancels either kind.
     */
    public Subscription suggestSubs;
    /**
     * Snapshots from preferences taken in the constructor; availableMarkets serves soccer when
     * logged in, defaultMarkets everything else, and only the first customMarkets entry is ever
     * passed on.
     */
    public List<Markets> defaultMarkets, customMarkets, availableMarkets;
    /**
     * Unfiltered list from the last search that found anything: prematch header and matches,
     * Jengabet header and events, live header and events, in that order. filterMatchesBySport
     * copies it and never edits it.
     */
    public List<Object> originalMatches;
    /**
     * First sorted sport group of a search whose earlier selection was not kept;
     * filterMatchesBySport falls back to it when given no sports.
     */
    public List<Sport> defaultSportsList;
    /**
     * Every SportIcons constant in declaration order; a constant's position here becomes the sort
     * prefix built by transformedName.
     */
    public List<SportIcons> sortedSports;

    /**
     * Pending debounce timer; replaced on each non-empty query and compared under the presenter
     * lock by the scheduled task.
     */
    public Timer timer;

    /**
     * Login state as of construction, used to pick available versus default markets;
     * getExtraMarkets reads the live value for favourites instead.
     */
    public boolean isAuthenticated;

    /**
     * Injection must come first because every following line reads pref. The view receives the
     * stored sports list and, only when restrictions were saved, the maximum number of games for a
     * multi bet.
     */
    public GlobalSearchPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
        isAuthenticated = pref.isAuthenticated();
        defaultMarkets = pref.getDefaultMarkets();
        availableMarkets = pref.getAvailableMarkets();
        customMarkets = pref.getCustomMarkets();
        originalMatches = new ArrayList<>();
        sortedSports = new ArrayList<>(EnumSet.allOf(SportIcons.class));
        getViewState().setDefaultSports(pref.getSportsList());
        BetSlipRestrictions restrictions = pref.getBetSlipRestrictions();
        if (restrictions != null) {
            getViewState().setMultiPreMatchMaxGames(restrictions.getMaxBetNum());
        }
    }

    /**
     * Inserts a separator Match before each run of consecutive matches of the same competition,
     * carrying the run length. Non-Match items are skipped without ending a run, so matches of one
     * competition on both sides of a header count as one run under one separator.
     */
    private void calculateLeagueMatches(List<Object> list){
        int count = 0, index = -1, compId = -1;
        List<MatchSeparatorIndex> leagues = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof Match) {
                Match match = (Match) object;
                // Same competition as the previous match: grow the run and write the new count
                // into its separator, found by the run's start index.
                if (compId == match.getCompetitionId()) {
                    count++;
                    // update previous data
                    for (int j = 0; j < leagues.size(); j++) {
                        if (leagues.get(j).index == index) {
                            leagues.get(j).m.setDividerCompMatchesCount(count);
                            break;
                        }
                    }
                } else {
                    // A new run: its separator starts at count 1 and records where the run's first
                    // match sits in the list before any insertion.
                    compId = match.getCompetitionId();
                    count = 1;
                    Match nMatch = new Match(compId, match.getCompetitionName(), match.getCountryName(),
                            1, match.getSportName());
                    MatchSeparatorIndex mi = new MatchSeparatorIndex(i, nMatch);
                    leagues.add(mi);
                    index = i;
                }
            }
        }

        // add matches inside list
        for (int i = 0; i < leagues.size(); i++) {
            // Each earlier insertion shifts later positions by one, so the i-th separator goes at
            // its recorded index plus i. Example: runs starting at 1 and 3 in [header, A, A, B]
            // are inserted at 1 and then 4, giving [header, sepA, A, A, sepB, B].
            list.add(leagues.get(i).index + i, leagues.get(i).m);
        }
    }

    /**
     * Marks favourite teams on the given matches, then, in the multiple-market layout, asks the
     * offer repository for extra markets of these games keyed by game id. Every other path,
     * including a sport with no configured markets, yields the shared empty map, so searchEvents
     * always has a map to pair with its response.
     */
    private Observable<Map<Integer, List<Market>>> getExtraMarkets(List<Match> list, long sportId) {
        List<Integer> favMatches = pref.getFavorites();
        // Flags are set on the Match objects themselves, so the same instances later stored in
        // originalMatches carry them.
        if (pref.isAuthenticated() && isListOk(favMatches)) {
            for (Match match : list) {
                match.isT1Favorited = favMatches.contains(match.getTeam1ID());
                match.isT2Favorited = favMatches.contains(match.getTeam2ID());
            }
        }
        if (pref.isMultipleLayoutSelected()) {
            StringBuilder gameIds = new StringBuilder("");
            StringBuilder newMarkets = new StringBuilder("");
            // Same choice as setSelectedSportId: the account's available markets only for soccer
            // while logged in at construction.
            List<Markets> markets = (isAuthenticated &&
                    sportId == SportIcons.SOCCER.getSportId()) ?
                    availableMarkets : defaultMarkets;
            List<Market> incomingMarkets = null;
            for (Markets markets1 : markets) {
                if (markets1.getSportId() == sportId) {
                    incomingMarkets = markets1.getMarkets();
                    break;
                }
            }
            if (incomingMarkets == null) {
                return Observable.just(EmptyMap.emptyMarketMap);
            }
            // Joins game ids with commas and no trailing comma, e.g. games 101 and 102 give
            // "101,102".
            for (int i = 0; i < list.size(); i++) {
                gameIds.append(list.get(i).getId());
                gameIds.append((i == list.size() - 1) ? "" : ",");
            }

            for (int i = 0; i < incomingMarkets.size(); i++) {
                Market market = incomingMarkets.get(i);
                // Each market is sent as its id, with "-" and the spec value appended when that
                // value is non-zero, and joined by commas like the game ids.
                String value = "" + market.getId();

                if (market.getSpecValue() != 0) {
                    value += "-" + market.getSpecValue();
                }

                newMarkets.append(value);
                newMarkets.append(i == incomingMarkets.size() - 1 ? "" : ",");
            }

            if (isStringOk(gameIds.toString())) {
                return offerRepository.getMarketsForEachGame(getApiVersion(),
                        gameIds.toString(), newMarkets.toString(),
                        sportId, null, null);
            }
        }

        // Reached when the layout is not multiple or the id string fails isStringOk.
        return Observable.just(EmptyMap.emptyMarketMap);
    }

    /**
     * Tab 0 keeps everything, and an item without a date passes every tab. Tab 1 means today, tab
     * 2 tomorrow, and tab 3 a window strictly after the current moment and before that moment
     * seven days on, so an event that started earlier today fails tab 3. Any other tab rejects
     * every item.
     */
    private boolean isOnDate(int tabPosition, Date date) {
        if (tabPosition == 0) return true;
        if (date == null) return true;
        if (tabPosition == 1) {
            return DateUtils.isToday(date.getTime());
        } else if (tabPosition == 2) {
            return isTomorrow(date);
        } else if (tabPosition == 3) {
            Calendar current = Calendar.getInstance();
            Calendar incoming = Calendar.getInstance();
            incoming.add(Calendar.DAY_OF_MONTH, 7);
            return date.after(current.getTime()) && date.before(incoming.getTime());
        } else return false;
    }

    /**
     * Builds the grouping and sort key: the sport's position in sortedSports, the character
     * U+2324, then the name. "Soccer" in any letter case passes the test on the first pass, so it
     * always gets index 0. A name matching no constant gets "", so all such sports share one group
     * that sorts ahead of every numbered key; keys compare as strings, so index 10 orders before
     * index 2.
     */
    private String transformedName(String name) {
        for (int i = 0; i < sortedSports.size(); i++) {
            if (sortedSports.get(i).getSportName().equals(name) || name.equalsIgnoreCase("Soccer")) {
                return i + "\u2324" + name;
            }
        }

        return "";
    }

    /**
     * In the multiple layout, sets each match's markets from the map entry whose key equals the
     * match id; matches without an entry keep their markets. Each match scans the whole map.
     */
    private void updateOrSetNewMarkets(Map<Integer, List<Market>> marketMap, List<Match> list) {
        if (pref.isMultipleLayoutSelected()) {
            for (Match m : list) {
                for (Map.Entry<Integer, List<Market>> entry : marketMap.entrySet()) {
                    if (m.getId() == entry.getKey()) {
                        m.setMarkets(entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the visible list from a fresh copy of originalMatches, so filters never pile up
     * across calls. An empty sports list falls back to defaultSportsList, and when the list in use
     * is null the view is left unchanged.
     */
    public void filterMatchesBySport(List<Sport> sports, int tabPosition,
                                     boolean isMatches, boolean isLive,
                                     boolean isJenga, boolean includeSports) {
        List<Object> filteredMatches = new ArrayList<>(originalMatches);
        if (!isListOk(sports)) {
            sports = defaultSportsList;
        }
        if (sports == null) return;
        // Names of all selected sports; an item survives only if its sport is among them.
        List<String> names = new ArrayList<>();
        for (Sport sport : sports) names.add(sport.getName());
        for (int j = 0; j < sports.size(); j++) {
            String newName = sports.get(j).getName();
            // filter prematch events .. by date & name & checkbox
            for (int i = filteredMatches.size() - 1; i >= 0; i--) {
                Object object = filteredMatches.get(i);
                if (object instanceof Match) {
                    Match match = (Match) object;
                    // A prematch Match goes if its date fails the tab, if its sport (or, for a
                    // separator row, the divider's sport) is not selected, or if the matches
                    // checkbox is off.
                    if (!isOnDate(tabPosition, match.getStartDateField()) ||
                            (!names.contains(match.getSportName()) && !match.isSeparatorItem()) ||
                            (!names.contains(match.dividerSportName()) && match.isSeparatorItem()) ||
                            !isMatches) {
                        filteredMatches.remove(i);
                    }
                } else if (object instanceof JengabetResponse) {
                    JengabetResponse response = (JengabetResponse) object;
                    if (!isOnDate(tabPosition, response.getDate()) ||
                            !names.contains(response.getSportName()) || !isJenga) {
                        filteredMatches.remove(i);
                    }
                } else if (object instanceof LiveEvent) {
                    LiveEvent event = (LiveEvent) object;
                    // Live events hold their date as text, parsed with INPUT_FORMAT before the tab
                    // check.
                    if (!isOnDate(tabPosition, com.evtario.sportpesa.commonmodule.utils.DateUtils.parseToDate(
                            event.getDate(), com.evtario.sportpesa.commonmodule.utils.DateUtils.INPUT_FORMAT)) ||
                            !names.contains(event.getSportName()) || !isLive) {
                        filteredMatches.remove(i);
                    }
                }
            }
        }

        // Counts only real events, not separator rows or headers, so each header below can tell
        // whether anything of its kind is left.
        int matchesCount = 0;
        int jengaCount = 0;
        int liveCount = 0;
        for (int i = 0; i < filteredMatches.size(); i++) {
            Object object = filteredMatches.get(i);
            if (object instanceof Match && !((Match) object).isSeparatorItem()) {
                matchesCount++;
            } else if (object instanceof JengabetResponse) {
                jengaCount++;
            } else if (object instanceof LiveEvent) {
                liveCount++;
            }
        }

        // Drops headers left empty: divider types 1, 2 and 3 are the prematch, Jengabet and live
        // headers added in searchEvents, and separator rows go once no prematch match remains.
        for (int i = filteredMatches.size() - 1; i >= 0; i--) {
            Object object = filteredMatches.get(i);
            if (object instanceof CommonDivider) {
                CommonDivider divider = (CommonDivider) object;
                if ((divider.getMatchType() == 1 && matchesCount == 0) ||
                        (divider.getMatchType() == 2 && jengaCount == 0) ||
                        (divider.getMatchType() == 3 && liveCount == 0)) {
                    filteredMatches.remove(i);
                }
            } else if (object instanceof Match) {
                if (((Match) object).isSeparatorItem() && matchesCount == 0) {
                    filteredMatches.remove(i);
                }
            }
        }

        getViewState().showNotFoundView(matchesCount == 0 &&
                jengaCount == 0 && liveCount == 0);

        // The view gets a single group keyed by the first sport's plain name, not by the
        // transformedName key searchEvents uses.
        if (includeSports) {
            LinkedHashMap<String, List<Sport>> mapSports = new LinkedHashMap<>();
            mapSports.put(sports.get(0).getName(), sports);
            getViewState().setSports(mapSports, sports.get(0).getName());
        }

        // League separators are added after filtering, so their counts reflect only the matches
        // that survived.
        calculateLeagueMatches(filteredMatches);
        getViewState().setObject(filteredMatches);
    }

    /**
     * Debounces typing: each non-empty query cancels the previous timer and the in-flight request,
     * then schedules searchSuggestions 500 ms later on the new timer's own thread. An empty query
     * returns at once and leaves any pending search running.
     */
    public synchronized void onQueryTextChange(final String query) {
        if (query.isEmpty()) return;

        if (timer != null) {
            if (suggestSubs != null && !suggestSubs.isUnsubscribed()) {
                suggestSubs.unsubscribe();
            }

            timer.cancel();
        }

        final Timer current = new Timer();
        timer = current;
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (GlobalSearchPresenter.this) {
                    // Timer.cancel does not stop a task that has already started, so the task
                    // searches only while its timer is still the latest one; a task that began
                    // just before a newer keystroke does nothing.
                    if (timer == current) {
                        searchSuggestions(query);
                    }
                }
            }
        }, 500);
    }

    /**
     * Runs a full search, fetches extra markets for one prematch group, then flattens the response
     * into originalMatches and filters it for the kept or default sport. The loading indicator
     * shows on subscribe and hides on completion or error.
     */
    public void searchEvents(String text, final List<Sport> selectedSports,
                             final int tabPosition, final boolean isMatches,
                             final boolean isLive, final boolean isJenga) {
        suggestSubs = globalSearchRepository.searchEvents(getApiVersion(), text)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .flatMap(searchEvent -> {
                    // Extra markets are requested only for the first prematch entry, in the map's
                    // iteration order, that has events and a sport; matches of other prematch
                    // sports get no extra markets.
                    if (searchEvent.getPrematch() != null && !searchEvent.getPrematch().isEmpty()) {
                        for (Map.Entry<String, SearchEvent.PreMatch> entry :
                                searchEvent.getPrematch().entrySet()) {
                            SearchEvent.PreMatch preMatch = entry.getValue();
                            if (preMatch != null && isListOk(preMatch.events) && preMatch.sport != null) {
                                return getExtraMarkets(preMatch.events, preMatch.sport.getId());
                            }
                        }
                    }
                    // No usable prematch group: pair the response with the shared empty map; the
                    // Pair::new selector pairs each response with whichever map is emitted.
                    return Observable.just(EmptyMap.emptyMarketMap);
                }, Pair::new)
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The emitted item is that Pair: first is the search response, second the
                        // market map keyed by game id.
                        Pair<SearchEvent, Map<Integer, List<Market>>> eventsPair =
                                (Pair<SearchEvent, Map<Integer, List<Market>>>) o;
                        SearchEvent searchEvent = eventsPair.first;
                        if (searchEvent != null) {
                            List<Sport> sportsList = new ArrayList<>();
                            List<Object> matchList = new ArrayList<>();
                            // The list is rebuilt only when at least one of the three sections has
                            // entries; otherwise the else branch clears the sports and shows
                            // not-found, and originalMatches keeps the previous results.
                            if ((searchEvent.getPrematch() != null && !searchEvent.getPrematch().isEmpty()) ||
                                    (searchEvent.getLive() != null && !searchEvent.getLive().isEmpty()) ||
                                    (searchEvent.getJenga() != null && !searchEvent.getJenga().isEmpty())) {
                                getViewState().showNotFoundView(false);
                                if (searchEvent.getPrematch() != null && !searchEvent.getPrematch().isEmpty()) {
                                    for (Map.Entry<String, SearchEvent.PreMatch> entry :
                                            searchEvent.getPrematch().entrySet()) {
                                        SearchEvent.PreMatch preMatch = entry.getValue();
                                        // only add those containing a valid list of events and sports
                                        if (preMatch != null && isListOk(preMatch.events) &&
                                                preMatch.sport != null) {
                                            sportsList.add(preMatch.sport);
                                            matchList.addAll(preMatch.events);
                                            updateOrSetNewMarkets(eventsPair.second, preMatch.events);
                                        }
                                    }

                                    if (!matchList.isEmpty()) {
                                        // Type 1 header opens the prematch block;
                                        // filterMatchesBySport removes it when no prematch match
                                        // survives.
                                        matchList.add(0, new CommonDivider(R.string.label_sports_search, 1));
                                    }
                                }
                                if (searchEvent.getJenga() != null && !searchEvent.getJenga().isEmpty()) {
                                    List<Object> jengaList = new ArrayList<>();
                                    for (Map.Entry<String, SearchEvent.JengabetMatch> entry :
                                            searchEvent.getJenga().entrySet()) {
                                        SearchEvent.JengabetMatch jengabetMatch = entry.getValue();
                                        // only add those with a valid jenga event list and sports
                                        if (jengabetMatch != null && isListOk(jengabetMatch.events) &&
                                                jengabetMatch.sport != null) {
                                            // loop through the sports to avoid adding
                                            // one twice if it's already there
                                            boolean isAlreadyInList = false;
                                            for (Sport sport : sportsList) {
                                                if (jengabetMatch.sport.getName().equals(sport.getName())) {
                                                    isAlreadyInList = true;
                                                    break;
                                                }
                                            }

                                            // add those not in list
                                            if (!isAlreadyInList) {
                                                sportsList.add(jengabetMatch.sport);
                                            }

                                            jengaList.addAll(jengabetMatch.events);
                                        }
                                    }

                                    if (!jengaList.isEmpty()) {
                                        // Type 2 header for the Jengabet block, which follows the
                                        // prematch block.
                                        jengaList.add(0, new CommonDivider(R.string.label_gjengabet, 2));
                                        matchList.addAll(jengaList);
                                    }
                                }
                                if (searchEvent.getLive() != null && !searchEvent.getLive().isEmpty()) {
                                    List<Object> liveList = new ArrayList<>();
                                    for (Map.Entry<String, SearchEvent.LiveMatch> entry :
                                            searchEvent.getLive().entrySet()) {
                                        SearchEvent.LiveMatch liveMatch = entry.getValue();
                                        // only add those with a list of events and a
                                        // valid sport object assigned
                                        if (liveMatch != null && isListOk(liveMatch.events) &&
                                                liveMatch.sport != null) {
                                            // Live sports are flagged and added without the name
                                            // check Jengabet uses, so a sport can appear twice in
                                            // sportsList.
                                            liveMatch.sport.setLiveSport(true);
                                            sportsList.add(liveMatch.sport);
                                            liveList.addAll(liveMatch.events);
                                        }
                                    }

                                    if (!liveList.isEmpty()) {
                                        liveList.add(0, new CommonDivider(R.string.label_live_games, 3));
                                        matchList.addAll(liveList);
                                    }
                                }

                                // group the sports by their sort key
                                LinkedHashMap<String, List<Sport>> mapSports = new LinkedHashMap<>();
                                for (Sport sport1 : sportsList) {
                                    // Example: a prematch Soccer and a live Soccer get the same
                                    // key and form one group of two sports.
                                    if (mapSports.containsKey(transformedName(sport1.getName()))) {
                                        List<Sport> sportList = mapSports.get(transformedName(sport1.getName()));
                                        sportList.add(sport1);
                                        mapSports.put(transformedName(sport1.getName()), sportList);
                                    } else {
                                        List<Sport> dummyList = new ArrayList<>();
                                        dummyList.add(sport1);
                                        mapSports.put(transformedName(sport1.getName()), dummyList);
                                    }
                                }

                                // TreeSet orders the keys by string comparison, so the sport-index
                                // prefix sets the order of groups and decides which group becomes
                                // the default.
                                TreeSet<String> keys = new TreeSet<>(mapSports.keySet());
                                LinkedHashMap<String, List<Sport>> sortedMap = new LinkedHashMap<>();
                                for (String key : keys) {
                                    sortedMap.put(key, mapSports.get(key));
                                }

                                // USE AUTO DETERMINED SPORT CATEGORIES
                                List<Sport> newSportList = null;

                                String newName = "";
                                if (sortedMap.size() > 0) {
                                    // The default is the first sorted group, named after its first
                                    // sport; with no groups it stays null and "", and filtering
                                    // then falls back to defaultSportsList.
                                    newSportList = sortedMap.entrySet().iterator().next().getValue();
                                    newName = newSportList.get(0).getName();
                                }

                                // Replaced before filtering because filterMatchesBySport works on
                                // a copy of originalMatches.
                                originalMatches.clear();
                                originalMatches.addAll(matchList);

                                // A previous selection the results still hold wins over the
                                // default. defaultSportsList is only updated when it does not.
                                if (isListOk(selectedSports) &&
                                        sortedMap.containsKey(transformedName(selectedSports.get(0).getName()))) {
                                    getViewState().setSports(sortedMap, selectedSports.get(0).getName());
                                    filterMatchesBySport(selectedSports,
                                            tabPosition, isMatches, isLive, isJenga, false);
                                } else {
                                    getViewState().setSports(sortedMap, newName);
                                    defaultSportsList = newSportList;
                                    filterMatchesBySport(newSportList,
                                            tabPosition, isMatches, isLive, isJenga, false);
                                }
                            } else {
                                getViewState().clearSportsList();
                                getViewState().showNotFoundView(true);
                            }
                        }
                    }
                });
    }

    /**
     * Requests suggestions for the text and gives the view any non-null list along with the text
     * that produced it; errors go to handleResponseError. The subscription replaces suggestSubs so
     * the next keystroke can cancel it.
     */
    public void searchSuggestions(final String text) {
        suggestSubs = globalSearchRepository.searchSuggestions(getApiVersion(), text)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        List suggestions = (List) o;
                        if (suggestions != null) {
                            getViewState().setSuggestions(suggestions, text);
                        }
                    }
                });
    }

    /**
     * Sends the view this sport's configured markets, picked from the same list getExtraMarkets
     * uses, with the login flag and the first custom market set or null. Nothing is sent when that
     * list is empty or has no entry for the sport, and only the first matching entry is used.
     */
    public void setSelectedSportId(long sportId) {
        boolean isAvailableMarketsSelected = (isAuthenticated &&
                sportId == SportIcons.SOCCER.getSportId());

        if (!isListOk(isAvailableMarketsSelected ? availableMarkets : defaultMarkets))
            return;
        for (Markets markets : isAvailableMarketsSelected ? availableMarkets : defaultMarkets) {
            if (markets.getSportId() != sportId) continue;
            getViewState().setDefaultMarketsAndAuthenticated(isAuthenticated,
                    markets, isListOk(customMarkets) ? customMarkets.get(0) : null, sportId);
            return;
        }
    }
}
