/*
 * Checks the self-exclusion screen reached from the settings menu. Without a period, the screen
 * flags the period field and sends no request containing "selfexclusion" to the backend. With a
 * period, a wrong password shows "Wrong password" and leaves the player's selfExcluded flag false.
 * The right password then shows the success text, sets the flag and ends the app's authenticated
 * session. The second test uses its own new player, so the flag it checks belongs to no other
 * test.
 */
package com.evtario.sportpesa.ui.settings;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.settings.self_exclussion.SelfExclusionFragment;
import com.evtario.sportpesa.za.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job B33 from the user menu's settings: no period chosen asks for one, a wrong password is refused, the exclusion logs out. */
@RunWith(RobolectricTestRunner.class)
public class SelfExclusionTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Test
    public void noPeriodChosenAsksForOne() throws Exception {
        // logIn signs in the session's default player. No exclusion request is ever sent in this
        // test, so that player is left as it was.
        AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        SettingsFragment settings = (SettingsFragment) AppSession.openMenuRow(main, "Settings");
        settings.getView().findViewById(R.id.v_self_exclussion).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof SelfExclusionFragment, 5000);
        SelfExclusionFragment exclusion = (SelfExclusionFragment) main.navigator.getCurrentFragment();

        exclusion.etPassword.setText("Secret123");
        exclusion.btnExclude.performClick();
        // The error sits on the period field and its text matches the app's string, so the check
        // does not depend on the wording.
        assertEquals(main.getString(R.string.label_self_exclusion_no_period), String.valueOf(exclusion.etPeriod.getError()));
        // backend.requests() is the backend's record of requests, and no entry may contain
        // "selfexclusion". This shows the missing period is caught on the screen before any
        // request is made.
        assertEquals(false, backend.requests().stream().anyMatch(r -> r.contains("selfexclusion")));
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneExcludesAndLogsOut() throws Exception {
        // A fresh player with the known password "Secret123" makes the "Wrong999" attempt a real
        // mismatch and lets selfExcluded be read from this player alone.
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        SettingsFragment settings = AuthTestSupport.settings(backend, p);
        MainActivity main = (MainActivity) settings.requireActivity();
        SelfExclusionFragment exclusion = AuthTestSupport.tapOpens(settings,
                settings.getView().findViewById(R.id.v_self_exclussion), SelfExclusionFragment.class);
        exclusion.etPeriod.setText("30");
        exclusion.etPassword.setText("Wrong999");
        exclusion.btnExclude.performClick();
        // The refusal may show anywhere in the window, so the whole decor view is searched, for up
        // to 10000.
        idleUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("Wrong password"), 10000);
        assertFalse(p.selfExcluded);

        exclusion.etPassword.setText("Secret123");
        exclusion.btnExclude.performClick();
        idleUntil(() -> exclusion.tvSuccess.isShown(), 10000);
        // The success text repeats the 30 days entered in the period field.
        assertTrue(exclusion.tvSuccess.getText().toString().startsWith("You are excluded for 30 days"));
        assertTrue(p.selfExcluded);
        // The last wait holds until the preferences no longer report an authenticated session.
        idleUntil(() -> !new CommonPreferencesProvider(main).isAuthenticated(), 10000);
    }
}
