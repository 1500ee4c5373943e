/*
 * Drives the change-password screen reached from the account screen of Settings. One test shows
 * the server refusing a wrong old password and then accepting the right one. The other shows the
 * screen's own checks stopping bad input before any request is sent. The player objects are the
 * backend's records, so the stored password can be read straight from them.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.za.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job A13: change the password from the account screen of Settings; the old one is checked by the server. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        // Must run before the first Application starts, since it sets the base URL the app reads.
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    /** Settings' account screen, then its change-password row. */
    private static ChangePasswordFragment open(BackendState.Player p) throws InterruptedException {
        // Sign-in, Settings, then the account screen, which must show the profile before its
        // change-password row is tapped.
        SettingsFragment settings = AuthTestSupport.settings(backend, p);
        EditAccountFragment account = AuthTestSupport.account(settings);
        return AuthTestSupport.tapOpens(account, account.getView().findViewById(R.id.ll_change_pwd), ChangePasswordFragment.class);
    }

    /**
     * Fills all three fields and taps the button; any check or request follows from that click.
     */
    private static void submit(ChangePasswordFragment screen, String old, String pwd, String confirm) {
        screen.etOldPwd.setText(old);
        screen.etNewPwd.setText(pwd);
        screen.etConfirmPwd.setText(confirm);
        screen.btnChangePwd.performClick();
    }

    @Test
    public void wrongOldPasswordThenChanged() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        ChangePasswordFragment screen = open(p);
        assertEquals(p.phone, screen.tvPhone.getText().toString());

        submit(screen, "Wrong999", "Newpass456", "Newpass456");
        // The server's refusal arrives asynchronously, so the error is waited for.
        idleUntil(() -> screen.etOldPwd.getError() != null, 10000);
        assertEquals("The old password is not correct", screen.etOldPwd.getError().toString());
        // The refused attempt left the stored password as it was.
        assertEquals("Secret123", p.password);

        submit(screen, "Secret123", "Newpass456", "Newpass456");
        idleUntil(() -> screen.tvMessage.getVisibility() == View.VISIBLE, 10000);
        assertEquals("Your password has been changed", screen.tvMessage.getText().toString());
        assertEquals("Newpass456", p.password);
    }

    @Test
    public void rulesCheckedBeforeSending() throws Exception {
        ChangePasswordFragment screen = open(AuthTestSupport.newPlayer(backend, "Secret123"));
        // Requests the backend has seen so far; the count must not grow while the screen's checks
        // fail.
        int before = backend.requests().size();

        // "short1" has six characters and is refused for its length.
        submit(screen, "Secret123", "short1", "short1");
        assertEquals(screen.getString(com.evtario.sportpesa.authmodule.R.string.err_password_length_min_8), screen.etNewPwd.getError().toString());
        submit(screen, "Secret123", "Newpass456", "Other456");
        assertEquals(screen.getString(com.evtario.sportpesa.authmodule.R.string.err_dont_match), screen.etConfirmPwd.getError().toString());
        // The old password now equals the new one, which the screen refuses even though new and
        // confirm match.
        submit(screen, "Newpass456", "Newpass456", "Newpass456");
        assertEquals(screen.getString(com.evtario.sportpesa.authmodule.R.string.err_old_and_new_pass_same), screen.etNewPwd.getError().toString());
        // Each error was read right after its click without idling, and no request reached the
        // backend.
        assertEquals(before, backend.requests().size());
    }
}
