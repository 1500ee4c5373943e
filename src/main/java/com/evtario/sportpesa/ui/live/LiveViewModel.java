/*
 * Backs the live events list. loadLiveEvents fetches events page by page for a sport.
 * onEventUpdated re-sorts the shared events list, and rebuildDisplayEvents rewrites that list in
 * place with competition headers, then copies it into displayEvents (plus an optional upcoming
 * separator) for itemsLiveData. loadMarkets and refreshMarkets fill the market catalogs, which
 * subscribeEvents and unsubscribeEvents turn into socket topics of the form
 * event-<eventId>-<market>-<spec>, alongside sport- and event_status- topics. sportId,
 * selectedMarket and the show-all-markets preference shape the market topics, so they must not
 * change between a subscribe call and the matching unsubscribe call.
 */
package com.evtario.sportpesa.ui.live;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import app.ViewUtils;

import callbacks.LiveEventsLoadedAction;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.ui.home.matches.MatchesErrorHandlers;

import config.AppConfig;

import di.AppComponent;

import handlers.SportMarketsLoadedAction;

import io.socket.client.Socket;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import live.LiveRepository;

import markets.MarketsApi;

import matches.MatchesRepository;

import models.LiveMarketsData;
import models.MultiBetLimit;

import okhttp3.OkHttpClient;

import pm.g_2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import serialization.Serializer;

import sorting.EventComparators;

import sports.SportType;

import strings.StringUtils;

import tasks.DelayedEventTask;

import ui.EventMarketsLoadedAction;
import ui.LiveErrorAction;
import ui.LiveEventsLoadingAction;
import ui.LiveMarketsLoadedAction;
import ui.LiveSocketListener;

import utils.CollectionUtils;
import utils.DateUtils;

public class LiveViewModel extends BaseRecyclerViewModel {

    /**
     * US symbols keep '.' as the decimal separator in socket topics whatever the device locale.
     * The pattern always gives two decimals, so 2.5 becomes "2.50" and -1 becomes "-1.00".
     */
    public static final DecimalFormat ODDS_FORMAT = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    public LiveRepository liveRepository;
    public MatchesRepository matchesRepository;
    public MarketsApi marketsApi;
    public AppPreferences appPreferences;
    public OkHttpClient okHttpClient;
    public AnalyticsTracker analytics;
    public Serializer serializer;
    /**
     * After rebuildDisplayEvents runs, this list also holds competition header items. indexOfEvent
     * counts those headers in its positions, and the subscribe methods skip them.
     */
    public CopyOnWriteArrayList<LiveEvent> events;
    /**
     * Equals events, plus at most one upcoming separator that is never added to events itself.
     */
    public final CopyOnWriteArrayList<LiveEvent> displayEvents;
    /**
     * Scratch copy used only by onEventUpdated for sorting.
     */
    public final Vector<LiveEvent> sortedEvents;
    public final String liveSocketService;
    public LifecycleAwareLiveData eventsLiveData;

    public LiveViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // All five listeners are the same class and are told apart only by the index 0 to 4 passed
        // here.
        eventsCallback = new LiveSocketListener(this, 0);
        // -1 stands for no sport chosen; loadLiveEvents returns early for it.
        sportId = -1L;
        refreshCallback = new LiveSocketListener(this, 1);
        timerCallback = new LiveSocketListener(this, 2);
        _isReady = false;
        socketCallback = new LiveSocketListener(this, 3);
        resetCallback = new LiveSocketListener(this, 4);

        eventsLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);

        AppComponent component = ViewUtils.appComponent;
        liveRepository = (LiveRepository) component.liveRepositoryProvider.get();
        matchesRepository = (MatchesRepository) component.matchesRepositoryProvider.get();
        marketsApi = (MarketsApi) component.marketsApiProvider.get();
        appPreferences = (AppPreferences) component.appPreferencesProvider.get();
        okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        serializer = (Serializer) component.serializerProvider.get();

        events = new CopyOnWriteArrayList<>();
        displayEvents = new CopyOnWriteArrayList<>();
        sortedEvents = new Vector<>();
        soccerMarkets = new ArrayList<>();
        sportMarkets = new ArrayList<>();
        soccerMarketsSelected = new ArrayList<>();
        liveSocketService = ((BasePreferences) appPreferences).getAppConfig().getLiveSocketService();
        LiveBetRestrictions liveBetRestrictions = ((AppPreferencesImpl) appPreferences).getLiveBetRestrictions();
        // multiMaxGamesLiveData is declared further down, but its field initializer runs before
        // this constructor body, so posting here is valid. Without stored live bet restrictions,
        // the game limit falls back to 0.
        multiMaxGamesLiveData.postValue(new MultiBetLimit(AppConfig.getInstance().betBuilderEnabled,
                liveBetRestrictions != null ? liveBetRestrictions.getMultiMaxGames() : 0));

        highlightLiveData.postValue(((BasePreferences) appPreferences).getAppConfig().getMinutesToHighlightLiveTimer());

        // The odds filter is posted only when non-empty, so observers receive nothing otherwise.
        if (CollectionUtils.isNotEmpty(((BasePreferences) appPreferences).getAppConfig().getOddsFilter())) {
            oddsFilterLiveData.postValue(((BasePreferences) appPreferences).getAppConfig().getOddsFilter());
        }
    }

    public boolean isLoading;
    public MutableLiveData<LiveMarketsData> marketsLiveData = new MutableLiveData<>();
    public MutableLiveData oddsFilterLiveData = new MutableLiveData();
    public final LiveSocketListener eventsCallback;
    public final LiveSocketListener refreshCallback;
    public final LiveSocketListener timerCallback;
    public final LiveSocketListener socketCallback;
    public final LiveSocketListener resetCallback;

    public long sportId;
    public boolean _isReady;
    public LiveMarket selectedMarket;
    public List<LiveMarket> selectedMarkets;
    public Socket socket;
    public MutableLiveData isEmptyLiveData = new MutableLiveData();
    public MutableLiveData highlightLiveData = new MutableLiveData();
    public MutableLiveData<MultiBetLimit> multiMaxGamesLiveData = new MutableLiveData<>();
    public MutableLiveData statusLiveData = new MutableLiveData();
    public List<LiveMarkets> soccerMarkets;
    public List<LiveMarkets> sportMarkets;
    public List<LiveMarkets> soccerMarketsSelected;

    /**
     * Passes LiveErrorAction variant 2 with the markets error handler, and a
     * LiveMarketsLoadedAction carrying betFilter, to the repository's live markets chain.
     */
    public final void refreshMarkets(final Double betFilter) {
        liveRepository.getLiveMarkets().c(new LiveErrorAction(this, 2), MatchesErrorHandlers.MARKETS_ERROR_HANDLER)
                .f(new LiveMarketsLoadedAction(this, betFilter, 1));
    }

    /**
     * Replaces each event's market list with the markets whose eventId equals the event's id. For
     * example, markets with event ids 7, 7 and 9 applied to events 7 and 8 give event 7 two
     * markets and event 8 an empty list. Cost is events times markets.
     */
    public static void attachMarketsToEvents(LiveViewModel viewModel, List<LiveMarket> markets, List<LiveEvent> events) {
        for (LiveEvent event : events) {
            List<LiveMarket> liveMarketsGood = new ArrayList<>();
            for (LiveMarket market : markets) {
                if (event.getId() == market.getEventId()) {
                    liveMarketsGood.add(market);
                }
            }
            event.setMarkets(liveMarketsGood);
        }
    }

    /**
     * The bet builder soccer case reads soccerMarkets; every other case reads sportMarkets. Either
     * list acts as a cache that is filled by the request below when empty.
     */
    public final void loadMarkets(long sportId) {
        boolean isBetBuilder = false;
        if (AppConfig.getInstance().betBuilderEnabled && (sportId == SportType.SOCCER.liveSportId)) {
            isBetBuilder = true;
        }
        if (!CollectionUtils.isNotEmpty(isBetBuilder ? soccerMarkets : sportMarkets)) {
            // When the chosen cache is empty, markets are requested for the detected API version
            // and handed to SportMarketsLoadedAction with this sportId.
            matchesRepository.getMarkets(ApiVersionDetector.getApiVersion())
                    .f(new SportMarketsLoadedAction(this, sportId, 2));

        } else {
            List<LiveMarkets> filterSport = isBetBuilder ? soccerMarkets : sportMarkets;
            for (LiveMarkets liveMarkets : filterSport) {
                if (liveMarkets.getSportId() == sportId) {
                    // Posts the first cache entry for this sport, paired with the first selected
                    // soccer entry or null. If no entry matches the sport, nothing is posted.
                    marketsLiveData.postValue(new LiveMarketsData(liveMarkets,
                            CollectionUtils.isNotEmpty(soccerMarketsSelected) ? soccerMarketsSelected.get(0) : null, sportId));
                    break;
                }
            }
        }
    }

    /**
     * Joins non-zero event ids and all selected market ids with commas. For example, events 12, 0
     * and 34 with selected markets 5 and 6 give eventIds "12,34" and marketIds "5,6". The comma is
     * added only once the builder already holds text.
     */
    public final gm.k_2 buildMarketsRequest(List<LiveEvent> events) {
        StringBuilder eventIds = new StringBuilder();
        eventIds.append("");
        StringBuilder marketIds = new StringBuilder();
        marketIds.append("");

        for (int i = 0; i < events.size(); i++) {
            if (events.get(i).getId() != 0) {
                String coma = CollectionUtils.isNotBlank(eventIds.toString()) ? "," : "";
                eventIds.append(coma).append(events.get(i).getId());
            }
        }

        if (CollectionUtils.isNotEmpty(selectedMarkets)) {
            for (int i = 0; i < selectedMarkets.size(); i++) {
                String marketId = "" + selectedMarkets.get(i).getId();
                marketIds.append(CollectionUtils.isNotBlank(marketIds.toString())
                        ? "," : "").append(marketId);
            }
        }

        // marketIds may be empty when nothing is selected; only an empty event id list skips the
        // repository.
        if (CollectionUtils.isNotBlank(eventIds.toString())) {
            return liveRepository.getEventMarkets(marketIds.toString(), eventIds.toString());
        }
        List<LiveMarket> empty = Collections.emptyList();
        // With no usable event id, a g_2 built from an empty list is returned and no request is
        // made.
        return new g_2(empty);
    }

    /**
     * Topic suffix, always starting with "-". For tennis it uses the non-zero specValue, or else
     * the sequence. For other sports it uses the parsed handicap, then a positive specValue, then
     * "0.00". For example, handicap "-1" gives "--1.00", specValue 2.5 gives "-2.50", and a tennis
     * market with no specValue and sequence 3 gives "-3.00".
     */
    public final StringBuilder buildSpecSuffix(LiveMarket market) {
        StringBuilder spec = new StringBuilder();
        spec.append("-");
        // The branch follows the view model's current sportId, not anything stored on the market.
        if (sportId == SportType.TENNIS.liveSportId) {
            if (market.getSpecValue() != null && market.getSpecValue() != 0) {
                spec.append(ODDS_FORMAT.format(market.getSpecValue()));
            } else {
                spec.append(ODDS_FORMAT.format(market.getSequence()));
            }
        } else {
            if (CollectionUtils.isNotBlank(market.getHandicap())) {
                spec.append(ODDS_FORMAT.format(Double.parseDouble(market.getHandicap())));
            } else {
                boolean isUOrO = market.getSpecValue() != null && market.getSpecValue() > 0;
                if (isUOrO) {
                    spec.append(ODDS_FORMAT.format(market.getSpecValue()));
                } else {
                    spec.append("0.00");
                }
            }
        }

        return spec;
    }

    /**
     * Loads one page of 15 events for the sport. The restart and loggedIn flags travel into the
     * loading and loaded actions.
     */
    public final void loadLiveEvents(long sportId, boolean restart, boolean loggedIn, Double betFilter) {
        if (sportId == -1) return;
        this.sportId = sportId;
        // Paging restarts from the beginning for a logged-in user or a non-restart load.
        if (loggedIn || !restart) {
            resetPaging();
        }
        // Only one page request is in flight at a time, and none is made once the last page has
        // been reached.
        if (!lastPageReached && !pageLoading) {
            pageLoading = true;
            // A zero odds filter, or showing all markets, requests events without a filter
            subscriptions.add(liveRepository.api.getLiveEvents(sportId,
                    page, 15,
                    betFilter.equals(0.0) || ((AppPreferencesImpl) appPreferences).isShowAllMarkets() ? null : (betFilter))
                    .g(Schedulers.io()).e(AndroidSchedulers.mainThread())
                    .a(new LiveEventsLoadingAction(this, restart, loggedIn, 0))
                    .b(new LiveEventsLoadingAction(this, restart, loggedIn, 1))
                    .c(new LiveErrorAction(this, 0), MatchesErrorHandlers.LIVE_EVENTS_ERROR_HANDLER)
                    .f(new LiveEventsLoadedAction(this, restart, loggedIn, sportId, 1)));
        }
    }

    /**
     * Requests markets for this single event through buildMarketsRequest. The position x and
     * eventStatus are handed on to EventMarketsLoadedAction.
     */
    public final void loadEventMarkets(String eventStatus, int x, LiveEvent event) {
        subscriptions.add(buildMarketsRequest(Collections.singletonList(event))
                .f(new EventMarketsLoadedAction(this, x, eventStatus, event)));
    }

    /**
     * Sorts a copy of events with LIVE_EVENTS_ORDER, writes the sorted order back, then regroups
     * the list with rebuildDisplayEvents.
     */
    public final void onEventUpdated(String eventStatus, int x, LiveEvent liveEvent) {
        if (CollectionUtils.isNotEmpty(events)) {
            sortedEvents.clear();
            sortedEvents.addAll(events);

            try {
                Collections.sort(sortedEvents, EventComparators.LIVE_EVENTS_ORDER);
            } catch (Exception e) {
                String err = "LiveEvents collections sort exception=" + e.getMessage();
                ViewUtils.log(err);
            }

            events.clear();
            events.addAll(sortedEvents);

            rebuildDisplayEvents();

            // For a suspended, ended, finished or cancelled event at a known position (x not -1),
            // DelayedEventTask runs on the main thread 10000 ms later.
            if ((eventStatus.equals("SUSPENDED") ||
                    eventStatus.equals("ENDED") ||
                    eventStatus.equals("FINISHED") ||
                    eventStatus.equals("CANCELLED")) && x != -1) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedEventTask(this, liveEvent, 29), 10000L);
            }

            // The empty flag is cleared here and set only when events was empty on entry.
            emptyLiveData.postValue(Boolean.FALSE);
        } else {
            emptyLiveData.postValue(Boolean.TRUE);
        }
    }

    /**
     * Linear search returning the first position with this id, or -1. Positions count header items
     * as well.
     */
    public final int indexOfEvent(long id) {
        for (int x = 0; x < events.size(); x++) {
            if (id == events.get(x).getId()) {
                return x;
            }
        }
        return -1;
    }

    /**
     * Runs in two stages. First, events is regrouped in place: every consecutive run with the same
     * competition id and the same formatted start date gets a fresh header, and old separator
     * items are dropped, so calling this again does not duplicate headers. For example, A(comp 1),
     * B(comp 1), C(comp 2), D(comp 1) on one day become H1, A, B, H2, C, H1, D. Second,
     * displayEvents is built from the result.
     */
    public final void rebuildDisplayEvents() {
        List<LiveEvent> initLiveList = events;
        // Attach live competition headers
        Map<String, List<LiveEvent>> map = new LinkedHashMap<>();
        List<LiveEvent> separators = new ArrayList<>();
        long id = -1;
        int position = 0;
        String startDate = "";
        if (initLiveList != null && !initLiveList.isEmpty()) {
            for (int x = 0; x < initLiveList.size(); x++) {
                LiveEvent event = initLiveList.get(x);
                if (!event.isSeparatorItem() && !(event.isUpcomingSeparator())) {
                    // A new header starts on a new competition or a new start date within it
                    if (id != event.getCompetitionId() || (id == event.getCompetitionId()
                            && startDate.compareTo(DateUtils.DATE_FORMAT.format(event.getStartDateField())) != 0)) {
                        id = event.getCompetitionId();
                        startDate = DateUtils.DATE_FORMAT.format(event.getStartDateField());
                        position = x;

                        separators.add(new LiveEvent(id, event.getCompetitionName(), event.getCountryName(), 0));
                    }
                }

                // Keys are "<competitionId>_<index where the run began>", so a competition that
                // appears again later gets its own group. Separator items keep adding to the
                // current key without adding events, so a leading separator leaves an empty "-1_0"
                // entry.
                List<LiveEvent> liveEvents = map.get(id + "_" + position);
                if (!CollectionUtils.isNotEmpty(liveEvents)) {
                    liveEvents = new ArrayList<>();
                }
                if (!event.isSeparatorItem() && !(event.isUpcomingSeparator())) {
                    liveEvents.add(event);
                }
                map.put(id + "_" + position, liveEvents);
            }
            initLiveList.clear();
            int index = 0;
            // Map insertion order matches header creation order. Empty groups are skipped without
            // advancing index, which keeps each header paired with its own run.
            for (Map.Entry<String, List<LiveEvent>> entry : map.entrySet()) {
                if (index < separators.size()) {
                    List<LiveEvent> eventList = map.get(entry.getKey());
                    LiveEvent separator = separators.get(index);
                    if (CollectionUtils.isNotEmpty(eventList)) {
                        if (!eventList.get(0).isUpcomingSeparator()) {
                            initLiveList.add(separator);
                            initLiveList.addAll(eventList);
                            index++;
                        } else {
                            initLiveList.addAll(eventList);
                        }
                    }
                }
            }
        }

        displayEvents.clear();
        boolean showAllMarkets = ((AppPreferencesImpl) appPreferences).isShowAllMarkets();
        // Without show-all-markets, an upcoming separator goes before the first NOT_STARTED event.
        // If that event directly follows a header, the separator goes before the header instead.
        // For example, H1, A(live), H2, B(not started) becomes H1, A, U, H2, B.
        if (!showAllMarkets) {
            // Insert an upcoming separator before the first event that has not started yet
            int position1 = -1;
            if (events != null && !events.isEmpty()) {
                for (int i = 0; i < events.size(); i++) {
                    LiveEvent liveEvent = events.get(i);
                    if (liveEvent != null && liveEvent.getState() != null
                            && liveEvent.getState().getStatus() != null
                            && StringUtils.hasStatus(liveEvent, "NOT_STARTED")) {
                        if (i > 0 && events.get(i - 1).isSeparatorItem()) {
                            position1 = i - 1;
                        } else {
                            position1 = i;
                        }
                        break;
                    }
                }
            }

            displayEvents.addAll(events);

            if (position1 != -1) {
                // The separator copies its competition, country and state from the item at
                // position1, which may be the header itself.
                LiveEvent upcomingSeparator = new LiveEvent(events.get(position1).getCompetitionId(),
                        events.get(position1).getCompetitionName() + " Upcoming " + "Separator ",
                        events.get(position1).getCountryName(), 0, true, events.get(position1).getState());
                displayEvents.add(position1, upcomingSeparator);
            }
        } else {
            displayEvents.clear();
            displayEvents.addAll(events);
        }
        itemsLiveData.postValue(displayEvents);
    }

    /**
     * Both sport methods do nothing while socket is null and use the current sportId in the topic.
     */
    public final void subscribeSport() {
        if (socket != null) {
            socket.emit("subscribe", "sport-" + sportId);
        }
    }

    /**
     * For each non-header event that has markets, subscribes to market topics, then always to its
     * event_status topic. With show-all-markets, the topics come from the sport's market catalog:
     * the first selected soccer entry for the bet builder soccer case, otherwise the sportMarkets
     * entry for sportId, or none. Without it, the topic comes from selectedMarket alone.
     */
    public final void subscribeEvents() {
        if (socket != null) {
            for (LiveEvent event : events) {
                if (!event.isSeparatorItem()) {
                    if (!event.isUpcomingSeparator()) {
                        if (CollectionUtils.isNotEmpty(event.getMarkets())) {
                            if (((AppPreferencesImpl) appPreferences).isShowAllMarkets()) {
                                List<LiveMarket> liveMarkets = Collections.emptyList();
                                if (AppConfig.getInstance().betBuilderEnabled && (sportId == SportType.SOCCER.liveSportId)) {
                                    liveMarkets = soccerMarketsSelected.get(0).getMarkets();
                                } else {
                                    for (LiveMarkets m : sportMarkets) {
                                        if (m.getSportId() == sportId) {
                                            liveMarkets = m.getMarkets();
                                            break;
                                        }
                                    }
                                }

                                for (LiveMarket market : liveMarkets) {
                                    // The market's type is used in the topic when non-zero,
                                    // otherwise its id. For example, event 55 and a type-18
                                    // football market with specValue 2.5 give "event-55-18-2.50".
                                    long id = market.getType() != 0 ? market.getType() : market.getId();
                                    socket.emit("subscribe",
                                            "event-" +
                                                    event.getId() +
                                                    "-" + id + buildSpecSuffix(market));
                                }
                            } else {
                                if (selectedMarket != null) {
                                    socket.emit("subscribe",
                                            "event-" +
                                                    event.getId() +
                                                    "-" + selectedMarket.getId() + buildSpecSuffix(selectedMarket));
                                }
                            }
                        }
                    }
                    socket.emit("subscribe",
                            "event_status-" + event.getId());
                }
            }
        }
    }

    public final void unsubscribeSport() {
        if (socket != null) {
            socket.emit("unsubscribe", "sport-" + sportId);
        }
    }

    /**
     * Builds topics from each event's own attached markets, always using getType. Each one cancels
     * a subscription only when it equals the string subscribeEvents emitted, so those markets'
     * types and spec values must match the catalog or selected market used there.
     */
    public final void unsubscribeEvents() {
        if (socket != null) {
            for (LiveEvent event : events) {
                if (!event.isSeparatorItem() && !(event.isUpcomingSeparator())) {
                    if (CollectionUtils.isNotEmpty(event.getMarkets())) {
                        for (LiveMarket market : event.getMarkets()) {
                            if (((AppPreferencesImpl) appPreferences).isShowAllMarkets()) {
                                socket.emit("unsubscribe",
                                        "event-" +
                                                event.getId() +
                                                "-" + market.getType() + buildSpecSuffix(market));
                            } else {
                                // Without show-all-markets, only markets whose type equals the
                                // selected market's id are dropped, and the suffix comes from
                                // selectedMarket.
                                if (selectedMarket != null && selectedMarket.getId() == market.getType()) {
                                    socket.emit("unsubscribe",
                                            "event-" +
                                                    event.getId() +
                                                    "-" + market.getType() + buildSpecSuffix(selectedMarket));
                                }
                            }
                        }
                    }
                    socket.emit("unsubscribe",
                            "event_status-" + event.getId());
                }
            }
        }
    }
}
