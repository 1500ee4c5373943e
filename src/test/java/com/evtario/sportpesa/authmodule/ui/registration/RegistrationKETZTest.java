/*
 * Drives the Kenyan and Tanzanian registration activities through their fragment steps under
 * Robolectric. It types into and clicks views on whichever fragment currentStep() returns, then
 * checks the outcome against the backend state from StandIn.backend(). step() runs posted
 * main-looper work and pending fragment transactions before reading the current step, click() does
 * this again after each click, and type() writes into the current step without doing it.
 * phoneAndPassword covers the shared first steps, acceptTerms the terms step and registered the
 * final checks, so each test adds only its own market's middle steps and code step.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaStepsActivity;
import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.rafiki.RegaRafikiFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs A5 and A6: registration in Kenya and in Tanzania (with the Rafiki referral step), opened as
 * the login screen opens them (new Intent(context, RegistrationKEActivity/TZActivity.class)); the
 * steps follow the built flavour's market rules (South African phone, password and code step).
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationKETZTest {
    /**
     * Set once per class in startBackend; registered and the tests read pending registrations,
     * sent SMS and logins from it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void config() throws InterruptedException {
        AuthTestSupport.loadConfig();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    /**
     * Runs posted main-looper work, then flushes pending fragment transactions, so currentStep()
     * returns the step just shown and not the one from before a click; every helper reads the
     * current fragment through here.
     */
    static Fragment step(RegaStepsActivity<?> a) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.getSupportFragmentManager().executePendingTransactions();
        return a.currentStep();
    }

    static void type(RegaStepsActivity<?> a, int id, String text) {
        ((EditText) step(a).requireView().findViewById(id)).setText(text);
    }

    /**
     * Settles again after the click, so the next step's views exist before the caller's next
     * lookup.
     */
    static void click(RegaStepsActivity<?> a, int id) {
        step(a).requireView().findViewById(id).performClick();
        step(a);
    }

    /** Intro, phone and password: the step after the password is shown. */
    static <A extends RegaStepsActivity<?>> A phoneAndPassword(Class<A> screen, String phone) {
        // setup() takes the activity through create, start and resume; the intent names the
        // screen's own class, the way the login screen builds it.
        A a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        click(a, R.id.btn_lets_get_started);
        type(a, R.id.et_phone, phone);
        click(a, R.id.btn_next_step);
        assertEquals(RegaPasswordFragment.class, step(a).getClass());
        type(a, R.id.et_pwd, "Secret@123");
        click(a, R.id.btn_next_step);
        return a;
    }

    static void acceptTerms(RegaStepsActivity<?> a) {
        assertEquals(RegaTCFragment.class, step(a).getClass());
        ((CheckBox) step(a).requireView().findViewById(R.id.cb_tc)).setChecked(true);
        click(a, R.id.btn_complete);
    }

    /**
     * Waits, with a limit of 10000, for the start-playing screen. It then checks that the backend
     * cleared the pending registration and accepts the password that phoneAndPassword typed.
     */
    static void registered(RegaStepsActivity<?> a, String usr) throws InterruptedException {
        idleUntil(() -> RegistrationGenericTest.started(a, StartPlayingActivity.class), 10000);
        assertNull(backend.state().pendingRegistration(usr));
        assertNotNull(backend.state().login(usr, "Secret@123"));
    }

    @Test
    public void aKenyanRegistersWithTheSmsCodeAndCanLogIn() throws Exception {
        String phone = RegistrationZATest.newPhone();
        // The username is the phone with its leading 0 replaced by 27, e.g. "0821234563" gives
        // "27821234563".
        String usr = "27" + phone.substring(1);
        RegistrationKEActivity a = phoneAndPassword(RegistrationKEActivity.class, phone);
        acceptTerms(a);
        idleUntil(() -> step(a) instanceof VerifyAccountFragment, 10000);
        assertNotNull(backend.state().pendingRegistration(usr));

        // The code is the run of trailing digits in the last SMS the backend recorded for usr.
        type(a, R.id.et_code, RegistrationZATest.codeIn(backend, usr));
        click(a, R.id.btn_complete);
        registered(a, usr);
    }

    @Test
    public void aTanzanianGivesARafikiNumberRegistersWithTheSmsCodeAndCanLogIn() throws Exception {
        String phone = RegistrationZATest.newPhone();
        String usr = "27" + phone.substring(1);
        RegistrationTZActivity a = phoneAndPassword(RegistrationTZActivity.class, phone);
        assertEquals(RegaRafikiFragment.class, step(a).getClass());
        type(a, R.id.et_rafiki_number, "0821112233");
        click(a, R.id.btn_next_step);
        // The Rafiki number keeps its leading 0 and is only prefixed with 27, so "0821112233"
        // becomes "270821112233" in both the terms step and the activity's params.
        assertEquals("270821112233", ((RegaTCFragment) step(a)).affiliateId);
        assertEquals("270821112233", a.params.getReferral());
        acceptTerms(a);
        idleUntil(() -> step(a) instanceof CodeConfirmFragment, 10000);
        assertNotNull(backend.state().pendingRegistration(usr));

        // the built flavour's code step also asks for the ID (here a passport) number
        type(a, R.id.et_id_number, "A12345678");
        type(a, R.id.et_code, RegistrationZATest.codeIn(backend, usr));
        ((EditText) step(a).requireView().findViewById(R.id.et_code)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        registered(a, usr);
    }
}
