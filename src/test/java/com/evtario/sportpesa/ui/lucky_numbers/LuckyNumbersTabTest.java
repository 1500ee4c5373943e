/*
 * Checks the Numbers tab, which loads a web widget in LNWidgetFragment, by acting out the page's
 * own side. bet() posts the form the page would send to the backend, using the token taken from
 * the loaded URL. send() hands the page's JSON messages to the JavaScript interface the fragment
 * registered as "AndroidListener". The logged-in test reads the player's transactions and balance
 * from the backend state to check the booking and the header. The guest test checks that a bet is
 * refused and that a login message starts LoginActivity.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.utils.web_js_listener.WVLuckyNumJavascriptInterfaceLN;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * B27: the Numbers tab of the main screen opens the Lucky Numbers widget with the player's token;
 * a bet placed in it is booked against the balance, which the header then shows. The widget page's
 * script is played here as it runs: its request to the backend, its messages to the app's bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyNumbersTabTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /**
     * The tab at the position of type 4 must be labelled "Numbers". The wait is on the loaded URL,
     * because the tests read token, locale and currency from its query.
     */
    private static ShadowWebView openNumbersTab(MainActivity main) throws InterruptedException {
        assertEquals("Numbers", main.tabLayout.getTabAt(main.tabTypes.indexOf(4)).getText());
        main.tabLayout.getTabAt(main.tabTypes.indexOf(4)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LNWidgetFragment, 5000);
        ShadowWebView web = shadowOf(((LNWidgetFragment) main.navigator.getCurrentFragment()).webView);
        idleUntil(() -> web.getLastLoadedUrl() != null, 5000);
        return web;
    }

    /**
     * Calls receiveJavascriptObject on the registered interface just as the page's script would,
     * then idles briefly so work the message posted to the main looper runs.
     */
    private static void send(ShadowWebView web, String message) throws InterruptedException {
        ((WVLuckyNumJavascriptInterfaceLN) web.getJavascriptInterface("AndroidListener")).receiveJavascriptObject(message);
        idleUntil(() -> true, 10);
    }

    /** The page's bet request: five numbers, the stake, the widget's token. */
    private static int bet(String token, String stake) throws Exception {
        // Returns the HTTP status only. The numbers are always 3, 11, 19, 27 and 45, and token and
        // stake go into the body unencoded, so callers pass plain values such as "10".
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "web/widgets/lucky-numbers/bets").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + token + "&stake=" + stake + "&numbers=3,11,19,27,45").getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    @Test
    public void numbersTabOpensTheWidgetAndABetShowsInTheBalance() throws Exception {
        BackendState.Player player = AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        ShadowWebView web = openNumbersTab(main);
        Uri url = Uri.parse(web.getLastLoadedUrl());
        assertTrue(url.toString(), url.toString().startsWith(backend.baseUrl() + "web/widgets/lucky-numbers?"));
        assertEquals("en-ZA", url.getQueryParameter("locale"));
        assertEquals("ZAR", url.getQueryParameter("currency"));
        send(web, "{\"code\":200,\"message\":\"success\"}");

        // The count before the bet marks how many transactions already existed for this player.
        int booked = backend.state().transactions(player).size();
        assertEquals(200, bet(url.getQueryParameter("token"), "10"));
        // subList(0, size - booked) keeps the entries added by the bet, which are taken to sit at
        // the front of the list, and its last entry is taken as the stake. For example, with 5
        // before and 7 after, entries 0 and 1 are new and entry 1 is checked.
        java.util.List<BackendState.Transaction> round = backend.state().transactions(player)
                .subList(0, backend.state().transactions(player).size() - booked);
        BackendState.Transaction stake = round.get(round.size() - 1);
        assertEquals("bet", stake.type);
        assertEquals(new BigDecimal("-10.00"), stake.amount);
        send(web, "{\"code\":200,\"message\":\"betButtonTrigger\"}");
        // The expected header is the currency, then the balance with two decimals and US grouping,
        // for example "ZAR 1,234.50". It is built from the backend's balance after the bet.
        String balance = String.format(Locale.US, "%s %,.2f", player.currency, backend.state().balance(player));
        idleUntil(() -> balance.equals(main.tvBtnBalance.getText().toString()), 5000);
    }

    @Test
    public void aGuestHasNoTokenAndTheWidgetsBetAsksForALogin() throws Exception {
        MainActivity main = AppSession.startMain();
        ShadowWebView web = openNumbersTab(main);
        // A guest's widget URL carries no token query at all, and a bet with the token "ln-0" is
        // refused with 401.
        assertEquals(null, Uri.parse(web.getLastLoadedUrl()).getQueryParameter("token"));
        assertEquals(401, bet("ln-0", "10"));

        send(web, "{\"code\":401,\"message\":\"login\"}");
        // Other activities may have been started before the login, so started intents are drained
        // until one names LoginActivity. Ending on null means no login screen was started.
        Intent login = shadowOf(main).getNextStartedActivity();
        while (login != null && !LoginActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(main).getNextStartedActivity();
        }
        assertFalse(login == null);
    }
}
