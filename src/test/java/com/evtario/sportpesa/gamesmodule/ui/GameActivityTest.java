package com.evtario.sportpesa.gamesmodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.push.request.y;

import backend.BackendState;
import backend.PushRoutes;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.gamesmodule.data.params.CasinoWidgetParams;
import com.evtario.sportpesa.gamesmodule.data.params.DetailParams;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job G1: a casino game in its own screen, started from the main screen's casino tab by the casino
 * screen's game launch, or as that launch starts it (GameActivity with the game's link, the launch
 * message and the player): the stand-in game page is loaded, handed its launch message, the start
 * goes to the push service, and the page's messages come through the bridge the screen registers.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    private static GameActivity startGame(BackendState.Player p, String link) throws InterruptedException {
        AppSession.startApp();
        String token = backend.state().login(p.username, p.password).token;
        String content = new Gson().toJson(new CasinoWidgetParams(
                new DetailParams("launchGame", p.username, "en", "ZA", "device-1", "42", token, null, "")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("link", link).putExtra("content", content).putExtra("kphone", p.username);
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    @Test
    public void gameLaunchedFromTheCasinoTabGetsItsLaunchMessageAndItsErrorClosesTheGame() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        main.tabLayout.getTabAt(main.tabTypes.indexOf(7)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof CasinoFragment, 5000);
        String link = backend.baseUrl() + "web/casino/games/42";
        ((CasinoFragment) main.navigator.getCurrentFragment()).viewModel.launchGame(link, "42");
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 2000);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf(game.webView);
        idleUntil(() -> web.getLastEvaluatedJavascript() != null, 2000);

        assertEquals(link, web.getLastLoadedUrl());
        assertTrue(web.getLastEvaluatedJavascript().contains("\"type\":\"launchGame\""));
        assertTrue(y.b().events.contains("custom/playCasino/"));
        assertEquals(p.username, y.b().user);
        idleUntil(() -> PushRoutes.of(backend).reports("eventHit").stream().anyMatch(
                r -> "playCasino".equals(r.field("title")) && p.username.equals(r.field("user_id"))), 5000);

        // the page reports a failed round, as its script does
        ((AndroidBridge) web.getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"type\":\"openCasinoGamesErrorModal\"}");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.evtario.sportpesa.commonmodule.R.id.btn_action).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void navigatingBackToTheCasinoLobbyClosesTheGame() throws Exception {
        GameActivity game = startGame(AppSession.logIn(backend), backend.baseUrl() + "web/casino/games/77");
        ShadowWebView web = shadowOf(game.webView);

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(game.webView, backend.baseUrl() + "web/casino/games/42"));
        assertEquals(backend.baseUrl() + "web/casino/games/42", web.getLastLoadedUrl());
        web.getWebViewClient().shouldOverrideUrlLoading(game.webView, "https://games.examplebet.example/casino/home");
        assertTrue(game.isFinishing());
    }
}
