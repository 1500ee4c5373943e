/*
 * Checks the live tab and its markets screen while a LiveSocketRoutes feed pushes score, status
 * and odds updates for the backend's events. listeners(channel) counts the screens subscribed to a
 * channel such as "sport-10" or "event-9005". Tests wait for that count before pushing, so an
 * update is not sent before the screen listens. Because the backend and feed last the whole run,
 * restoreFixture sets events 9005 and 9006 back after each test, and a test that swaps fixture
 * markets restores them in finally. The last two tests enter through the app shortcut's action and
 * a deep link intent.
 */
package com.evtario.sportpesa.ui.live;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.LiveSocketRoutes;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.za.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * B10, B11: the live tab of the main screen lists the events in play by sport and follows the
 * live feed; a row opens the event's markets, which follow the feed too, with each market's help
 * and the event's tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
    private static StandInBackend backend;
    /**
     * Built once from the shared backend in startBackend. Every test pushes its updates through
     * this one feed.
     */
    private static LiveSocketRoutes.Feed feed;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
        feed = LiveSocketRoutes.feed(backend);
    }

    /** The backend lives for the whole run: the fixture goes back to its data-file state. */
    @After
    public void restoreFixture() {
        // These are the values the tests expect on a fresh screen: 1 - 0, LIVE in FirstHalf, and
        // odds 1.70 for selection 900501. The 9006 score is set back to 41 - 38 after the
        // sport-tab test moves it to 44.
        feed.score(9005, 1, 0);
        feed.status(9005, "LIVE", "FirstHalf");
        feed.odds(9005, 900501, "1.70");
        feed.score(9006, 41, 38);
    }

    /**
     * Tab type 1 is selected by its position in tabTypes. The wait needs both adapter items and
     * laid-out rows, because callers click getChildAt(0) straight away.
     */
    private static LiveFragment openLiveTab(MainActivity main) throws InterruptedException {
        main.tabLayout.getTabAt(main.tabTypes.indexOf(1)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveFragment, 5000);
        LiveFragment live = (LiveFragment) main.navigator.getCurrentFragment();
        idleUntil(() -> live.liveAdapter.getItemCount() > 0 && live.recyclerView.getChildCount() > 0, 5000);
        return live;
    }

    /**
     * Searches every market in the adapter for the selection and returns its current odds. It
     * returns null while the selection is not yet loaded, so a "x".equals(odds(...)) condition
     * simply keeps waiting. Each adapter item is cast to LiveMarket.
     */
    private static String odds(LiveMarketsFragment markets, long selectionId) {
        for (Object row : markets.adapter.items) {
            for (LiveSelection s : ((LiveMarket) row).getSelections()) {
                if (s.getId() == selectionId) return s.getCurrOdds();
            }
        }
        return null;
    }

    @Test
    public void liveTabListsTheGamesInPlayAndFollowsTheFeed() throws Exception {
        MainActivity main = AppSession.startMain();
        LiveFragment live = openLiveTab(main);
        // Football is the sport tab selected when the live tab opens.
        assertEquals("Football", live.tlSports.getTabAt(live.tlSports.getSelectedTabPosition()).getText());
        assertEquals(android.view.View.VISIBLE, main.tabsLayout.getVisibility());
        assertTrue(visibleTexts(live.recyclerView).containsAll(java.util.List.of("Juventus", "AC Milan", "1", "0", "FirstHalf")));

        // An update pushed before the list subscribes would be missed, so the test waits for a
        // listener on the sport channel first.
        idleUntil(() -> feed.listeners("sport-10") > 0, 5000);
        feed.score(9005, 2, 0);
        idleUntil(() -> visibleTexts(live.recyclerView).contains("2"), 5000);

        // Screens of earlier tests (a search result) may still follow the event: wait for this one.
        int following = feed.listeners("event-9005");
        int followingStatus = feed.listeners("event_status-9005");
        live.recyclerView.getChildAt(0).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveMarketsFragment, 5000);
        LiveMarketsFragment markets = (LiveMarketsFragment) main.navigator.getCurrentFragment();
        // The markets screen starts from the current state: the fixture odds of 1.70 and the 2 - 0
        // score pushed above, shown as "2 - 0".
        idleUntil(() -> "1.70".equals(odds(markets, 900501)) && "2 - 0".equals(markets.tvResult.getText().toString()), 5000);
        assertEquals("Juventus", markets.tvTeam1.getText().toString());

        idleUntil(() -> feed.listeners("event-9005") > following && feed.listeners("event_status-9005") > followingStatus, 5000);
        // The odds and score are pushed only once both event channels have a new listener. The
        // wait then checks that the open markets screen applies both updates.
        feed.odds(9005, 900501, "1.33");
        feed.score(9005, 3, 0);
        idleUntil(() -> "1.33".equals(odds(markets, 900501)) && "3 - 0".equals(markets.tvResult.getText().toString()), 5000);
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void aLiveMarketsHelpShowsTheMarketAndTheScoreboardLoadsTheEventsTracker() throws Exception {
        MainActivity main = AppSession.startMain();
        openLiveTab(main).recyclerView.getChildAt(0).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveMarketsFragment, 5000);
        LiveMarketsFragment markets = (LiveMarketsFragment) main.navigator.getCurrentFragment();
        idleUntil(() -> markets.recyclerView.getChildCount() > 0, 5000);
        // The scoreboard's web view is pointed at the event's tracker, whose path ends with the
        // sport and the event id 9005.
        assertTrue(shadowOf(markets.wvWidget).getLastLoadedUrl().endsWith("/tracker/football/9005"));

        // The help icon of the first market row opens a HelpDialogFragment as a child fragment of
        // the markets screen. The wait, longer at 10000, looks for one whose view shows a text
        // starting with "3 Way".
        markets.recyclerView.getChildAt(0).findViewById(R.id.img_help).performClick();
        idleUntil(() -> markets.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HelpDialogFragment
                && f.getView() != null && visibleTexts(f.getView()).stream().anyMatch(t -> t.startsWith("3 Way"))), 10000);
    }

    @Test
    public void aCorrectScoreMarketWithAnOtherScoreStillShowsTheEventsMarkets() throws Exception {
        JsonArray fixture = backend.fixtures().fixture(9005).getAsJsonArray("markets");
        JsonArray served = fixture.deepCopy();
        // A Correct Score market is appended, with an "Other" selection (id 900592) next to a
        // scoreline. The wait then needs both the usual selection 900501 and 900592, proving this
        // market does not stop the others from showing.
        served.add(JsonParser.parseString("{\"id\": 91, \"name\": \"Correct Score\", \"selections\": [{\"id\": 900591, "
                + "\"name\": \"1:0\", \"odds\": \"6.00\"}, {\"id\": 900592, \"name\": \"Other\", \"odds\": \"9.00\"}]}"));
        backend.fixtures().fixture(9005).add("markets", served);
        try {
            MainActivity main = AppSession.startMain();
            openLiveTab(main).recyclerView.getChildAt(0).performClick();
            idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveMarketsFragment, 5000);
            LiveMarketsFragment markets = (LiveMarketsFragment) main.navigator.getCurrentFragment();
            idleUntil(() -> "1.70".equals(odds(markets, 900501)) && "9.00".equals(odds(markets, 900592)), 5000);
        } finally {
            // The original markets array goes back even on failure, since the fixture is shared
            // with later tests.
            backend.fixtures().fixture(9005).add("markets", fixture);
        }
    }

    @Test
    public void eachSportTabFollowsItsGamesAndASuspendedGameLeavesTheList() throws Exception {
        MainActivity main = AppSession.startMain();
        LiveFragment live = openLiveTab(main);
        // The second sport tab lists Real Madrid and drops Juventus, so each tab shows only its
        // own sport's events.
        live.tlSports.getTabAt(1).select();
        idleUntil(() -> visibleTexts(live.recyclerView).contains("Real Madrid"), 5000);
        assertFalse(visibleTexts(live.recyclerView).contains("Juventus"));
        // The second tab follows its own channel, "sport-4". Its score push is sent only once that
        // channel has a listener.
        idleUntil(() -> feed.listeners("sport-4") > 0, 5000);
        feed.score(9006, 44, 38);
        idleUntil(() -> visibleTexts(live.recyclerView).contains("44"), 5000);

        live.tlSports.getTabAt(0).select();
        idleUntil(() -> visibleTexts(live.recyclerView).contains("Juventus"), 5000);
        idleUntil(() -> feed.listeners("sport-10") > 0, 5000);
        // Only after the football tab is shown again and subscribed is the suspension pushed, so
        // the list receives it.
        feed.status(9005, "SUSPENDED", "FirstHalf");
        // a suspended game stays for 10 s, then leaves the list
        Thread.sleep(500);
        idleUntil(() -> true, 10);
        assertTrue(visibleTexts(live.recyclerView).contains("Juventus"));
        idleUntil(() -> {
            // Each poll moves the main looper's clock on by 11 seconds, past the 10 second delay.
            // The suspended row can then leave without the test waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            return !visibleTexts(live.recyclerView).contains("Juventus");
        }, 5000);
    }

    /** C2: the app shortcut's Live action opens the Live tab and it stays selected. */
    @Test
    public void liveShortcutOpensTheLiveTab() throws Exception {
        // The baseline count lets the test tell when the shortcut's own Live list has subscribed,
        // and later when it has let go.
        int following = feed.listeners("sport-10");
        // The activity is built from the intent that starting the app launched, with its action
        // set to "SCLive", so it opens the way the shortcut does.
        org.robolectric.android.controller.ActivityController<MainActivity> app = org.robolectric.Robolectric.buildActivity(
                MainActivity.class, shadowOf(AppSession.startApp()).getNextStartedActivity().setAction("SCLive")).setup();
        MainActivity main = app.get();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveFragment && feed.listeners("sport-10") > following, 5000);
        assertEquals(main.tabTypes.indexOf(1), main.tabLayout.getSelectedTabPosition());
        // the app closes, so that its list no longer follows the feed in the next test
        app.pause().stop().destroy();
        idleUntil(() -> feed.listeners("sport-10") == following, 5000);
    }

    /** X3: a Live deep link with an event opens its markets over the Live tab, and they stay shown. */
    @Test
    public void liveDeepLinkKeepsTheEventsMarkets() throws Exception {
        // The app is started first, and then a MainActivity is built from the deep link intent
        // made with "Live", "1" and "9005". The wait holds until the markets screen shows
        // Juventus, and the assertion after it checks the Live tab is selected beneath it.
        AppSession.startApp();
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class, MainActivity.createDeepLinkIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), "Live", "1", "9005")).setup().get();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveMarketsFragment
                && "Juventus".equals(((LiveMarketsFragment) main.navigator.getCurrentFragment()).tvTeam1.getText().toString()), 5000);
        assertEquals(main.tabTypes.indexOf(1), main.tabLayout.getSelectedTabPosition());
    }
}
