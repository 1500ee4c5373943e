package com.evtario.sportpesa.authmodule.ui.edit_account;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job A14: the signed-in player changes the profile details on the account screen. */
@RunWith(RobolectricTestRunner.class)
public class EditAccountFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    @Test
    public void profileFromTheServerIsShownAndTheChangedDetailsAreSaved() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        p.email = "p" + p.id + "@example.com";
        p.profile.putAll(Map.of("title", "Mr", "idNumber", "8001015009087", "nationality", "ZA",
                "province", "3", "address", "1 Main Road", "residenceCountry", "ZA", "city", "Durban",
                "dob", "1980-01-01"));
        AuthTestSupport.signIn(backend, AuthTestSupport.loadConfig(), p);
        // as the navigator pushes it from the Settings row
        EditAccountFragment screen = new EditAccountFragment();
        FundsTestSupport.Host host = FundsTestSupport.open(screen);
        idleUntil(() -> "Sipho".equals(screen.etName.getTxt()), 10000);
        assertEquals(p.phone, screen.etPhone.getTxt());
        assertEquals(p.email, screen.etEmail.getTxt());
        assertEquals("Gauteng", screen.etProvince.getText().toString());
        assertEquals("South Africa", screen.etNationality.getText().toString());
        assertTrue(screen.rbMr.isChecked());
        assertTrue(screen.etIdNumber.isEnabled());

        screen.etCity.setText("Cape Town");
        screen.rbMrs.performClick();
        assertFalse(screen.rbMr.isChecked());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(com.evtario.sportpesa.authmodule.R.id.img_save).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("Your profile has been saved", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.evtario.sportpesa.common.R.id.tv_text)).getText().toString());
        assertEquals("Cape Town", p.profile.get("city"));
        assertEquals("Mrs", p.profile.get("title"));
        assertEquals("Sipho", p.firstName);
        assertEquals(null, FundsTestSupport.top(host));
    }
}
