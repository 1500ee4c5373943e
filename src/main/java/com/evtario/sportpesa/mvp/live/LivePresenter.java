/*
 * Loads live events for one sport in pages of 15 and then keeps them current from a socket.io
 * stream. getLiveEvents fetches a page through LiveOfferRepository and merges it, sorted, into the
 * shared events list. Once a page has arrived while a view is attached, it creates the socket;
 * onConnect subscribes to the room for the current sport, and onEventUpdate merges each pushed
 * event into the same list, where socket inserts never grow it beyond 20 entries. Every change
 * goes through showLiveMatches, which pushes the list to the view and, when the app config enables
 * it, fetches Watch&Bet data for the listed ids and attaches it to the matching events. The temp
 * Vector is both a sorting buffer and the lock that keeps page merges and socket merges from
 * interleaving.
 */
package com.evtario.sportpesa.mvp.live;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;


import okhttp3.OkHttpClient;
import rx.Subscriber;
import rx.Subscription;

public class LivePresenter extends BaseRecyclerMvpPresenter<LiveView> {
    /**
     * Prefix of the room name sent with subscribe and unsubscribe; with sportId 1 the payload is
     * "sport-1".
     */
    public static final String EVENT_VALUE_SPORT_ID = "sport-";
    public static final String LIVE_EVENT_SUBSCRIBE = "subscribe";
    public static final String LIVE_EVENT_UNSUBSCRIBE = "unsubscribe";
    /**
     * Socket event whose first argument is one LiveEvent as JSON, handled by onEventUpdate.
     */
    public static final String LIVE_EVENT_UPDATE = "EVENT_UPDATE";
    @Inject public LiveOfferRepository liveOfferRepository;
    @Inject public WatchAndBetRepository watchAndBetRepository;
    @Inject public Preferences pref;
    @Inject public OkHttpClient okHttpClient;
    @Inject public FirebaseCustomAnalytics analytics;


    public @Inject Gson gson;
    public String socketServerIP;
    /**
     * Sport whose events are shown; it names the socket room in subscribe and unsubscribe and
     * filters pushed events in onEventUpdate.
     */
    public long sportId;
    /**
     * Null until the first page arrives with a view attached, and null again after
     * unsubscribeToSocket.
     */
    public Socket socket;
    /**
     * Guards onConnect so the room subscription is sent once per connection; onDisconnect clears
     * it so a reconnect subscribes again.
     */
    public boolean isConnected = false;
    /**
     * The list shown in the view, changed by page responses, socket updates and delayed removals
     * on the main thread.
     */
    public CopyOnWriteArrayList<LiveEvent> events;
    /**
     * Scratch buffer for sorting, and the lock held around every sort-and-refill of events.
     */
    public Vector<LiveEvent> temp;
    /**
     * Latest Watch&Bet request, kept so that the next list change can cancel it.
     */
    public Subscription watchAndBetSubscr;

    public LivePresenter() {
        // Injection must come first because pref is read below. The injected Gson is then replaced
        // by a default Gson, which onEventUpdate uses to parse pushed events.
        AppDaggerWrapper.getAppGraph().inject(this);
        gson = new Gson();
        events = new CopyOnWriteArrayList<>();
        temp = new Vector<>();

        // Socket URL from the app config; its scheme decides opts.secure in configureSocket.
        socketServerIP = pref.getAppConfig().getLiveSocketService();
    }

    private void configureSocket() {

        // The socket is created only when there is none: once, and again after
        // unsubscribeToSocket dropped it. Later page loads reuse it, so the listeners are
        // attached only once per socket.
        if (socket == null) {
            try {

                // These set static defaults on socket.io's IO class, so the socket created below
                // uses the injected OkHttp client for both the WebSocket and the polling
                // transport.
                IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
                IO.setDefaultOkHttpCallFactory(okHttpClient);

                IO.Options opts = new IO.Options();
                // WebSocket is tried first, with HTTP long-polling as the fallback; upgrade lets a
                // polling connection move to WebSocket.
                opts.transports = new String[]{"websocket", "polling"};
                opts.secure = socketServerIP.startsWith("https");
                opts.upgrade = true;
                opts.reconnection = true;
                opts.reconnectionDelay = 1000l;
                // Reconnect attempts start after 1000 ms, and each connection attempt times out
                // after 1000 ms.
                opts.timeout = 1000l;

                socket = IO.socket(socketServerIP, opts);
                Manager manager = socket.io();
                // The same reconnection values are also set directly on the Manager that drives
                // this socket.
                manager.reconnection(true);
                manager.reconnectionDelay(1000l);
                manager.timeout(1000l);

                // onConnect sends the room subscription, so no updates arrive before a connection
                // is made.
                socket.on(Socket.EVENT_CONNECT, onConnect);
                socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
                socket.on(LIVE_EVENT_UPDATE, onEventUpdate);

                socket.connect();


            } catch (URISyntaxException ex) {
                // With a malformed URL the socket stays null, so the next page that arrives tries
                // to create it again.
                TLog.e(ex.toString());
            }
        }
    }

    public void getLiveEvents(long sportId, boolean showLoading, boolean restart) {
        // -1 means no sport is chosen: the view is asked to load the sport list and no field
        // changes.
        if (sportId == -1) {
            getViewState().loadSportsList();
            return;
        }

        this.sportId = sportId;

        // Only a restart is reported to analytics as a refresh.
        if (restart) analytics.setRefreshEvent("Live");

        // A restart or a silent load (showLoading false) goes through reset first; for other
        // loads, a request in flight or noMoreItems ends the call here.
        if (restart || !showLoading) reset();
        if (noMoreItems || isLoading) return;

        isLoading = true;

        // Requests 15 events from offset pageMin; the loader is shown when the request starts and
        // hidden when it ends.
        compositeSubscription.add(liveOfferRepository
                .getLiveEvents(sportId, pageMin, 15)
                .doOnSubscribe(() -> setViewLoaderState(true, showLoading, restart))
                .doOnTerminate(() -> setViewLoaderState(false, showLoading, restart))
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object response) {
                        List<LiveEvent> matches = (List<LiveEvent>) response;

                        isLoading = false;
                        // The offset moves on by 15 for every answer, empty or not: 0, 15, 30. An
                        // error leaves it unchanged, so the same page is requested again.
                        pageMin += 15;

                        // Only an empty answer to a visible-loader load marks the end; an empty
                        // silent load shows the not-found view instead.
                        if (matches.isEmpty() && showLoading) {
                            noMoreItems = true;
                        }

                        if (!matches.isEmpty()) {
                            getViewState().showNotFoundView(false);

                            synchronized (temp) {
                                // A restart or silent load replaces the list; other loads append
                                // to it.
                                if (restart || !showLoading) {
                                    events.clear();
                                }

                                temp.clear();
                                temp.addAll(matches);
                                // Only the new page is sorted, and it is appended after the events
                                // already held.
                                Collections.sort(temp, ((o1, o2) -> o1.compareTo(o2)));
                                events.addAll(temp);
                            }
                            showLiveMatches();
                        } else {
                            if (!showLoading) {
                                getViewState().showNotFoundView(true);
                            }
                        }

                        // The socket is set up only after a page arrives, never on error, and
                        // only while the screen is shown: a page that arrives after the screen
                        // has left builds no new socket.
                        if (!getAttachedViews().isEmpty()) configureSocket();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing isLoading lets the next call retry the same offset.
                        isLoading = false;
                        setViewLoaderState(false, showLoading, restart);
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                        setViewLoaderState(false, showLoading, restart);
                    }
                }));
    }

    public void setSportId(long sportId) {
        // The old room is left before sportId changes, because both emits build the room name from
        // the field: going from 1 to 5 sends unsubscribe "sport-1", then subscribe "sport-5".
        unSubscribeCurrentEmit();
        this.sportId = sportId;
        subscribeNewEmit();
    }


    public void resetEvents() {
        // Unlike a restart in getLiveEvents, this empties the list and the view at once instead of
        // waiting for the next page.
        reset();
        events.clear();
        getViewState().clearAllData();
    }


    /*--------------------------*/
    /*  SOCKET CONFIG           */
    /*--------------------------*/

    public Emitter.Listener onConnect = args -> {
        // This runs again after a reconnect, and since onDisconnect cleared the flag, the room is
        // subscribed again.
        if (!isConnected) {
            isConnected = true;
            subscribeNewEmit();
        }
    };

    public Emitter.Listener onDisconnect = args -> isConnected = false;

    public Emitter.Listener onEventUpdate = args -> {

        if (args != null && args.length > 0) {
            // Only the first argument is read, as the JSON text of one LiveEvent.
            LiveEvent event = gson.fromJson(args[0].toString(), LiveEvent.class);

            // Updates for any sport other than the current sportId are ignored.
            if (event.getSportId() != sportId) return;

            String status = event.getStatus().toUpperCase();
            // -1 when the event is not yet in the list.
            int position = obtainPosition(event.getId());

            // An available event that is not suspended is added when the list is empty and
            // replaces the old entry when already held. Otherwise it is added only if
            // proceedAdding agrees, and the last entry is dropped first once the list holds 20.
            if (event.isAvailable() && !status.equals("SUSPENDED")) {
                if (position == -1 && events.isEmpty()) {
                    events.add(event);
                } else if (position != -1) {
                    events.set(position, event);
                } else if (proceedAdding(event)) {
                    if (events.size() >= 20) events.remove((events.size() - 1));
                    events.add(event);
                }
            } else if (!event.isAvailable()
                    && position != -1
                    && !status.equals("SUSPENDED")
                    && !status.equals("ENDED")
                    && !status.equals("FINISHED")) {
                events.remove(position);
            }

            // The whole list is copied, sorted and written back under the temp lock, so a page
            // merge cannot interleave; if the sort throws, the list is written back in its old
            // order.
            if (PrimitiveTypeUtils.isListOk(events)) {
                synchronized (temp) {
                    temp.clear();
                    temp.addAll(events);

                    try {
                        Collections.sort(temp, ((o1, o2) -> o1.compareTo(o2)));
                    } catch (Exception e) {
                    TLog.e("LiveEvents collections sort exception=" + e.getMessage());
                    }

                    events.clear();
                    events.addAll(temp);
                }
                showLiveMatches();

                // A held event that is now suspended, ended or finished stays for 10 s and is then
                // removed on the main thread. Its index is looked up again at that point because
                // the list may have shifted, and if the event is already gone, removeItem ignores
                // the -1.
                if (status.equals("SUSPENDED")
                        || status.equals("ENDED")
                        || status.equals("FINISHED")) {
                    if (position != -1) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            int index = obtainPosition(event.getId());
                            removeItem(index);
                        }, 10000);
                    }
                }
                getViewState().showNotFoundView(false);
            } else {
                getViewState().showNotFoundView(true);
            }
        }
    };

    private void subscribeNewEmit() {
        // Does nothing before the socket exists; onConnect subscribes later.
        if (socket != null) {
            socket.emit(LIVE_EVENT_SUBSCRIBE, EVENT_VALUE_SPORT_ID + sportId);
        }
    }

    private void unSubscribeCurrentEmit() {
        if (socket != null) {
            socket.emit(LIVE_EVENT_UNSUBSCRIBE, EVENT_VALUE_SPORT_ID + sportId);
        }
    }


    public void unsubscribeToSocket() {
        if (socket != null) {
            // The listeners come off before disconnect, so onDisconnect does not run for it, and
            // isConnected is reset by hand instead.
            socket.off(Socket.EVENT_CONNECT, onConnect);
            socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            socket.off(LIVE_EVENT_UPDATE, onEventUpdate);
            unSubscribeCurrentEmit();
            socket.disconnect();
            // Dropping the socket lets configureSocket build and wire a new one when the next page
            // arrives.
            socket = null;
            isConnected = false;
        }
    }

    /**
     * Linear scan by id that returns the first match, or -1.
     */
    private int obtainPosition(long eventId) {
        int matchIndex = -1;

        for (int i = 0; i < events.size(); i++) {
            if (eventId == events.get(i).getId()) {
                matchIndex = i;
                break;
            }
        }

        return matchIndex;
    }

    /**
     * Called only with a non-empty list. It is true when fewer than 20 events are held or the new
     * event sorts before the current last one; for example, with 20 held, an event earlier than
     * the last one takes its place.
     */
    private boolean proceedAdding(LiveEvent currEvent) {
        return events.get(events.size() - 1).compareTo(currEvent) > 0
                || events.size() < 20;
    }

    private void removeItem(int position) {
        // A negative index means the event is already gone, so nothing changes.
        if (position >= 0) {
            events.remove(position);
            showLiveMatches();
        }
    }

    private void showLiveMatches() {
        // Every list change reaches the view here, and Watch&Bet data is then requested for it if
        // enabled.
        getViewState().setObject(events);
        if (pref.getAppConfig().isWatchAndBetEnabled()) {
            getWatchAndBet();
        }
    }

    private void getWatchAndBet() {
        // cancel a previous request that is still running
        if (watchAndBetSubscr != null && !watchAndBetSubscr.isUnsubscribed()) {
            watchAndBetSubscr.unsubscribe();
        }

        // Ids are taken in list order at call time; events added later wait for the next call.
        List<Long> list = new ArrayList<>();
        for (int i=0; i < events.size(); i++) {
            list.add(events.get(i).getId());
        }

        watchAndBetSubscr = watchAndBetRepository.getEvents(sportId, list)
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object response) {
                        List<WatchAndBet> watchBets = (List<WatchAndBet>) response;
                        // Each event gets the Watch&Bet entry whose id equals its own, and the
                        // list is then pushed to the view again.
                        for (int i = 0; i < events.size(); i++) {
                            LiveEvent leE = events.get(i);
                            for (WatchAndBet wb : watchBets) {
                                if (leE.getId().longValue() == wb.getId()) {
                                    TLog.d("asldkjasdkasdl INSIDE leId=" + leE.getId() + "|" + wb.getId());
                                    leE.setWatchAndBet(wb);
                                }
                            }
                        }

                        getViewState().setObject(events);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
