package com.evtario.sportpesa.ui.settings;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;

import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.settings.self_exclussion.SelfExclusionFragment;
import com.evtario.sportpesa.za.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Self-exclusion from the user menu's settings: a request with no period chosen asks for one. */
@RunWith(RobolectricTestRunner.class)
public class SelfExclusionTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Test
    public void noPeriodChosenAsksForOne() throws Exception {
        AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        SettingsFragment settings = (SettingsFragment) AppSession.openMenuRow(main, "Settings");
        settings.getView().findViewById(R.id.v_self_exclussion).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof SelfExclusionFragment, 5000);
        SelfExclusionFragment exclusion = (SelfExclusionFragment) main.navigator.getCurrentFragment();

        exclusion.etPassword.setText("Secret123");
        exclusion.btnExclude.performClick();
        assertEquals(main.getString(R.string.label_self_exclusion_no_period), String.valueOf(exclusion.etPeriod.getError()));
        assertEquals(false, backend.requests().stream().anyMatch(r -> r.contains("selfexclusion")));
    }
}
