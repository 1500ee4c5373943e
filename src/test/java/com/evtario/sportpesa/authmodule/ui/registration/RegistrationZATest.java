/*
 * Drives the South African registration activity step by step under Robolectric and checks each
 * outcome in the backend state: the pending registration, the SMS log, the stored player and
 * logins. fillForm takes a new phone through the steps up to the SMS code screen.
 * confirmCodeAndName then goes through the code and the name check and returns the intent started
 * next. The tests branch off these two to try a wrong code, a wrong name, a new code and a code
 * read from a retrieved SMS. Every view lookup goes through step(), which settles the main looper
 * and fragment transactions first, so assertions see the step now shown. newPhone and codeIn are
 * also used by the Kenyan, Tanzanian and reset-password tests.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.ui.MainActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job A7: registration in South Africa (the built flavour's market), opened as the login screen's
 * register link opens it: intro, type of ID, ID number, phone, password, terms, the SMS code, the
 * name check, then the start-playing screen; the new player can log in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationZATest {
    /** A South African ID number with a valid check digit. */
    static final String ZA_ID = "8001015009087";
    private static StandInBackend backend;
    /**
     * Supplies the last digit of each new phone, so calls made in quick succession differ even
     * when the clock part repeats.
     */
    private static int phones = 0;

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
     * For a non-negative clock value this builds a ten-character local number starting with 082:
     * the clock gives six digits times ten and the counter gives the last digit. E.g. nanoTime %
     * 1000000 = 123456 and phones = 3 give 820000000 + 1234560 + 3 = 821234563, so the result is
     * "0821234563".
     */
    static String newPhone() {
        return "0" + (820000000 + (int) (System.nanoTime() % 1000000) * 10 + (phones++ % 10));
    }

    static RegistrationZAActivity open() {
        return Robolectric.buildActivity(RegistrationZAActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistrationZAActivity.class)).setup().get();
    }

    /**
     * Runs posted main-looper work and pending fragment transactions before reading the current
     * step, so a lookup made after a click sees the new step.
     */
    static Fragment step(RegistrationZAActivity a) throws InterruptedException {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.getSupportFragmentManager().executePendingTransactions();
        return a.currentStep();
    }

    /**
     * When the current step lacks the view, fails with the step's class name and the resource
     * entry name instead of a later NullPointerException.
     */
    static <T extends View> T view(RegistrationZAActivity a, int id) throws InterruptedException {
        Fragment f = step(a);
        T v = f.requireView().findViewById(id);
        assertNotNull(f.getClass().getSimpleName() + " has no view " + a.getResources().getResourceEntryName(id), v);
        return v;
    }

    /**
     * Settles after the click, so the following lookup sees any step the click opened.
     */
    static void click(RegistrationZAActivity a, int id) throws InterruptedException {
        view(a, id).performClick();
        step(a);
    }

    static void type(RegistrationZAActivity a, int id, String text) throws InterruptedException {
        EditText e = view(a, id);
        e.setText(text);
    }

    static String lastCode(String usr) {
        return codeIn(backend, usr);
    }

    /** The code of the last SMS the service sent to this phone. */
    static String codeIn(StandInBackend backend, String usr) {
        List<BackendState.Sms> sms = backend.state().sms(usr);
        assertTrue("no SMS to " + usr, !sms.isEmpty());
        Matcher m = Pattern.compile("([0-9]{4,})$").matcher(sms.get(sms.size() - 1).text);
        assertTrue(m.find());
        return m.group(1);
    }

    static RegistrationZAActivity fillForm(String phone, String password) throws InterruptedException {
        return fillForm(open(), phone, password);
    }

    /** Goes through the steps up to the terms and sends the account form. */
    static RegistrationZAActivity fillForm(RegistrationZAActivity a, String phone, String password) throws InterruptedException {
        click(a, R.id.btn_lets_get_started);
        assertEquals("RegaTypeOfIdFragment", step(a).getClass().getSimpleName());
        // a tap on a row picks its type of ID
        click(a, R.id.cl_passport);
        assertTrue(((RadioButton) view(a, R.id.rb_passport)).isChecked());
        // Tapping the ZA ID row after the passport row must move the check, which shows the two
        // radio buttons exclude each other. The ZA ID type is left picked, so the next step
        // accepts ZA_ID.
        click(a, R.id.cl_za_id);
        assertTrue(((RadioButton) view(a, R.id.rb_za_id)).isChecked());
        assertFalse(((RadioButton) view(a, R.id.rb_passport)).isChecked());
        click(a, R.id.btn_next_step);
        assertEquals("IdentificationNumberFragment", step(a).getClass().getSimpleName());
        type(a, R.id.et_input, ZA_ID);
        click(a, R.id.btn_next_step);
        assertEquals("RegaPhoneFragment", step(a).getClass().getSimpleName());
        type(a, R.id.et_phone, phone);
        click(a, R.id.btn_next_step);
        assertEquals("RegaPasswordFragment", step(a).getClass().getSimpleName());
        type(a, R.id.et_pwd, password);
        click(a, R.id.btn_next_step);
        assertEquals("RegaTCFragment", step(a).getClass().getSimpleName());
        ((CheckBox) view(a, R.id.cb_tc)).setChecked(true);
        click(a, R.id.btn_complete);
        // The form is not fully sent when the click returns, so this waits, with a limit of 10000,
        // until the code step appears.
        idleUntil(() -> a.currentStep() instanceof VerifyAccountZAFragment, 10000);
        return a;
    }

    @Test
    public void aSouthAfricanRegistersConfirmsTheSmsCodeAndHisNameAndCanLogIn() throws Exception {
        String phone = newPhone();
        RegistrationZAActivity a = fillForm(phone, "Secret@123");
        String usr = ((VerifyAccountZAFragment) a.currentStep()).registrationParams.getUsr();
        // The username the screen built is the phone with its leading 0 replaced by 27.
        assertEquals("27" + phone.substring(1), usr);
        BackendState.PendingRegistration pending = backend.state().pendingRegistration(usr);
        assertNotNull("registration of " + usr + " is pending", pending);
        // The code step shows the ID number entered earlier in the form.
        assertEquals(ZA_ID, ((EditText) view(a, R.id.et_za_id_or_passport)).getText().toString());

        Intent next = confirmCodeAndName(a, usr);
        assertEquals(StartPlayingActivity.class.getName(), next.getComponent().getClassName());
        BackendState.Player player = backend.state().findPlayer(usr);
        assertNotNull(player);
        assertNotNull(backend.state().login(usr, "Secret@123"));
    }

    /** The SMS code, then the player's own name of the population register; the screen it starts next. */
    static Intent confirmCodeAndName(RegistrationZAActivity a, String usr) throws InterruptedException {
        // Read first because its names and trueName tell which row holds the player's own name.
        BackendState.PendingRegistration pending = backend.state().pendingRegistration(usr);
        type(a, R.id.et_code, lastCode(usr));
        click(a, R.id.btn_next_step);
        idleUntil(() -> a.currentStep() instanceof VerifyIDZAFragment, 10000);
        // Assumes names lists the rows in the order rb1, rb2, rb3. If trueName is not in the list,
        // indexOf gives -1 and the array access throws.
        int mine = pending.names.indexOf(pending.trueName);
        RadioButton[] rows = {view(a, R.id.rb1), view(a, R.id.rb2), view(a, R.id.rb3)};
        assertEquals(pending.trueName, rows[mine].getText().toString());
        rows[mine].performClick();
        click(a, R.id.btn_next_step);
        // The next screen starts only after the name check completes, so this waits until an
        // intent is recorded and then takes it.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A10: registered from the main screen's Register button; "start playing" brings the main screen back, logged in. */
    @Test
    public void aPlayerRegisteredFromTheMainScreenStartsPlaying() throws Exception {
        String phone = newPhone();
        MainActivity main = AppSession.startMain();
        main.btnRegisterBetslip.performClick();
        // Built from the intent that the main screen's Register button recorded, so the activity
        // runs with whatever extras that screen passes.
        RegistrationZAActivity a = Robolectric.buildActivity(RegistrationZAActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        fillForm(a, phone, "Secret@123");
        Intent next = confirmCodeAndName(a, ((VerifyAccountZAFragment) a.currentStep()).registrationParams.getUsr());
        StartPlayingActivity start = Robolectric.buildActivity(StartPlayingActivity.class, next).setup().get();
        start.findViewById(R.id.btn_start_playing).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The intent recorded after start playing rebuilds the main screen, which must now show
        // the balance instead of the Register button.
        MainActivity playing = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(playing.session.isLoggedIn());
        assertEquals(View.GONE, playing.btnRegisterBetslip.getVisibility());
        assertEquals(View.VISIBLE, playing.btnBalance.getVisibility());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        RegistrationZAActivity a = fillForm(newPhone(), "Secret@123");
        String usr = ((VerifyAccountZAFragment) a.currentStep()).registrationParams.getUsr();
        String code = lastCode(usr);
        // Picks a code that surely differs from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        type(a, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(a, R.id.btn_next_step);
        // The error view is looked up once before waiting, so the wait polls that same view's
        // visibility.
        View error = view(a, R.id.v_error);
        idleUntil(() -> error.getVisibility() == View.VISIBLE, 10000);
        assertEquals("The registration code is not correct",
                ((TextView) error.findViewById(R.id.tv_err_message)).getText().toString());
        assertTrue(a.currentStep() instanceof VerifyAccountZAFragment);
        // A refused code must leave no player created for this username.
        assertNull(backend.state().findPlayer(usr));
    }

    @Test
    public void theCodeIsReadFromTheRetrievedSms() throws Exception {
        RegistrationZAActivity a = fillForm(newPhone(), "Secret@123");
        String usr = ((VerifyAccountZAFragment) a.currentStep()).registrationParams.getUsr();
        List<BackendState.Sms> sms = backend.state().sms(usr);
        // Builds the broadcast the SMS Retriever API delivers, with a success status and the last
        // SMS text as the message.
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        retrieved.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        retrieved.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get(sms.size() - 1).text);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        a.sendBroadcast(retrieved);
        // Settles the looper so the broadcast's handling runs before the code field is read.
        step(a);
        assertEquals(lastCode(usr), ((EditText) view(a, R.id.et_code)).getText().toString());
    }

    @Test
    public void aNameThatIsNotTheIdHoldersIsRefused() throws Exception {
        RegistrationZAActivity a = fillForm(newPhone(), "Secret@123");
        String usr = ((VerifyAccountZAFragment) a.currentStep()).registrationParams.getUsr();
        BackendState.PendingRegistration pending = backend.state().pendingRegistration(usr);
        type(a, R.id.et_code, lastCode(usr));
        click(a, R.id.btn_next_step);
        idleUntil(() -> a.currentStep() instanceof VerifyIDZAFragment, 10000);
        // Picks the row after the true one, wrapping round. With three names and trueName at index
        // 2 this is (2 + 1) % 3 = 0, i.e. rb1.
        int other = (pending.names.indexOf(pending.trueName) + 1) % pending.names.size();
        RadioButton row = view(a, new int[]{R.id.rb1, R.id.rb2, R.id.rb3}[other]);
        row.performClick();
        click(a, R.id.btn_next_step);
        // The refusal appears in a dialog, so this waits for the latest dialog to be showing and
        // then reads the texts visible in its window.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        List<String> texts = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("The name does not match this ID number"));
        assertNull(backend.state().findPlayer(usr));
        assertTrue(a.currentStep() instanceof VerifyIDZAFragment);
    }

    @Test
    public void aNewCodeCanBeAskedForAndTheOldOneNoLongerCounts() throws Exception {
        RegistrationZAActivity a = fillForm(newPhone(), "Secret@123");
        VerifyAccountZAFragment code = (VerifyAccountZAFragment) a.currentStep();
        String usr = code.registrationParams.getUsr();
        String first = lastCode(usr);
        // The views for asking for another code are shown by calling the fragment directly, before
        // the request link is clicked.
        code.showRegaCodeViews();
        click(a, R.id.tv_request_rega_code);
        // Waits until the backend has recorded a second SMS and the sent notice is visible, then
        // reads the new code.
        idleUntil(() -> backend.state().sms(usr).size() == 2, 10000);
        idleUntil(() -> a.findViewById(R.id.ll_rega_code_sent).getVisibility() == View.VISIBLE, 10000);
        String second = lastCode(usr);
        // The old code can only be shown to be refused when it differs from the new one, so this
        // check is skipped if the two are equal.
        if (!first.equals(second)) {
            type(a, R.id.et_code, first);
            click(a, R.id.btn_next_step);
            View error = view(a, R.id.v_error);
            idleUntil(() -> error.getVisibility() == View.VISIBLE, 10000);
        }
        type(a, R.id.et_code, second);
        click(a, R.id.btn_next_step);
        // The new code must still be accepted and lead on to the name check.
        idleUntil(() -> a.currentStep() instanceof VerifyIDZAFragment, 10000);
    }
}
