/*
 * Checks how the main screen reacts when the server refuses a player: a blocked account or an
 * ended session met when a user-menu row opens a screen, a blocked login, an ended session behind
 * a shortcut, and the complete-profile prompt. Each test registers its own player on the shared
 * backend and usually signs it in through the preferences. It then starts the main screen and
 * changes the player's record on the server side, so a later request is refused. One helper reads
 * and dismisses the invalid-session dialog.
 */
package com.evtario.sportpesa.authmodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A21 (blocked-account notice), K4 (an ended session) and A17 (complete-profile prompt) on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthNoticesTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        // StandIn.backend() also sets the base URL properties the app reads, so it has to run
        // here, before Robolectric creates the first test's Application.
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        // Drops the static Dagger graphs so the next test's Application builds its own instead of
        // reusing this test's.
        AuthTestSupport.resetGraphs();
    }

    private static CommonPreferencesProvider prefs() {
        // Built anew on each call from the current test's Application, so each check reads the
        // stored preferences as they are at that moment.
        return new CommonPreferencesProvider(RuntimeEnvironment.getApplication());
    }

    /** The "invalid session" notice a screen's refused session brings up: its message, then its OK. */
    private static String confirmNotice(MainActivity main) throws InterruptedException {
        // The notice follows a network round trip, so the helper waits up to 10 seconds for a
        // dialog that is actually showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog notice = ShadowDialog.getLatestDialog();
        // The title is the invalid-session string even for a blocked account; only the description
        // differs, and that is what the helper returns.
        assertEquals(main.getString(R.string.invalid_session),
                ((TextView) notice.findViewById(com.evtario.sportpesa.common.R.id.tv_title)).getText().toString());
        String message = ((TextView) notice.findViewById(com.evtario.sportpesa.common.R.id.tv_desc)).getText().toString();
        // Callers check the signed-out preferences and the next started activity only after this
        // press.
        notice.findViewById(com.evtario.sportpesa.common.R.id.btn_action).performClick();
        return message;
    }

    /** A player blocked after logging in: the user menu's transactions are refused, the notice shows, then the blocked screen. */
    @Test
    public void blockedAccountShowsTheReason() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        AuthTestSupport.signIn(backend, prefs(), p);
        MainActivity main = AppSession.startMain();
        // Blocking after startMain leaves the main screen signed in; only the request made when
        // the Transactions row is opened meets the blocked account.
        p.blocked = true;
        AppSession.openMenuRow(main, "Transactions");

        assertEquals(main.getString(R.string.err_account_blocked), confirmNotice(main));
        assertFalse(prefs().isAuthenticated());
        // Built from the intent the main screen asked to start, so the blocked screen gets
        // whatever that intent carries.
        BlockedAccountActivity activity = Robolectric.buildActivity(BlockedAccountActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("ID verification failed", ((TextView) activity.findViewById(com.evtario.sportpesa.authmodule.R.id.tv_blocked_title)).getText().toString());
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains("Your account is blocked: your ID could not be verified"));
        activity.findViewById(com.evtario.sportpesa.authmodule.R.id.btn_blocked_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBlockedPlayersLoginSaysSo() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        // Here the player is blocked before any login, so the refusal comes from the login request
        // itself.
        p.blocked = true;
        MainActivity main = AppSession.startMain();
        // Tapping the profile picture while signed out opens the login fragment, which must be
        // resumed before its fields are filled.
        main.findViewById(R.id.img_profile_picture).performClick();
        idleUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000);
        main.loginFragment.etPhone.setText(p.username);
        main.loginFragment.etPwd.setText("Secret123");
        main.loginFragment.btnLogin.performClick();
        // The refusal text is looked for in the login dialog's own window, not the activity's.
        idleUntil(() -> visibleTexts(main.loginFragment.getDialog().getWindow().getDecorView())
                .contains("Your account is blocked, please contact customer care"), 10000);
        assertFalse(prefs().isAuthenticated());
    }

    /** K4: an ended session met by a screen of the user menu is wiped out; the main screen starts again and asks to log in. */
    @Test
    public void anEndedSessionIsWipedOutAndTheLoginPromptShows() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        AuthTestSupport.signIn(backend, prefs(), p);
        MainActivity main = AppSession.startMain();
        // Only the server forgets the token; the preferences still hold it, so the app learns of
        // it from the next refused request.
        backend.state().expireSession(prefs().getAccessToken());
        AppSession.openMenuRow(main, "Transactions");

        confirmNotice(main);
        assertFalse(prefs().isAuthenticated());
        // After OK the main screen starts a new MainActivity; building it from that intent shows
        // the new one opens the login prompt.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> again.loginFragment != null && again.loginFragment.isResumed(), 10000);
    }

    /** K4: a bet history shortcut with an ended session asks to log in, not the user menu. */
    @Test
    public void aShortcutWithAnEndedSessionAsksToLogIn() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        AuthTestSupport.signIn(backend, prefs(), p);
        android.content.Intent shortcut = shadowOf(AppSession.startApp()).getNextStartedActivity().setAction("SCDraveNor");
        // The session ends after the intent is taken but before the main screen exists, so the
        // main screen's first requests meet the ended session.
        backend.state().expireSession(prefs().getAccessToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();

        idleUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 10000);
        assertFalse(main.userMenuPopup.isShowing());
        assertFalse(prefs().isAuthenticated());
    }

    /** A17: the user menu's Transfer chips, for a player whose profile is incomplete, shows the complete-profile prompt; OK closes it. */
    @Test
    public void transferChipsWithAnIncompleteProfileShowsTheCompleteProfilePrompt() throws Exception {
        // The new player has no email or profile details, which leaves its profile incomplete.
        AuthTestSupport.signIn(backend, prefs(), AuthTestSupport.newPlayer(backend, "Secret123"));
        MainActivity main = AppSession.startMain();
        AppSession.openMenuRow(main, "Transfer chips");
        String message = main.getString(com.evtario.sportpesa.authmodule.R.string.complete_profile_message);
        // Matching on the prompt's text keeps an earlier dialog from satisfying the wait.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message), 10000);

        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(com.evtario.sportpesa.authmodule.R.id.btn_complete_profile_ok).performClick();
        // Runs the work the click queued on the main looper before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
    }
}
