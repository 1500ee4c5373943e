/*
 * Walks the generic registration through RegistrationActivity: the account form with ID number,
 * phone and password, the SMS code, the pick of the player's true name, then the start-playing
 * screen. Helpers settle the main looper and pending fragment transactions before each lookup,
 * because each step is a fragment swapped into the activity and found through currentStep(). The
 * tests read pending registrations, SMS codes and logins on the backend by a key made from the
 * typed phone with its first character replaced by 27. Object graphs are reset after each test.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job A9: the generic registration, opened as the openers' fallback branch opens it (the built
 * flavour's market, South Africa, asks for the ID number on the form and at the code step): the
 * account form, the SMS code, the name check, then the start-playing screen; a new code through
 * the request-code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationGenericTest {
    /**
     * Created once for the class and shared by its tests.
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

    static RegistrationActivity open() {
        return Robolectric.buildActivity(RegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class)).setup().get();
    }

    static Fragment step(RegistrationActivity a) {
        // Runs queued main-looper tasks, then any pending fragment transactions, so currentStep()
        // reflects the latest navigation.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.getSupportFragmentManager().executePendingTransactions();
        return a.currentStep();
    }

    /**
     * Sets text on a field of the current step; the lookup through step() settles navigation
     * first.
     */
    static void type(RegistrationActivity a, int id, String text) {
        ((EditText) step(a).requireView().findViewById(id)).setText(text);
    }

    /** Whether the screen has started that activity (other started intents are passed over). */
    static boolean started(android.app.Activity a, Class<?> screen) {
        Intent next;
        // Drains started intents one at a time; those before a match, and all of them when none
        // matches, are consumed, so a later call sees only newer intents.
        while ((next = shadowOf(a).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return true;
        }
        return false;
    }

    /** The account form, sent: the code step is shown. */
    static RegistrationActivity sendForm(String phone) throws InterruptedException {
        RegistrationActivity a = open();
        // Ticking cb_remember below is what lets the form go out, as the test that leaves it
        // unticked shows.
        type(a, R.id.et_id_number, RegistrationZATest.ZA_ID);
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_pwd, "Secret@123");
        type(a, R.id.et_confirm_pwd, "Secret@123");
        ((CheckBox) step(a).requireView().findViewById(R.id.cb_remember)).setChecked(true);
        // btn_next is looked up on the activity, not on the step.
        a.findViewById(R.id.btn_next).performClick();
        // Waits up to 10000 ms for the code step, which appears once the form is accepted.
        idleUntil(() -> step(a) instanceof CodeConfirmFragment, 10000);
        return a;
    }

    @Test
    public void theAccountFormTheSmsCodeAndTheNameCheckRegisterThePlayer() throws Exception {
        String phone = RegistrationZATest.newPhone();
        // For a phone 0821234567 the key is 27821234567: the first character is dropped and 27 put
        // in front.
        String usr = "27" + phone.substring(1);
        RegistrationActivity a = sendForm(phone);
        BackendState.PendingRegistration pending = backend.state().pendingRegistration(usr);
        assertNotNull(pending);
        // The pending registration keeps the ID number typed on the form.
        assertEquals(RegistrationZATest.ZA_ID, pending.idNumber);

        // codeIn reads the code the backend sent for usr.
        type(a, R.id.et_code, RegistrationZATest.codeIn(backend, usr));
        a.findViewById(R.id.btn_next).performClick();
        idleUntil(() -> step(a) instanceof VerifyIDFragment, 10000);

        // The position of the true name among the offered names picks both the matching TextView
        // and the matching RadioButton from the arrays of three.
        int mine = pending.names.indexOf(pending.trueName);
        View check = step(a).requireView();
        TextView name = check.findViewById(new int[]{R.id.tv_name1, R.id.tv_name2, R.id.tv_name3}[mine]);
        assertEquals(pending.trueName, name.getText().toString());
        ((RadioButton) check.findViewById(new int[]{R.id.rb1, R.id.rb2, R.id.rb3}[mine])).performClick();

        // (the form asks for the SMS permissions first)
        idleUntil(() -> started(a, StartPlayingActivity.class), 10000);
        // The new account accepts the password from the form.
        assertNotNull(backend.state().login(usr, "Secret@123"));
    }

    @Test
    public void aFormWithoutTheTermsOrWithAWrongIdIsNotSent() throws Exception {
        String phone = RegistrationZATest.newPhone();
        RegistrationActivity a = open();
        // An ID number other than ZA_ID, which the form marks as wrong; the terms box is left
        // unticked.
        type(a, R.id.et_id_number, "8001015009088");
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_pwd, "Secret@123");
        type(a, R.id.et_confirm_pwd, "Secret@123");
        a.findViewById(R.id.btn_next).performClick();
        // Called only to settle the screen after the click.
        step(a);
        assertEquals(a.getString(R.string.err_accept_terms),
                ((TextView) a.findViewById(R.id.tv_err_message)).getText().toString());
        assertNotNull(((EditText) a.findViewById(R.id.et_id_number)).getError());
        // Nothing was sent, so no registration is pending under the phone's key.
        assertNull(backend.state().pendingRegistration("27" + phone.substring(1)));
    }

    @Test
    public void withACodeAlreadyTheCodeStepAsksForANewOneThroughTheRequestCodeScreen() throws Exception {
        String phone = RegistrationZATest.newPhone();
        String usr = "27" + phone.substring(1);
        sendForm(phone);
        // The SMS count after the first send, so the wait below can spot exactly one more.
        int sent = backend.state().sms(usr).size();

        // A second, fresh activity; tv_already_have goes straight to the code step for a player
        // who already holds a code.
        RegistrationActivity a = open();
        step(a).requireView().findViewById(R.id.tv_already_have).performClick();
        idleUntil(() -> step(a) instanceof CodeConfirmFragment, 10000);
        CodeConfirmFragment code = (CodeConfirmFragment) step(a);
        code.requireView().findViewById(R.id.tv_request_rega_code).performClick();
        step(a);
        // The request-code screen is a child of the code fragment, found by its simple class name
        // used as tag.
        RequestCodeFragment ask = (RequestCodeFragment) code.getChildFragmentManager()
                .findFragmentByTag(RequestCodeFragment.class.getSimpleName());
        assertNotNull(ask);
        View dialog = ask.requireView();
        ((EditText) dialog.findViewById(R.id.et_id_or_passport)).setText(RegistrationZATest.ZA_ID);
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(phone);
        dialog.findViewById(R.id.btn_action).performClick();
        // Waits up to 10000 ms until exactly one new SMS, the new code, has arrived.
        idleUntil(() -> backend.state().sms(usr).size() == sent + 1, 10000);

        type(a, R.id.et_phone, phone);
        type(a, R.id.et_id_number, RegistrationZATest.ZA_ID);
        // The phone and ID are typed again on the code step along with the newest code.
        type(a, R.id.et_code, RegistrationZATest.codeIn(backend, usr));
        a.findViewById(R.id.btn_next).performClick();
        idleUntil(() -> step(a) instanceof VerifyIDFragment, 10000);
        // The name check lists the true name among its visible texts.
        assertTrue(visibleTexts(step(a).requireView()).contains(backend.state().pendingRegistration(usr).trueName));
    }
}
