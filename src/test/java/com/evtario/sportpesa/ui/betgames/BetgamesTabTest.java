/*
 * Drives the main screen's widget tab through Robolectric against a backend run in-process, and
 * plays the widget page's part by hand. Opening the tab loads a web page whose URL carries the
 * language and, for a logged-in player only, a token. The page's bet request is replayed as a form
 * POST with that token, and its bridge messages are passed to the web view's "AndroidListener"
 * interface. The backend's transactions and balance are then checked against the header. A guest
 * gets no token, and a login message starts the login screen. With the location check switched on,
 * a prompt takes the web view's place and no page loads.
 */
package com.evtario.sportpesa.ui.betgames;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.utils.web_js_listener.WVJavascriptInterface;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * B29: the Betgames tab of the main screen opens the Betgames widget with the player's Betgames
 * token; a bet placed in it is booked against the balance, which the header then shows. The widget
 * page's script is played here as it runs: its request to the backend, its messages to the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class BetgamesTabTest {
    /**
     * Shared by every test in the class; set once before any of them runs.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /**
     * Finds the tab by the position of type code 6 in the main screen's tab type list, then checks
     * its label before selecting it.
     */
    private static BetgamesWidgetFragment openBetgamesTab(MainActivity main) throws InterruptedException {
        assertEquals("Betgames", main.tabLayout.getTabAt(main.tabTypes.indexOf(6)).getText());
        main.tabLayout.getTabAt(main.tabTypes.indexOf(6)).select();
        // Selecting the tab only starts the navigation, so this waits up to five seconds until the
        // navigator's current fragment is the widget fragment.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof BetgamesWidgetFragment, 5000);
        return (BetgamesWidgetFragment) main.navigator.getCurrentFragment();
    }

    /**
     * The Robolectric shadow records the last URL given to the web view; a null means no page has
     * been loaded yet.
     */
    private static ShadowWebView page(BetgamesWidgetFragment betgames) throws InterruptedException {
        ShadowWebView web = shadowOf(betgames.webView);
        idleUntil(() -> web.getLastLoadedUrl() != null, 5000);
        return web;
    }

    /**
     * Wraps the action in the message shape the page posts: "bet" becomes
     * {"detail":{"action":"bet"}}. The action is pasted in unescaped, so it must not contain
     * quotes.
     */
    private static void send(ShadowWebView web, String action) throws InterruptedException {
        ((WVJavascriptInterface) web.getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"detail\":{\"action\":\"" + action + "\"}}");
        idleUntil(() -> true, 10);
    }

    /** The page's bet request: the stake on high, with the widget's token. */
    private static int bet(String token) throws Exception {
        // Posts to the widget bet path under the backend's base URL; only the status code is read,
        // not the body.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "web/widgets/betgames/bets").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + token + "&stake=5&pick=high").getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    @Test
    public void betgamesTabOpensTheWidgetAndABetShowsInTheBalance() throws Exception {
        // The player must be logged in before the main screen starts, so that the page URL carries
        // a token.
        BackendState.Player player = AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        ShadowWebView web = page(openBetgamesTab(main));
        Uri url = Uri.parse(web.getLastLoadedUrl());
        assertTrue(url.toString(), url.toString().startsWith(backend.baseUrl() + "web/widgets/betgames?"));
        assertEquals("en", url.getQueryParameter("language"));
        // A logged-in player's token begins with "bg-"; the guest test expects no token at all.
        assertTrue(url.getQueryParameter("token").startsWith("bg-"));

        // Counts the transactions before the bet, so that only the entries the bet adds are
        // inspected below.
        int booked = backend.state().transactions(player).size();
        assertEquals(200, bet(url.getQueryParameter("token")));
        // Takes the first size-minus-booked entries: with 3 before and 4 after, subList(0, 1)
        // keeps just the one new entry, and the last of these must be the bet.
        List<BackendState.Transaction> round = backend.state().transactions(player)
                .subList(0, backend.state().transactions(player).size() - booked);
        assertEquals("bet", round.get(round.size() - 1).type);
        // BigDecimal.equals also compares scale, so the amount must be exactly -5.00, the stake of
        // 5 sent by bet().
        assertEquals(new BigDecimal("-5.00"), round.get(round.size() - 1).amount);
        send(web, "bet");
        // Formats as the header does, with the currency then the balance using grouping and two
        // decimals, e.g. ZAR and 1234.5 give "ZAR 1,234.50".
        String balance = String.format(Locale.US, "%s %,.2f", player.currency, backend.state().balance(player));
        idleUntil(() -> balance.equals(main.tvBtnBalance.getText().toString()), 5000);
    }

    @Test
    public void aGuestHasNoTokenAndTheWidgetAsksForALogin() throws Exception {
        MainActivity main = AppSession.startMain();
        ShadowWebView web = page(openBetgamesTab(main));
        // A guest's page URL has no token parameter at all.
        assertNull(Uri.parse(web.getLastLoadedUrl()).getQueryParameter("token"));
        // Without a valid token the backend refuses the bet with 401.
        assertEquals(401, bet("bg-0"));

        send(web, "login");
        Intent login = shadowOf(main).getNextStartedActivity();
        // Other activities may have been started before the login screen, so started intents are
        // drained until one names LoginActivity; if the queue runs out, login is null and the
        // assertion below fails.
        while (login != null && !LoginActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(login);
    }

    @Test
    public void outsideThePlayersCountryTheLocationNoticeShowsInPlaceOfTheWidget() throws Exception {
        AppSession.logIn(backend);
        backend.setConfig("checkUserLocation", true);
        try {
            MainActivity main = AppSession.startMain();
            BetgamesWidgetFragment betgames = openBetgamesTab(main);
            // With the location check on, the prompt becomes visible while the web view stays gone
            // and never receives a URL.
            idleUntil(() -> betgames.locationPrompt.getVisibility() == View.VISIBLE, 5000);
            assertEquals(View.GONE, betgames.webView.getVisibility());
            assertNull(shadowOf(betgames.webView).getLastLoadedUrl());
        } finally {
            // The backend is shared by the whole class, so the setting is cleared even when an
            // assertion fails.
            backend.setConfig("checkUserLocation", null);
        }
    }
}
