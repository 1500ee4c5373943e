/*
 * Checks the account screen of Settings. The profile the server holds is shown in the form, and
 * changed fields are saved back to the player's record. Input that fails the form's own checks, or
 * another account's email, leaves the record unchanged. Each test fills the player's record on the
 * backend before the screen opens, so the screen's first profile load carries those values.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.za.R;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job A14: the signed-in player changes the profile details on the account screen of Settings. */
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

    /** The account screen of the main screen's Settings, with the player's profile shown. */
    private static EditAccountFragment account(BackendState.Player p) throws InterruptedException {
        // The player id in the address keeps it unique across tests sharing one backend.
        p.email = "p" + p.id + "@example.com";
        // Set before the screen opens, since the form shows the profile it loads on opening.
        p.profile.putAll(Map.of("title", "Mr", "idNumber", "8001015009087", "nationality", "ZA",
                "province", "3", "address", "1 Main Road", "residenceCountry", "ZA", "city", "Durban",
                "dob", "01/01/1980"));
        EditAccountFragment screen = AuthTestSupport.account(AuthTestSupport.settings(backend, p));
        // The account helper waits only for the phone number; this also waits for the first name,
        // so the form is filled before the test reads it.
        idleUntil(() -> "Sipho".equals(screen.etName.getTxt()), 10000);
        return screen;
    }

    @Test
    public void profileFromTheServerIsShownAndTheChangedDetailsAreSaved() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        EditAccountFragment screen = account(p);
        assertEquals(p.phone, screen.etPhone.getTxt());
        assertEquals(p.email, screen.etEmail.getTxt());
        // The record holds the province code "3" and nationality "ZA"; the form shows them as
        // "Gauteng" and "South Africa".
        assertEquals("Gauteng", screen.etProvince.getText().toString());
        assertEquals("South Africa", screen.etNationality.getText().toString());
        assertTrue(screen.rbMr.isChecked());
        assertTrue(screen.etIdNumber.isEnabled());

        screen.etCity.setText("Cape Town");
        screen.rbMrs.performClick();
        assertFalse(screen.rbMr.isChecked());
        // Lets the radio change settle on the main looper before the save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.getView().findViewById(R.id.img_save).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("Your profile has been saved", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.evtario.sportpesa.common.R.id.tv_text)).getText().toString());
        // Only city and title were edited; the checks below show the other fields were sent back
        // unchanged, with province and nationality still as codes, not the names the form showed.
        assertEquals("Cape Town", p.profile.get("city"));
        assertEquals("Mrs", p.profile.get("title"));
        assertEquals("Sipho", p.firstName);
        assertEquals("01/01/1980", p.profile.get("dob"));
        assertEquals("3", p.profile.get("province"));
        assertEquals("ZA", p.profile.get("nationality"));
    }

    @Test
    public void aFormThatFailsItsChecksIsNotSent() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        EditAccountFragment screen = account(p);
        screen.etEmail.setText("not an address");
        screen.etIdNumber.setText("");
        screen.getView().findViewById(R.id.img_save).performClick();
        // Runs anything the click queued before the field errors are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.err_email_is_not_correct), screen.etEmail.getError().toString());
        assertEquals("This field cannot be empty", screen.etIdNumber.getError().toString());
        // The record keeps its email and ID number, so none of the invalid input was saved.
        assertEquals("p" + p.id + "@example.com", p.email);
        assertEquals("8001015009087", p.profile.get("idNumber"));
    }

    @Test
    public void anotherAccountsEmailIsRefusedByTheServer() throws Exception {
        BackendState.Player other = AuthTestSupport.newPlayer(backend, "Secret123");
        // The other player's email is made unique with its id and set before p opens the screen,
        // so the address is already taken when p submits it.
        other.email = "taken" + other.id + "@example.com";
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        EditAccountFragment screen = account(p);
        screen.etEmail.setText(other.email);
        screen.getView().findViewById(R.id.img_save).performClick();

        // The server's message is looked for anywhere in the activity's window.
        idleUntil(() -> visibleTexts(screen.requireActivity().getWindow().getDecorView())
                .contains("This e-mail address belongs to another account"), 10000);
        assertEquals("p" + p.id + "@example.com", p.email);
    }
}
