/*
 * Logs a verified player in, opens the jackpot tab and selects the JP2020 page. It checks the
 * prize table in the help dialog that opens on its own, fetching the dialog's loaded URL over
 * HTTP. It then feeds one pick per widget event through the page's "AndroidListener" bridge, waits
 * for the app to answer the widget with JavaScript, and places the bet from the slip. The backend
 * must then hold a bet whose jackpotPicks match the picks in order, and the slip shows its id.
 */
package com.evtario.sportpesa.ui.jackpots;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialog;
import com.evtario.sportpesa.utils.web_js_listener.WVJavascriptInterface;
import com.evtario.sportpesa.za.R;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Jobs B24 and B25 from the main screen's jackpot tab: the JP2020 page shows its help (the prize
 * table) on the first visit, and the picks its widget hands to the app's bridge go onto the bet
 * slip, whose bet the JP2020 service books.
 */
@RunWith(RobolectricTestRunner.class)
public class JP2020Test {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /**
     * Blocking GET through java.net.http that returns the body whatever the status code.
     */
    private static String get(String url) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    /** The games the served widget page lists, as its script hands them to the app. */
    private static JSONArray widgetEvents(String url) throws Exception {
        // (?s) lets .* span lines. The whole page is replaced by the captured array, the shortest
        // bracketed text between "var events=" and ";var picked". If the pattern does not match,
        // the page is returned unchanged and JSONArray throws.
        return new JSONArray(get(url).replaceAll("(?s).*var events=(\\[.*?\\]);var picked.*", "$1"));
    }

    @Test
    public void theJp2020PageShowsItsPrizesAndItsPicksAreBookedFromTheSlip() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        // Stores the "verified" user status in preferences before the main screen starts.
        new PreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
        MainActivity main = AppSession.startMain();
        main.tabLayout.getTabAt(main.tabTypes.indexOf(5)).select();
        // A count above 1 waits until the adapter holds more than one page, so the JP2020 page can
        // be among them.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof JackpotsFragment
                && ((JackpotsFragment) main.navigator.getCurrentFragment()).adapter.getCount() > 1, 10000);
        JackpotsFragment jackpots = (JackpotsFragment) main.navigator.getCurrentFragment();
        JP2020WidgetFragment jp2020 = (JP2020WidgetFragment) jackpots.adapter.fragments.stream()
                .filter(f -> f instanceof JP2020WidgetFragment).findFirst().get();
        // Relies on the top tabs being in the same order as adapter.fragments.
        jackpots.tlTop.getTabAt(jackpots.adapter.fragments.indexOf(jp2020)).select();
        idleUntil(() -> jp2020.webViewFragment != null && jp2020.webViewFragment.webView != null
                && shadowOf(jp2020.webViewFragment.webView).getLastLoadedUrl() != null, 10000);

        // The help dialog opens on its own on the first visit, with no tap.
        idleUntil(() -> jp2020.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JPHelpDialog), 5000);
        JPHelpDialog help = (JPHelpDialog) jp2020.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JPHelpDialog).findFirst().get();
        idleUntil(() -> shadowOf(help.webView).getLastLoadedUrl() != null, 5000);
        String helpPage = get(shadowOf(help.webView).getLastLoadedUrl());
        assertTrue(helpPage, helpPage.contains("<td>3 right</td><td>ZAR 10000000</td>"));

        ShadowWebView widget = shadowOf(jp2020.webViewFragment.webView);
        WVJavascriptInterface bridge = (WVJavascriptInterface) widget.getJavascriptInterface("AndroidListener");
        JSONArray events = widgetEvents(widget.getLastLoadedUrl());
        // One pick per event by index, so the widget must list at most three events.
        String[] picks = {"1", "X", "2"};
        for (int i = 0; i < events.length(); i++) {
            JSONObject pick = new JSONObject().put("jpId", "jp2020-1").put("type", picks[i]).put("event", events.getJSONObject(i));
            // Each message carries action "selectOddMJ" and a payload array of one pick, the shape
            // the bridge reads.
            bridge.receiveJavascriptObject(new JSONObject().put("detail", new JSONObject()
                    .put("action", "selectOddMJ").put("payload", new JSONArray().put(pick))).toString());
        }
        // The app answers the widget with JavaScript; a script naming sr:match:9003 shows that the
        // picks were taken in.
        idleUntil(() -> widget.getLastEvaluatedJavascript() != null && widget.getLastEvaluatedJavascript().contains("sr:match:9003"), 5000);

        main.findViewById(R.id.ll_betslip).performClick();
        idleUntil(() -> main.betSlipDialog.isAdded() && !main.betSlipDialog.adapter.items.isEmpty(), 10000);
        main.betSlipDialog.btnPlaceBet.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null, 10000);
        // The confirm button is in the latest dialog that Robolectric tracks, not in the slip's
        // own view.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> !backend.state().bets(p).isEmpty() && backend.state().bets(p).get(0).jackpotPicks != null, 10000);
        BackendState.Bet bet = backend.state().bets(p).get(0);
        // The order matters: the picks are stored as "1", "X", "2", as they were sent.
        assertEquals(List.of(picks), bet.jackpotPicks);
        // The slip's window shows the booked bet as "bet B" followed by its backend id.
        idleUntil(() -> String.join(" ", visibleTexts(main.betSlipDialog.getDialog().getWindow().getDecorView()))
                .contains("bet B" + bet.id), 5000);
    }
}
