/*
 * Drives a casino game from the casino tab into GameActivity under Robolectric. openGame selects
 * the tab, waits for the widget page, hands a game link to the widget's WebViewClient the way a
 * navigation would, and builds GameActivity from the intent the main screen started. The first
 * test checks the game page load, the injected launchGame script, the playCasino event that
 * reaches the backend's push route, and an error message whose dialog button finishes the
 * activity. The second test checks that a link to another game stays in the screen, while a lobby
 * address closes it.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import app.push.request.y;

import backend.BackendState;
import backend.PushRoutes;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job G1: a casino game in its own screen, started from the main screen's casino tab when the
 * widget opens a game's link: the stand-in game page is loaded, handed its launch message, the start
 * goes to the push service, and the page's messages come through the bridge the screen registers.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Set once for the class; both tests log in against the same backend.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** The logged-in player's casino tab; the widget opens the link of this game. */
    private static GameActivity openGame(String link) throws InterruptedException {
        MainActivity main = AppSession.startMain();
        main.tabLayout.getTabAt(main.tabTypes.indexOf(7)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof CasinoFragment, 5000);
        WebView widget = ((CasinoFragment) main.navigator.getCurrentFragment()).binding.webView;
        idleUntil(() -> shadowOf(widget).getLastLoadedUrl() != null, 5000);
        // Calls the client's shouldOverrideUrlLoading as the web view would on a link tap; the
        // main screen should answer by starting an activity, which peekNextStartedActivity sees
        // without taking it off the queue.
        shadowOf(widget).getWebViewClient().shouldOverrideUrlLoading(widget, link);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 2000);
        // getNextStartedActivity removes the intent, and setup runs GameActivity through create,
        // start and resume with it, so the screen gets the extras the casino tab put there.
        return Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void gameOpenedOnTheCasinoTabGetsItsLaunchMessageAndItsErrorClosesTheGame() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        String link = backend.baseUrl() + "web/casino/games/42";
        GameActivity game = openGame(link);
        ShadowWebView web = shadowOf(game.webView);
        // The launch message is delivered by evaluating script, so any evaluated script means it
        // has been sent.
        idleUntil(() -> web.getLastEvaluatedJavascript() != null, 2000);

        assertEquals(link, web.getLastLoadedUrl());
        assertTrue(web.getLastEvaluatedJavascript().contains("\"type\":\"launchGame\""));
        assertTrue(y.b().events.contains("custom/playCasino/"));
        assertEquals(p.username, y.b().user);
        // The push report reaches the backend asynchronously, so the test polls for up to five
        // seconds for an eventHit report whose title is playCasino and whose user_id is the
        // player's username.
        idleUntil(() -> PushRoutes.of(backend).reports("eventHit").stream().anyMatch(
                r -> "playCasino".equals(r.field("title")) && p.username.equals(r.field("user_id"))), 5000);

        // the page reports a failed round, as its script does
        ((AndroidBridge) web.getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"type\":\"openCasinoGamesErrorModal\"}");
        // The error modal is taken as the most recent dialog Robolectric recorded; its action
        // button comes from the common module's layout.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.evtario.sportpesa.commonmodule.R.id.btn_action).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void navigatingBackToTheCasinoLobbyClosesTheGame() throws Exception {
        AppSession.logIn(backend);
        GameActivity game = openGame(backend.baseUrl() + "web/casino/games/77");
        ShadowWebView web = shadowOf(game.webView);

        // A link to another game under the same base is handled in place: it returns true and
        // loads in the same web view, so after games/77 the last URL becomes games/42.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(game.webView, backend.baseUrl() + "web/casino/games/42"));
        assertEquals(backend.baseUrl() + "web/casino/games/42", web.getLastLoadedUrl());
        // An address outside the backend's game path, here a lobby page, should finish the
        // activity instead.
        web.getWebViewClient().shouldOverrideUrlLoading(game.webView, "https://games.examplebet.example/casino/home");
        assertTrue(game.isFinishing());
    }
}
