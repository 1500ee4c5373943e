/*
 * Drives the app from the splash screen into MainActivity under Robolectric and checks the main
 * shell against the backend's state and config. Each test reaches the main screen through start(),
 * which lets the splash finish and rebuilds MainActivity from the intent the splash fired, so the
 * config the splash stored is in place. The first test walks a guest through the tabs and the More
 * screen, then logs in and starts again to see the balance. The second forces a config reload to
 * be due and expects the idle screen to restart itself on the changed config.
 */
package com.evtario.sportpesa.ui;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;
import com.evtario.sportpesa.za.R;

import java.time.Duration;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start into the main shell: header, the config's tabs, the home tab, the More tab; the balance once logged in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Created once for the class and shared by every test, so a value a test changes on it must be
     * put back.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** The splash, then the MainActivity it starts, built from the started intent. */
    private static MainActivity start() throws InterruptedException {
        // setup() runs the splash through its lifecycle; the wait below lasts until the splash has
        // finished and handed over.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(splash::isFinishing, 10000);
        // The splash's next started intent carries whatever extras it put there, so MainActivity
        // starts the same way the app would start it.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void startShowsHomeTabThenBalanceOnceLoggedIn() throws Exception {
        MainActivity guest = start();
        idleUntil(() -> guest.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment, 10000);
        // Two tabs beyond the config's main menu items are expected, so the count follows the
        // config rather than a fixed number.
        assertEquals(2 + guest.appConfig.getMainMenuItems().size(), guest.tabLayout.getTabCount());
        assertEquals(0, guest.tabLayout.getSelectedTabPosition());
        assertEquals(View.VISIBLE, guest.btnLoginBetslip.getVisibility());
        assertEquals(View.GONE, guest.btnBalance.getVisibility());

        // The More tab (M2) opens the More screen; its How to play row opens that page.
        guest.tabLayout.getTabAt(guest.tabTypes.indexOf(9)).select();
        // Selecting the tab only queues the fragment change; the wait lets the main looper run
        // until the More fragment is in the container.
        idleUntil(() -> guest.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MoreFragment, 10000);
        guest.findViewById(R.id.v_how_to_play).performClick();
        idleUntil(() -> guest.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HowToPlayFragment, 10000);

        // Logging in changes the stored session, so a fresh MainActivity is started to pick it up;
        // the guest screen above is left as it was.
        BackendState.Player player = AppSession.logIn(backend);
        MainActivity main = start();
        // With currency "ZAR" and a balance of 1234.5, this gives "ZAR 1,234.50"; Locale.US fixes
        // the comma and point whatever the device locale is.
        String balance = String.format(Locale.US, "%s %,.2f", player.currency, backend.state().balance(player));
        idleUntil(() -> balance.equals(main.tvBtnBalance.getText().toString()), 10000);
        assertEquals(View.VISIBLE, main.btnBalance.getVisibility());
        assertTrue(main.btnLoginBetslip.getVisibility() != View.VISIBLE);
    }

    /** K1: once the config's reload is due, an idle main screen reloads it; a changed config is kept and the screen starts again on it. */
    @Test
    public void anIdleMainScreenReloadsTheConfigWhenItIsDue() throws Exception {
        MainActivity main = start();
        // A refresh time of 0 lies in the past, so the reload counts as due at the next check.
        main.presenter.preferences.setRefreshAppConfigTime(0);
        // A value the stored config lacks, so reading it back later proves the reloaded config was
        // kept.
        backend.setConfig("number1Help", "0800111222");
        try {
            // Moving the main looper forward by the screen's idle timeout is what makes the screen
            // count as idle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(main.idleTimeoutSeconds));
            idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
            assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals("0800111222", main.presenter.preferences.getAppConfig().getNumber1Help());
            // After a reload, the next refresh time is pushed past the current time.
            assertTrue(main.presenter.preferences.getRefreshAppConfigTime() > System.currentTimeMillis());
        } finally {
            // Runs even when an assertion fails, so the shared backend's config goes back for the
            // other tests.
            backend.setConfig("number1Help", null);
        }
    }
}
