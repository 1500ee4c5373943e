/*
 * Checks the casino-type web widgets of the main screen under Robolectric. The tests cover the URL
 * the casino tab loads, the init message the app returns to the page's start, the login hand-off
 * when a signed-out page asks for it, the Virtuals shortcut, the Aviator tab's launch of a game
 * into GameActivity, and the location block. Helpers build the main screen for an intent action,
 * select a tab by section type, wait for a fragment of a given class, wait for its web view's
 * first load and pass messages to its bridge. All tests share one backend, and the location test
 * restores its config in a finally block.
 */
package com.evtario.sportpesa.gamesmodule.ui.casino;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.gamesmodule.ui.GameActivity;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import xd.AppConfig;

/**
 * Jobs G2 and G3: the casino or virtuals web widget and Aviator, opened from the main screen (its
 * Casino and Aviator tabs, the SCVirtuals shortcut). The stand-in widget page talks to the app
 * through the bridge the screen registers; here its messages are handed to that bridge as the
 * page's script hands them, and its links to the web view's client as the web view does.
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoWidgetTest {
    /**
     * Set once for the class; player chips and config set on it persist across tests.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** The main screen as the splash (no action) or a launcher shortcut (SCVirtuals) starts it. */
    private static MainActivity main(String action) throws InterruptedException {
        AppSession.startApp();
        // A null action is how the splash starts the screen; "SCVirtuals" is the launcher
        // shortcut's action used in a later test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(action);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Selects the main screen's tab of this section type (7 casino, 10 Aviator). */
    private static void selectTab(MainActivity main, int type) {
        main.tabLayout.getTabAt(main.tabTypes.indexOf(type)).select();
    }

    /** The screen the main screen shows once it is of this type. */
    private static <T> T shown(MainActivity main, Class<T> type) throws InterruptedException {
        // Polls until the navigator's fragment is an instance of the class, then casts it, so one
        // helper serves both CasinoFragment and AviatorFragment.
        idleUntil(() -> type.isInstance(main.navigator.getCurrentFragment()), 5000);
        return type.cast(main.navigator.getCurrentFragment());
    }

    private static ShadowWebView page(androidx.fragment.app.Fragment screen) throws InterruptedException {
        // Both fragments expose a dc.FragmentCasinoBinding, so one helper reaches either's web
        // view; any fragment that is not a CasinoFragment is cast to AviatorFragment.
        dc.FragmentCasinoBinding binding = screen instanceof CasinoFragment
                ? ((CasinoFragment) screen).binding : ((AviatorFragment) screen).binding;
        ShadowWebView web = shadowOf(binding.webView);
        idleUntil(() -> web.getLastLoadedUrl() != null, 5000);
        return web;
    }

    private static void send(ShadowWebView web, String message) throws InterruptedException {
        ((AndroidBridge) web.getJavascriptInterface("AndroidListener")).receiveJavascriptObject(message);
        idleUntil(() -> true, 10);
    }

    @Test
    public void casinoTabLoadsTheWidgetThatStartsWithThePlayersSession() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        // Gives the player 25 chips before the screen starts; the test then expects tvBtnChips to
        // be visible.
        backend.state().transferToCasino(p, new BigDecimal("25"));
        MainActivity main = main(null);
        selectTab(main, 7);
        ShadowWebView web = page(shown(main, CasinoFragment.class));

        // The URL is passed as the failure message, so a mismatch shows what was loaded; it must
        // start with the widgets/casino?theme= path and end with &simple=1.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(backend.baseUrl() + "web/widgets/casino?theme="));
        assertTrue(web.getLastLoadedUrl().endsWith("&simple=1"));
        assertEquals(View.VISIBLE, main.tvBtnChips.getVisibility());
        send(web, "{\"type\":\"start\"}");
        idleUntil(() -> web.getLastEvaluatedJavascript() != null, 2000);
        String init = web.getLastEvaluatedJavascript();
        // The init reply must carry type init, the player's username as sessionId and AppConfig's
        // userToken as token.
        assertTrue(init, init.contains("\"type\":\"init\"") && init.contains("\"sessionId\":\"" + p.username + "\"")
                && init.contains("\"token\":\"" + AppConfig.getInstance().userToken + "\""));
    }

    @Test
    public void signedOutGameLinkAsksForLoginAndKeepsTheGame() throws Exception {
        MainActivity main = main(null);
        selectTab(main, 7);
        ShadowWebView web = page(shown(main, CasinoFragment.class));

        // With nobody logged in, noLogged with payload "77" should start LoginActivity with action
        // SCCasino and store 77 as the game id, so the game is kept for after the login.
        send(web, "{\"type\":\"noLogged\",\"payload\":\"77\"}");
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("SCCasino", login.getStringExtra("action"));
        assertEquals("77", new CommonPreferencesProvider(main).getGameId());
    }

    @Test
    public void virtualsShortcutStartsTheWidgetInTheirCategory() throws Exception {
        AppSession.logIn(backend);
        // The shortcut's action alone should select the Virtuals tab and show CasinoFragment, with
        // no call to selectTab.
        MainActivity main = main("SCVirtuals");
        ShadowWebView web = page(shown(main, CasinoFragment.class));

        assertEquals("Virtuals", main.tabLayout.getTabAt(main.tabLayout.getSelectedTabPosition()).getText());
        send(web, "{\"type\":\"start\"}");
        idleUntil(() -> web.getLastEvaluatedJavascript() != null, 2000);
        assertTrue(web.getLastEvaluatedJavascript().contains("\"category\":\"virtual\""));
    }

    /** G3 from the Aviator tab; G1: a game the widget opens starts in its own screen. */
    @Test
    public void aviatorTabStartsItsGameAndGamesTheWidgetOpensStartInTheirOwnScreen() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        // Gives the player 10 chips before the Aviator tab opens.
        backend.state().transferToCasino(p, new BigDecimal("10"));
        MainActivity main = main(null);
        selectTab(main, 10);
        AviatorFragment aviator = shown(main, AviatorFragment.class);
        ShadowWebView web = page(aviator);

        assertEquals("Aviator", main.tabLayout.getTabAt(main.tabLayout.getSelectedTabPosition()).getText());
        // No start message is sent here: the Aviator tab evaluates its script by itself, and
        // gameId 200 is the id the test expects in it.
        idleUntil(() -> web.getLastEvaluatedJavascript() != null, 2000);
        assertTrue(web.getLastEvaluatedJavascript().contains("\"gameId\":\"200\""));
        String game = backend.baseUrl() + "web/casino/games/200";
        // The game link is handled (true), and the main screen should start GameActivity with the
        // link in "link" and a launchGame message in "content".
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(aviator.binding.webView, game));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 2000);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(game, started.getStringExtra("link"));
        assertTrue(started.getStringExtra("content").contains("\"type\":\"launchGame\""));
    }

    @Test
    public void outsideThePlayersCountryTheWidgetIsNotLoaded() throws Exception {
        AppSession.logIn(backend);
        // With checkUserLocation on, the tab should load no URL and set locationBlocked to true;
        // the finally block clears the setting because later tests share the backend.
        backend.setConfig("checkUserLocation", true);
        try {
            MainActivity main = main(null);
            selectTab(main, 7);
            CasinoFragment casino = shown(main, CasinoFragment.class);
            idleUntil(() -> true, 200);
            assertEquals(null, shadowOf(casino.binding.webView).getLastLoadedUrl());
            assertEquals(Boolean.TRUE, casino.viewModel.locationBlocked.getValue());
        } finally {
            backend.setConfig("checkUserLocation", null);
        }
    }
}
