/*
 * Checks login, logout, language change and pattern login as a player reaches them from
 * MainActivity, with the main screen always opened the way the splash opens it. Most flows end by
 * restarting the main screen, so restarted() takes the intent the finished action started, checks
 * that it targets MainActivity and builds it again. loggedIn() chains openMain, the profile
 * button, submitLogin and restarted to give a screen that already holds a session. Pattern tests
 * draw on the lock view by calling its registered listeners directly, with the main looper idled
 * afterward. The Aviator test follows a separate LoginActivity and checks the broadcast it sends
 * and the stored username.
 */
package com.evtario.sportpesa.ui;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.ApiError;
import backend.BackendState;
import backend.StandInBackend;

import broadcast.AvatarBroadcastActions;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.za.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs A1, A3 and A18-A20 from the main screen as the app opens it (the splash screen's intent):
 * the login prompt behind the profile button, the login screen a guest's Aviator tab opens, the
 * pattern prompt, and the settings hub of the user menu with log out and the language list.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAuthTest {
    /**
     * Shared by all tests; each test registers its own fresh player so their sessions do not
     * collide.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    private static void idle() {
        // Runs every task already posted to the main looper, with no waiting for delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen the splash screen opens (the config loaded and stored first). */
    private static MainActivity openMain() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash stores the config before it finishes, so waiting for isFinishing ensures the
        // main screen reads a loaded config.
        idleUntil(splash::isFinishing, 10000);
        return open(shadowOf(splash).getNextStartedActivity());
    }

    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Types the credentials into the main screen's login prompt and taps log in. */
    private static LoginFragment submitLogin(MainActivity main, String usr, String pwd) throws InterruptedException {
        // The login prompt is created by the profile click and only takes input once it is
        // resumed; the wait gives up after five seconds.
        idleUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000);
        LoginFragment login = main.loginFragment;
        login.etPhone.setText(usr);
        login.etPwd.setText(pwd);
        // The result reaches the screen later: either an error shown in the dialog or a restart of
        // MainActivity, which the callers wait for.
        login.btnLogin.performClick();
        return login;
    }

    /** The main screen that a finished login restarts. */
    private static MainActivity restarted(MainActivity main) throws InterruptedException {
        // peek only looks at the next started intent; getNextStartedActivity below then takes it
        // off the queue, so a later restart can be awaited the same way.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        return open(restart);
    }

    /** A new player logged in through the main screen's login prompt. */
    private static MainActivity loggedIn(BackendState.Player p) throws InterruptedException {
        MainActivity main = openMain();
        // For a guest, tapping the profile picture opens the login prompt that submitLogin fills
        // in.
        main.findViewById(R.id.img_profile_picture).performClick();
        submitLogin(main, p.username, p.password);
        return restarted(main);
    }

    /** Opens the user menu from the profile button and taps the row with this label. */
    private static Fragment openMenuRow(MainActivity main, String label) {
        return AppSession.openMenuRow(main, label);
    }

    @Test
    public void logInFromTheProfileButtonAfterAWrongPasswordIsRefused() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = openMain();
        // A guest's header has no profile arrow; after login the same view is expected to be
        // visible.
        assertEquals(View.GONE, main.imgProfileArrow.getVisibility());
        main.findViewById(R.id.img_profile_picture).performClick();

        LoginFragment login = submitLogin(main, p.username, "Wrong999");
        // The error text is searched in the dialog's own window because the prompt is shown as a
        // dialog, not inside the activity's views.
        idleUntil(() -> visibleTexts(login.getDialog().getWindow().getDecorView()).contains("Wrong username or password"), 10000);
        assertFalse(main.session.isLoggedIn());
        // A refused login must not restart the main screen, so no started intent may be queued.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // The same prompt is reused after the refusal; only the password changes.
        submitLogin(main, p.username, "Secret123");
        MainActivity loggedIn = restarted(main);
        assertTrue(loggedIn.session.isLoggedIn());
        assertEquals(View.VISIBLE, loggedIn.imgProfileArrow.getVisibility());
        assertEquals(p.username, loggedIn.session.getUsername());
    }

    @Test
    public void logOutFromSettingsEndsTheSession() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = loggedIn(p);
        // Kept so that after logout the backend can be asked whether this token still opens a
        // session.
        String token = main.session.getAccessToken();
        SettingsFragment settings = (SettingsFragment) openMenuRow(main, "Settings");
        settings.rootView.findViewById(R.id.v_logout).performClick();
        // Logging out asks for confirmation in a dialog; its yes button completes the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        MainActivity home = restarted(main);
        assertFalse(home.session.isLoggedIn());
        assertEquals(View.GONE, home.imgProfileArrow.getVisibility());
        // The backend must reject the old token, which shows logout ended the session on the
        // server and not only on the device.
        assertThrows(ApiError.class, () -> backend.state().requireSession(p.username, token));
    }

    @Test
    public void changeLanguageFromSettingsUpdatesTheProfile() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = loggedIn(p);
        SettingsFragment settings = (SettingsFragment) openMenuRow(main, "Settings");
        settings.rootView.findViewById(R.id.v_change_language).performClick();
        idle();
        // The change-language click is processed by the idle() above, so the navigator's current
        // fragment is already the language list.
        ChangeLanguageFragment languages = (ChangeLanguageFragment) main.navigator.getCurrentFragment();
        RecyclerView list = languages.getView().findViewById(R.id.recycler_view);
        // Only laid-out child rows are looked at, so the target language has to be among the rows
        // the list has bound.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("isiZulu")) list.getChildAt(i).findViewById(R.id.ll_item).performClick();
        }
        // Waits on the backend's stored profile, which the app updates asynchronously after the
        // row is tapped.
        idleUntil(() -> "zu".equals(p.profile.get("lang")), 10000);
        assertEquals("zu", main.session.getLanguage());

        ((View) languages.toolbar.getNavigationIcon().getCallback()).performClick();
        // Leaving the language screen restarts the main screen, and the new instance must still
        // read the chosen language.
        assertEquals("zu", restarted(main).session.getLanguage());
    }

    /** Draws the pattern of these dot ids (row * 3 + column) on the dialog's lock view. */
    private static void draw(PatternDialogFragment dialog, int... ids) {
        List<PatternLockView.Dot> dots = new ArrayList<>();
        // Dot ids run row by row across a three-by-three grid, so id 5 becomes row 1, column 2.
        for (int id : ids) dots.add(new PatternLockView.Dot(id / 3, id % 3));
        // The listener list is copied before iterating, so a listener that changes the list while
        // it runs does not disturb the loop.
        for (PatternLockViewListener l : new ArrayList<>(dialog.patternLockView.r)) l.onComplete(dots);
        idle();
    }

    private static PatternDialogFragment patternDialog(MainActivity main) throws InterruptedException {
        // The pattern dialog is added to the activity's fragment manager at some point after the
        // triggering action, so its presence is polled before it is fetched.
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PatternDialogFragment), 5000);
        return (PatternDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PatternDialogFragment).findFirst().get();
    }

    @Test
    public void patternSetInSettingsThenLogsInAfterAMismatchIsRefused() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = loggedIn(p);
        SettingsFragment settings = (SettingsFragment) openMenuRow(main, "Settings");
        // Switching this on opens the pattern dialog, which first asks for the account password.
        settings.fingerprintHolder.swCommon.setChecked(true);
        PatternDialogFragment setUp = patternDialog(main);
        setUp.etPwd.setText("Secret123");
        setUp.btnYes.performClick();
        // The lock view appears only once the password is accepted, so drawing before this would
        // reach no visible grid.
        idleUntil(() -> setUp.patternLockView.isShown(), 10000);
        // The top row 0, 1, 2 followed by the middle-right dot 5 is the pattern both set up here
        // and redrawn to log in.
        draw(setUp, 0, 1, 2, 5);
        assertTrue(main.session.isPatternConfigured());

        settings.rootView.findViewById(R.id.v_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        MainActivity home = restarted(main);
        home.findViewById(R.id.img_profile_picture).performClick();
        PatternDialogFragment login = patternDialog(home);
        // The left column 0, 3, 6 differs from the set pattern, so the dialog asks to try again
        // and no session starts.
        draw(login, 0, 3, 6);
        assertEquals(home.getString(R.string.try_again), login.tvTitle.getText().toString());
        assertFalse(home.session.isLoggedIn());

        // The same dialog accepts a second attempt after a mismatch.
        draw(login, 0, 1, 2, 5);
        assertTrue(restarted(home).session.isLoggedIn());
    }

    /** A1 on the login screen of the casino openers: a guest's Aviator tab opens it; a wrong password is refused. */
    @Test
    public void aviatorTabOfAGuestOpensTheLoginScreenWhichLogsInAndTellsTheApp() throws Exception {
        BackendState.Player p = new BackendState.Player();
        // Username and phone share a number built from the nano clock, so repeated runs against
        // the shared backend get distinct players.
        p.username = p.phone = "2784" + (1000000 + (int) (System.nanoTime() % 8000000));
        p.password = "Secret123";
        backend.state().register(p);
        MainActivity main = openMain();
        // Tab type 10 is the one a guest's tap sends to LoginActivity rather than to a fragment.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(10)).select();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        // Typed with a leading 0 before the stored number, so the screen must accept this input
        // form for the same account.
        login.binding.etPhone.setText("0" + p.username);
        login.binding.etPwd.setText("Wrong999");
        login.binding.btnLogin.performClick();
        idleUntil(() -> visibleTexts(login.getWindow().getDecorView()).contains("Wrong username or password"), 10000);
        // Checked through the common preferences, where this login screen keeps its authentication
        // state.
        assertFalse(new CommonPreferencesProvider(login).isAuthenticated());

        login.binding.etPwd.setText("Secret123");
        login.binding.btnLogin.performClick();
        // A successful login finishes the screen; the wait lasts until that happens.
        idleUntil(login::isFinishing, 10000);
        // The app learns of the login through this broadcast, which Robolectric records on the
        // application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> AvatarBroadcastActions.LOGGED_IN.equals(i.getAction())));
        assertEquals(p.username, new CommonPreferencesProvider(login).getUsername());
    }
}
