/*
 * Keeps the market list of one live event and updates it in real time. getLiveEvent loads the
 * event and sets up the tracker widget. It then loads the first page of markets through getMarkets
 * and opens a socket.io connection in configureSocket. After connecting, the socket subscribes to
 * the event's market and status channels. Market messages are merged into the markets list,
 * carrying old odds into previousOddsByMarket, and are re-sorted and split into rows by
 * separateSelections. liveEvent must be set before any socket message arrives, because every
 * listener compares message ids against it, which is why configureSocket only runs after the event
 * is loaded.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.LiveTracker;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventBasicInfo;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetAuthManagerRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.utils.LiveUtils;
import com.evtario.sportpesa.utils.SportIcons;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;


import okhttp3.OkHttpClient;
import rx.Subscriber;
import rx.Subscription;

public class LiveMarketsPresenter extends BaseRecyclerMvpPresenter<LiveMarketsView> {

    public static final String LIVE_EVENT_SUBSCRIBE = "subscribe";
    public static final String LIVE_EVENT_UNSUBSCRIBE = "unsubscribe";
    public static final String EVENT_VALUE_ID = "event-";
    public static final String EVENT_STATUS_VALUE_ID = "event_status-";
    public static final String LIVE_MARKET_UPDATE = "MARKET_UPDATE";
    public static final String LIVE_STATUS_UPDATE = "STATUS_UPDATE";

    /**
     * Market types matched by id and replaced row for row; all other types are matched by name and
     * rebuilt as a whole.
     */
    public static final List<Integer> MARKETS_WITH_ALL_SELECTS = new ArrayList<>(Arrays.asList(7076, 9497));

    @Inject public OkHttpClient okHttpClient;
    @Inject public Gson gson;
    @Inject public WebRepository webRepository;
    @Inject public UserBalanceRepository userBalanceRepository;
    @Inject public LiveOfferRepository liveOfferRepository;
    @Inject public WatchAndBetAuthManagerRepository watchAndBetAuthManagerRepository;
    @Inject public FirebaseCustomAnalytics analytics;
    @Inject public Preferences pref;
    @Inject public AuthRepository authRepository;

    /**
     * Set by getLiveEvent; the socket listeners and the subscribe emits read its id.
     */
    public LiveEvent liveEvent;
    /**
     * Holds display rows, not raw markets: each entry is one row of selections made by
     * separateSelections, and rows from the same market share its name.
     */
    public List<LiveMarket> markets;
    /**
     * Copy of the rows taken just before a socket update changes markets, so positions found in
     * markets also point at the old rows here.
     */
    public List<LiveMarket> previousOddsByMarket;
    /**
     * Scratch list reused by each separateSelections call for sorting.
     */
    public List<LiveMarket> temp;
    public Socket socket;
    /**
     * Socket callbacks use it to run view updates on the main thread.
     */
    public Handler mainHandler;
    public String socketServerIP;
    /**
     * Set by onConnect and cleared by onDisconnect and unsubscribeToSocket, so the subscribe emits
     * are sent once per connection.
     */
    public boolean isConnected = false;
    public AppConfigResponse appConfig;

    /**
     * Reads the live bet restrictions and the socket URL from preferences. If no app config is
     * stored, socketServerIP stays null.
     */
    public LiveMarketsPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
        mainHandler = new Handler(Looper.getMainLooper());

        markets = new CopyOnWriteArrayList<>();
        temp = new ArrayList<>();
        LiveBetRestrictions liveBetRestrictions = pref.getLiveBetRestrictions();
        if (liveBetRestrictions != null) {
            getViewState().setMultiLiveMaxGames(liveBetRestrictions.getMultiMaxGames());
        }

        previousOddsByMarket = new CopyOnWriteArrayList<>();
        appConfig = pref.getAppConfig();
        if (appConfig != null) socketServerIP = appConfig.getLiveSocketService();
    }

    /**
     * A reconnect after onDisconnect subscribes again, because the flag was cleared.
     */
    public Emitter.Listener onConnect = args -> {
        //socket connected state
        if (!isConnected) {
            isConnected = true;
            subscribeNewEmit();
        }
    };

    public Emitter.Listener onDisconnect = args -> {
        //socket disconnected
        isConnected = false;
    };

    /**
     * Merges one pushed market into the rows. With no row matching and an empty list, the market
     * is appended. For a name-matched type, every consecutive row with that name is removed, and
     * the new market is added unless closed. For an id-matched type, the row is replaced in place.
     * For an unmatched market in a non-empty list, proceedAdding decides. For example, rows 4 to 6
     * named "Total" are removed and the full new "Total" market is appended, then the sort and
     * split below put it back in place as rows.
     */
    public Emitter.Listener onMarketUpdate = args -> {
        //listen market updates
        if (args != null && args.length > 0) {
            //convert from json to market object
            LiveMarket liveMarket = gson.fromJson(args[0].toString(), LiveMarket.class);

            //check if market is for this event
            if (liveMarket.getEventId() == liveEvent.getId()) {

                //keep the current markets to carry over previous odds
                previousOddsByMarket.clear();
                // The snapshot must be taken before any removal, since savePreviousOdds reads old
                // rows at the same index as the match.
                previousOddsByMarket.addAll(markets);

                // For a market split into several rows, this is the index of its first row.
                int position = obtainPosition(markets, liveMarket);

                if (position == -1 && markets.isEmpty()) {
                    //new market
                    markets.add(liveMarket);

                } else if (position != -1) {
                    // The update arrives unsplit, so it replaces all rows of its market, not just
                    // the first.
                    if (!MARKETS_WITH_ALL_SELECTS.contains((int) liveMarket.getType())) {
                        //remove all markets with the same name.
                        while (position < markets.size() && markets.get(position).getName().equals(liveMarket.getName())) {
                            markets.remove(position);
                        }

                        //add new markets only if state != closed
                        if (!liveMarket.getStatus().equalsIgnoreCase("closed")) {
                            // Runs before the add, while position still points at the old rows in
                            // the snapshot.
                            savePreviousOdds(position, liveMarket);
                            markets.add(liveMarket);
                        }
                    } else {
                        savePreviousOdds(position, liveMarket);
                        markets.set(position, liveMarket);
                    }
                } else if (proceedAdding(liveMarket)){
                    markets.add(liveMarket);
                }

                // Every row is re-sorted and re-split, including rows split earlier. The rows go
                // into a new copy-on-write list, like the one built in the constructor.
                if (PrimitiveTypeUtils.isListOk(markets)) {
                    markets = new CopyOnWriteArrayList<>(separateSelections(markets));
                    // A local reference keeps the posted task showing this list, even if a later
                    // update reassigns markets before the task runs.
                    List<LiveMarket> rows = markets;
                    mainHandler.post(() -> getViewState().setObject(rows));
                } else {
                    // Reached only when a closed market removed the last remaining rows; the empty
                    // list is not passed to the view.
                    getViewState().showNotFoundView(false);
                }
            }
        }
    };

    /**
     * Status messages for other events are ignored; the header refresh is posted to the main
     * thread.
     */
    public Emitter.Listener onStatusUpdate = args -> {
        //listen for event status update
        if (args != null && args.length > 0) {
            //convert from json to event info object
            LiveEventBasicInfo info = gson.fromJson(args[0].toString(), LiveEventBasicInfo.class);

                //check if update is for this event
                if (info.getId() == liveEvent.getId()) {
                    //we update the event state
                    liveEvent.setState(info.getState());
                    mainHandler.post(() -> getViewState().setHeaderText(liveEvent));
                }
        }
    };

    /**
     * Builds the socket only once; after unsubscribeToSocket sets it to null, the next call builds
     * a new one. The shared OkHttp client carries both the websocket and the polling transport.
     * The connection is secure only when the URL starts with "https". Reconnection delay and
     * timeout are 1000 ms and are set again on the manager returned by io(). Listeners are
     * registered before connect so the first connect event is not missed.
     */
    private void configureSocket() {
        if (socket == null) {
            try {
                IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
                IO.setDefaultOkHttpCallFactory(okHttpClient);
                IO.Options options = new IO.Options();
                options.transports = new String[]{"websocket", "polling"};
                options.secure = socketServerIP.startsWith("https");
                options.upgrade = true;
                options.reconnection = true;
                options.reconnectionDelay = 1000;
                options.timeout = 1000;
                socket =  IO.socket(socketServerIP, options);
                socket.io().reconnection(true);
                socket.io().reconnectionDelay(1000);
                socket.io().timeout(1000);

                socket.on(Socket.EVENT_CONNECT, onConnect);
                socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
                socket.on(LIVE_STATUS_UPDATE, onStatusUpdate);
                socket.on(LIVE_MARKET_UPDATE, onMarketUpdate);

                //now connect socket
                socket.connect();

            } catch (URISyntaxException e) {
                // On a bad URL the socket stays null, so the subscribe and unsubscribe emits
                // become no-ops.
                TLog.e(e.toString());
            }
        }
    }

    private String getCdnUrl() {
        // Gives an empty string when no app config was stored.
        return appConfig != null ? appConfig.getCdnService() : "";
    }

    /**
     * Returns the first matching index, or -1 if none matches. Types in MARKETS_WITH_ALL_SELECTS
     * match on id and all others on name.
     */
    private int obtainPosition(List<LiveMarket> markets, LiveMarket liveMarket) {

        for (int i = 0; i < markets.size(); i++) {
            if (MARKETS_WITH_ALL_SELECTS.contains((int) liveMarket.getType()) && liveMarket.getId() == markets.get(i).getId())
                return i;
            else if (!MARKETS_WITH_ALL_SELECTS.contains((int) liveMarket.getType()) && liveMarket.getName().equals(markets.get(i).getName()))
                return i;
        }

        return -1;
    }

    /**
     * Drops selections whose status is null or closed. The rest are bucketed by the first
     * space-separated word of the outcome: a team name that starts with it sends the selection to
     * that team, and anything else goes to draw. For example, team1 "Lions FC" with outcome "Lions
     * 1-0" goes to team1. The buckets are then interleaved with no placeholders: sizes 2, 1 and 2
     * give t1a, d, t2a, t1b, t2b.
     */
    private void orderHalfTimeLiveSelections(LiveMarket market) {
        List<LiveSelection> team1Selections = new ArrayList<>(), drawSelections = new ArrayList<>() , team2Selections = new ArrayList<>();

        for (int i = 0; i < market.getSelections().size(); i++) {
            if (market.getSelections().get(i).getStatus() != null && !market.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {
                String[] split = market.getSelections().get(i).getOutcome().split(" ");
                if (liveEvent.getTeam1().startsWith(split[0])) team1Selections.add(market.getSelections().get(i));
                else if (liveEvent.getTeam2().startsWith(split[0])) team2Selections.add(market.getSelections().get(i));
                else drawSelections.add(market.getSelections().get(i));
            }
        }

        market.getSelections().clear();

        // The longest bucket sets the number of rounds; shorter buckets stop adding once they run
        // out.
        int maxSize = Math.max(team1Selections.size(),Math.max(drawSelections.size(), team2Selections.size()));
        for (int i = 0; i < maxSize; i++) {
            if(team1Selections.size() > i) market.getSelections().add(team1Selections.get(i));
            if(drawSelections.size() > i) market.getSelections().add(drawSelections.get(i));
            if(team2Selections.size() > i) market.getSelections().add(team2Selections.get(i));
        }

    }

    /**
     * Keeps open selections whose outcome contains a team name. Selections naming neither team are
     * dropped.
     */
    private void orderLiveMarketNumberedScoredSelections(LiveMarket market) {
        List<LiveSelection> team1Selections = new ArrayList<>(), team2Selections = new ArrayList<>();

        for (int i = 0; i < market.getSelections().size(); i++) {
            if (market.getSelections().get(i).getStatus() != null && !market.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {
                if (market.getSelections().get(i).getOutcome().contains(liveEvent.getTeam1())) team1Selections.add(market.getSelections().get(i));
                else if (market.getSelections().get(i).getOutcome().contains(liveEvent.getTeam2())) team2Selections.add(market.getSelections().get(i));
            }
        }

        market.getSelections().clear();

        // Pairs are padded with empty selections so team1 always comes first and team2 second.
        // With 3 and 1 selections the result is a1, b1, a2, empty, a3, empty. separateSelections
        // sets 2 columns for this type, so each pair is one row.
        int maxSize = Math.max(team1Selections.size(), team2Selections.size());
        for (int i = 0; i < maxSize; i++) {
            market.getSelections().add(team1Selections.size() > i ? team1Selections.get(i) : new LiveSelection());
            market.getSelections().add(team2Selections.size() > i ? team2Selections.get(i) : new LiveSelection());
        }

    }

    /**
     * Outcomes are "home:away" scores. "2:1" goes to team1, "1:2" to team2 and "1:1" to draw. If
     * either side is blank or missing, the method returns before clearing, leaving the selections
     * unchanged.
     */
    private void orderLiveMarketsSelections(LiveMarket market){
        List<LiveSelection> team1Selections = new ArrayList<>(), drawSelections = new ArrayList<>() , team2Selections = new ArrayList<>();

        for (int i = 0; i < market.getSelections().size(); i++) {
            if (market.getSelections().get(i).getStatus() != null && !market.getSelections().get(i).getStatus().equalsIgnoreCase("closed")) {
                String[] split = market.getSelections().get(i).getOutcome().split(":");
                if (split.length < 2 || !PrimitiveTypeUtils.isStringOk(split[0]) || !PrimitiveTypeUtils.isStringOk(split[1])) return;

                // Each side is read with Integer.parseInt, so a side that is not an integer throws
                // NumberFormatException. Equal scores fall through to draw.
                if (split.length != 0 && Integer.parseInt(split[0]) > Integer.parseInt(split[1]))team1Selections.add(market.getSelections().get(i));
                else if (split.length != 0 && Integer.parseInt(split[0]) < Integer.parseInt(split[1]))team2Selections.add(market.getSelections().get(i));
                else drawSelections.add(market.getSelections().get(i));
            }
        }

        market.getSelections().clear();

        int max = Math.max(team1Selections.size(),Math.max(drawSelections.size(), team2Selections.size()));

        // Each round appends exactly three cells: team1, draw and team2. A missing or suspended
        // selection becomes an empty LiveSelection, so the column stays aligned. For example, with
        // team1's second selection suspended and no second draw, round two is empty, empty, t2b.
        for (int i = 0; i < max; i++) {
            market.getSelections()
                    .add(team1Selections.size() > i && !team1Selections.get(i).getStatus().equalsIgnoreCase("Suspended") ? team1Selections.get(i) : new LiveSelection());

            market.getSelections()
                    .add(drawSelections.size() > i && !drawSelections.get(i).getStatus().equalsIgnoreCase("Suspended") ? drawSelections.get(i) : new LiveSelection());

            market.getSelections()
                    .add(team2Selections.size() > i && !team2Selections.get(i).getStatus().equalsIgnoreCase("Suspended") ? team2Selections.get(i) : new LiveSelection());

            // drop a row made only of empty placeholders
            if (market.getSelections().get(market.getSelections().size() - 1).getId() == 0 &&
                    market.getSelections().get(market.getSelections().size() - 2).getId() == 0 &&
                    market.getSelections().get(market.getSelections().size() - 3).getId() == 0) {
                // The three removed cells are the ones this round just added, so the list size
                // stays a multiple of three.
                market.getSelections().remove(market.getSelections().size() - 1);
                market.getSelections().remove(market.getSelections().size() - 1);
                market.getSelections().remove(market.getSelections().size() - 1);
            }
        }

    }

    /**
     * Called only when no row matched and markets is not empty, so the last row exists. A new
     * non-closed market is added if fewer than 20 rows are held, or if the last row compares
     * greater than it, meaning it sorts inside the loaded range. The 20 counts rows, not markets,
     * and matches the page size used in getMarkets.
     */
    private boolean proceedAdding(LiveMarket liveMarket) {

        return (markets.get(markets.size() - 1).compareTo(liveMarket) > 0 || markets.size() < 20) && !liveMarket.getStatus().equalsIgnoreCase("closed");
    }

    /**
     * Walks the old rows from position while their name matches the update. Each old selection is
     * matched by id to the first non-suspended new selection, which gets the old current odds as
     * its previous odds. For example, old selection 55 at 1.80 gives new selection 55 prevOdds
     * 1.80.
     */
    private void savePreviousOdds(int position, LiveMarket liveMarket) {
        while (position < previousOddsByMarket.size() &&previousOddsByMarket.get(position).getName().equals(liveMarket.getName())) {
            for (LiveSelection prevOdds : previousOddsByMarket.get(position).getSelections()) {
                for (LiveSelection liveSelection : liveMarket.getSelections()) {
                    if (liveSelection.getId() == prevOdds.getId() && !liveSelection.getStatus().equalsIgnoreCase("Suspended")) {
                       liveSelection.setPrevOdds(prevOdds.getCurrOdds());
                       break;
                   }
                }
            }

            position++;
        }
    }

    /**
     * Sorts the given list in place via temp, so the caller's list is reordered as well. Types 91,
     * 12502 and 11099 then get their selections reordered. Each market is split into consecutive
     * rows of getNumColumns(template) selections, with 2 used when the template is null. For
     * example, 7 selections in 3 columns give rows of 3, 3 and 1, each a new LiveMarket with the
     * same fields.
     */
    private List<LiveMarket> separateSelections(List<LiveMarket> markets) {
        temp.clear();
        temp.addAll(markets);

        Collections.sort(temp, LiveMarket::compareTo);

        markets.clear();
        markets.addAll(temp);
        List<LiveMarket> updatedMarkets = new ArrayList<>();

        for (int i = 0; i < markets.size(); i++) {

            LiveMarket current = markets.get(i);
            int number = LiveUtils.getNumColumns(current.getTemplate() != null ? current.getTemplate() : 2);

            // The reordering for 11099 also overrides the column count to 2, after the
            // template-based value was computed.
            if (current.getType() != 0) {
                if ((int)current.getType() == 91) orderLiveMarketsSelections(current);
                    else if ((int) current.getType() == 12502) orderHalfTimeLiveSelections(current);
                    else if ((int) current.getType() == 11099) {
                        //11099
                        orderLiveMarketNumberedScoredSelections(current);
                        number = 2;
                    }
            }

            // split the selections into rows of "number" columns
            int startIndex = 0;
            while (startIndex < current.getSelections().size()) {
                LiveMarket liveMarket = new LiveMarket(current.getEventId(), current.getId(), current.getSequence(), current.getName(),
                        current.getExpiration(), current.getIsHandicap(), current.getType(), current.getHandicap(), current.getStatus(),
                        current.getCategory(), current.getEnabled(), current.getGroupId(), current.getOrder(), current.getDescription(),
                        current.getTemplate(), current.getSelectionType(), current.getSelections(), current.getForceStatus());

                // The last row is cut at the list end, so it may hold fewer than number
                // selections.
                int endIndex = startIndex + number >= current.getSelections().size() ? current.getSelections().size() : startIndex + number;
                // subList is a view of the source list, so it is copied to give each row its own
                // selection list.
                liveMarket.setSelections(new CopyOnWriteArrayList<>(current.getSelections().subList(startIndex, endIndex)));
                updatedMarkets.add(liveMarket);

                startIndex = endIndex;
            }

        }

        return updatedMarkets;
    }

    /**
     * Channels are named by prefix plus event id, for example "event-123" and "event_status-123"
     * for id 123.
     */
    private void subscribeNewEmit() {
        if (socket != null) {
            socket.emit(LIVE_EVENT_SUBSCRIBE, EVENT_VALUE_ID + liveEvent.getId());
            socket.emit(LIVE_EVENT_SUBSCRIBE, EVENT_STATUS_VALUE_ID + liveEvent.getId());
        }
    }

    /**
     * Sends the same two channel names as subscribeNewEmit, so liveEvent must still be the
     * subscribed event.
     */
    private void unSubscribeCurrentEmit() {
        if (socket != null) {
            socket.emit(LIVE_EVENT_UNSUBSCRIBE, EVENT_VALUE_ID + liveEvent.getId());
            socket.emit(LIVE_EVENT_UNSUBSCRIBE, EVENT_STATUS_VALUE_ID + liveEvent.getId());
        }
    }

    /**
     * Shows the progress bar for the duration of the request and opens the returned help content
     * in a dialog.
     */
    public void getHelpText(long sportId, long marketId) {
        Subscription helpSubs = webRepository.getHelpMarket(pref.getLanguage(), sportId, marketId)
                .doOnSubscribe(() -> getViewState().showProgressBarIndicator(true))
                .doOnTerminate(() -> getViewState().showProgressBarIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) { handleResponseError(e); }

                    @Override
                    public void onNext(Object o) {
                        HelpResponse res = (HelpResponse) o;
                        getViewState().openHelpDialog(res.getContent());
                    }
                });

        compositeSubscription.add(helpSubs);
    }

    /**
     * Uses the first event of the response; an empty or null list shows the not-found view
     * instead. The tracker link is chosen by sport for soccer, basketball and tennis, and the
     * event id is appended. Other sports get an empty prefix, so the URL is only the id. Markets
     * are requested and the socket configured only after liveEvent is set.
     */
    public void getLiveEvent(long eventId) {
        Subscription liveEventSubs = liveOfferRepository.getLiveEvent(eventId)
                .doOnSubscribe(() -> setViewLoaderState(true, false, false))
                .doOnTerminate(() -> setViewLoaderState(false, false, false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) { handleResponseError(e); }

                    @Override
                    public void onNext(Object o) {
                        List<LiveEvent> liveEvents = (List<LiveEvent>) o;
                        if (liveEvents != null && !liveEvents.isEmpty()) {
                            getViewState().showNotFoundView(false);
                            liveEvent = liveEvents.get(0);

                            long sportId = liveEvent.getSportId();
                            LiveTracker tracker = appConfig.getLiveTracker();
                            String sportURL = "";
                            if (tracker != null) {
                                if (sportId == SportIcons.SOCCER.getLiveSportId()) sportURL = tracker.getFootballLink();
                                else if (sportId == SportIcons.BASKETBALL.getLiveSportId())
                                    sportURL = tracker.getBasketballLink();
                                else if (sportId == SportIcons.TENNIS.getLiveSportId())
                                    sportURL = tracker.getTennisLink();
                                getViewState().setLtBGWidget(sportId,
                                        tracker.isLiveTrackerEnabled(), sportURL + eventId);
                            } else {
                                getViewState().setLtBGWidget(sportId, false, "");
                            }

                            // Starts the first page; the socket then merges live changes into
                            // those rows.
                            getMarkets(false, false, eventId);
                            configureSocket();
                            getViewState().setHeaderText(liveEvents.get(0));

                        } else {
                            getViewState().showNotFoundView(true);
                        }
                    }
                });

        compositeSubscription.add(liveEventSubs);
    }

    /**
     * A forced refresh or a first load calls reset() before the noMoreItems and isLoading guard,
     * and clears the rows when data arrives. Paging appends instead. Each page asks for 20 markets
     * starting at pageMin, which then grows by 20.
     */
    public void getMarkets(boolean forceUpdate, boolean isPaging, long eventId) {
        if (forceUpdate) analytics.setRefreshEvent("Live_Markets");

        if (forceUpdate || !isPaging) {
            reset();
        }
        if (noMoreItems || isLoading) {
            return;
        }

        isLoading = true;
        Subscription liveMarketsSubs = liveOfferRepository.getLiveMarkets(eventId, pageMin, 20)
                .doOnSubscribe(() -> setViewLoaderState(true, isPaging, forceUpdate))
                .doOnTerminate(() -> setViewLoaderState(false, isPaging, forceUpdate))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        List<LiveMarket> liveMarkets = (List<LiveMarket>) o;
                        isLoading = false;
                        pageMin += 20;
                        // Only an empty page while paging ends paging. An empty first page shows
                        // the not-found view.
                        if (liveMarkets.isEmpty() && isPaging) noMoreItems = true;

                        if (!liveMarkets.isEmpty()) {
                            getViewState().showNotFoundView(false);
                            if (forceUpdate || !isPaging) {
                                markets.clear();
                            }
                            // Pages are split into rows before being appended, so markets always
                            // holds rows.
                            markets.addAll(separateSelections(liveMarkets));
                            // Fresh rows are added to the snapshot so later socket updates find
                            // their old odds.
                            previousOddsByMarket.addAll(markets);

                            getViewState().setObject(markets);
                        } else if (!isPaging) {
                            getViewState().showNotFoundView(true);
                        }
                    }
                });

        compositeSubscription.add(liveMarketsSubs);
    }

    /**
     * Fetches the stream token, then the user's balance. flatMap's result selector pairs them as
     * token and balance in a Pair. The view gets both only when the pair and both parts are
     * non-null.
     */
    public void getWatchAndBetToken(long groupId) {
        watchAndBetAuthManagerRepository
                .performToken(pref.getUsername(), pref.getAccessToken(), groupId)
                .doOnSubscribe(() -> getViewState().showProgressBarIndicator(true))
                .doOnTerminate(() -> getViewState().showProgressBarIndicator(false))
                .flatMap(token -> userBalanceRepository.getBalance(ApiVersionDetector.getApiVersion(),
                        pref.getUsername(), pref.getAccessToken()), Pair::new)
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        Pair response = (Pair) o;
                        if (response != null && response.first != null && response.second != null) {
                            getViewState().loadLiveStream((WatchAndBetToken) response.first,
                                    ((BalanceResponse) response.second).getBalanceBD(), appConfig.getWatchAndBetLiveStreamUrl());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    public void passCdnUrlAndAuthenticated() {
        // Passes an empty CDN URL when no app config was stored.
        getViewState().setCdnUrl(getCdnUrl(), pref.isAuthenticated());
    }

    /**
     * Listeners are removed before the unsubscribe emits. The socket is then disconnected and
     * dropped, so the next configureSocket builds a new one.
     */
    public void unsubscribeToSocket() {
        if (socket != null) {
            socket.off(Socket.EVENT_CONNECT, onConnect);
            socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            socket.off(LIVE_MARKET_UPDATE, onMarketUpdate);
            socket.off(LIVE_STATUS_UPDATE, onStatusUpdate);
            unSubscribeCurrentEmit();
            socket.disconnect();
            socket = null;
            // Cleared so that the next socket's first connect sends the subscribe emits again.
            isConnected = false;
        }
    }
}
