/*
 * Follows an ended session from the casino tab back to the casino tab. After login and the
 * widget's load, the backend expires the access token, and pageStarts then plays the widget's
 * part. It parses the init message the app injected, calls the balance service with that message's
 * session id and token, expects a 401, and reports sessionExpired. The test then checks the
 * notice's texts, taps its action to log out, logs in again on the restarted main screen, and
 * follows the next restart to a main screen that shows the Casino tab while authenticated.
 */
package com.evtario.sportpesa.gamesmodule.ui.casino;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The casino tab meets an ended session: the widget page reports it, the main screen shows the
 * notice and asks to log in, and after the login the casino tab shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoSessionTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        // Resets the dependency graphs through AuthTestSupport after each test, so the next one
        // starts without them.
        AuthTestSupport.resetGraphs();
    }

    /** The main screen's casino tab (section type 7), once its widget page is loaded. */
    private static ShadowWebView casino(MainActivity main) throws InterruptedException {
        // Waits for type 7 in tabTypes first; before the tabs are built, indexOf would return -1
        // and no tab could be selected.
        idleUntil(() -> main.tabTypes.contains(7), 5000);
        main.tabLayout.getTabAt(main.tabTypes.indexOf(7)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof CasinoFragment, 5000);
        ShadowWebView web = shadowOf(((CasinoFragment) main.navigator.getCurrentFragment()).binding.webView);
        idleUntil(() -> web.getLastLoadedUrl() != null, 5000);
        return web;
    }

    /**
     * What the widget page's script does with the app's init message: it asks the casino service for
     * the player's chips and reports a refused session as "sessionExpired" with the game id.
     */
    private static void pageStarts(ShadowWebView web) throws Exception {
        AndroidBridge bridge = (AndroidBridge) web.getJavascriptInterface("AndroidListener");
        bridge.receiveJavascriptObject("{\"type\":\"start\"}");
        idleUntil(() -> web.getLastEvaluatedJavascript() != null, 2000);
        String js = web.getLastEvaluatedJavascript();
        // The evaluated script is expected to be a call whose first argument is a JSON object and
        // whose last is '*', as in f({"detail":{...}}, '*'). The substring runs from after the
        // first '(' to before ", '*')", leaving that object, whose "detail" holds sessionId, token
        // and gameId. A script of another shape makes an index -1, and substring then throws.
        JSONObject init = new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(", '*')"))).getJSONObject("detail");
        // The session id goes out as user_id and the token as a bearer header, as the page's
        // script is described doing.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "web/casino/v1/balance?user_id="
                + init.getString("sessionId")).openConnection();
        c.setRequestProperty("authorization", "Bearer " + init.getString("token"));
        // getResponseCode sends the request; 401 confirms the backend refuses the token expired
        // earlier in the test.
        assertEquals(401, c.getResponseCode());
        // optString lets the message go out even when init carries no gameId.
        bridge.receiveJavascriptObject(new JSONObject().put("type", "sessionExpired").put("payload", init.optString("gameId")).toString());
    }

    @Test
    public void anEndedSessionOnTheCasinoTabAsksToLogInAndReturnsToTheCasino() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        CommonPreferencesProvider prefs = new CommonPreferencesProvider(RuntimeEnvironment.getApplication());
        MainActivity main = AppSession.startMain();
        ShadowWebView web = casino(main);
        // The token is expired only after the page has loaded, so the refusal comes from the
        // page's balance call in pageStarts.
        backend.state().expireSession(prefs.getAccessToken());
        pageStarts(web);

        // Also requiring a tv_title view keeps the wait from accepting a showing dialog that is
        // not the notice.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.evtario.sportpesa.common.R.id.tv_title) != null, 5000);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.invalid_session),
                ((TextView) notice.findViewById(com.evtario.sportpesa.common.R.id.tv_title)).getText().toString());
        assertEquals(main.getString(com.evtario.sportpesa.common.R.string.err_token_expired),
                ((TextView) notice.findViewById(com.evtario.sportpesa.common.R.id.tv_desc)).getText().toString());
        // The action should log the player out and start the main screen again; that intent builds
        // the next activity.
        notice.findViewById(com.evtario.sportpesa.common.R.id.btn_action).performClick();
        assertFalse(prefs.isAuthenticated());

        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The login fragment must be resumed before its fields are filled and its button clicked.
        idleUntil(() -> again.loginFragment != null && again.loginFragment.isResumed(), 10000);
        again.loginFragment.etPhone.setText(p.username);
        again.loginFragment.etPwd.setText(p.password);
        again.loginFragment.btnLogin.performClick();
        // A successful login starts one more MainActivity, built next to check that the casino tab
        // is selected again.
        idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null, 10000);

        MainActivity back = Robolectric.buildActivity(MainActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        idleUntil(() -> back.navigator.getCurrentFragment() instanceof CasinoFragment, 5000);
        assertEquals("Casino", back.tabLayout.getTabAt(back.tabLayout.getSelectedTabPosition()).getText());
        // The same prefs object now reads authenticated, so the new login has been stored.
        assertTrue(prefs.isAuthenticated());
    }
}
