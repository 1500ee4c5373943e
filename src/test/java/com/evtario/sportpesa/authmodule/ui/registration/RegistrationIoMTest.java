/*
 * Drives the Isle of Man registration through RegistrationIoMActivity: the account step with
 * country, username, email, phone and password, then the personal details, then the start-playing
 * screen, after which the new player can log in on the backend. Helpers settle the main looper and
 * pending fragment transactions before every view lookup, since each step is a fragment reached
 * through currentStep(). A static counter keeps generated usernames, emails and phones apart, as
 * the tests share one backend. The later tests check the form's rules, some on screen and some by
 * calling the view model directly.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import details.PasswordValidation;
import details.UsernameValidation;
import events.FieldEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job A8: registration in the Isle of Man, opened as the login screen and the main shell open it
 * (new Intent(context, RegistrationIoMActivity.class)): the account set-up, then the personal
 * details, then the start-playing screen; the new player can log in. Then the form's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationIoMTest {
    /**
     * Incremented for each generated username, email and phone, so values differ between tests;
     * with a shared backend a repeated username would hit an account already registered.
     */
    private static final AtomicInteger PLAYERS = new AtomicInteger();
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
     * Waits up to 20000 ms until the country spinner has an adapter, which it lacks until the
     * country list is loaded; later steps select from that list.
     */
    static RegistrationIoMActivity open() throws InterruptedException {
        RegistrationIoMActivity a = Robolectric.buildActivity(RegistrationIoMActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistrationIoMActivity.class)).setup().get();
        Spinner countries = view(a, R.id.sp_country_res);
        idleUntil(() -> countries.getAdapter() != null, 20000);
        return a;
    }

    /**
     * Generic so callers receive the view as their own type; idles the looper and runs pending
     * transactions before the lookup.
     */
    static <T extends View> T view(RegistrationIoMActivity a, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.getSupportFragmentManager().executePendingTransactions();
        T v = a.currentStep().requireView().findViewById(id);
        // Fails with the resource's entry name, such as et_city, when the current step has no such
        // view.
        assertNotNull(a.getResources().getResourceEntryName(id), v);
        return v;
    }

    static void type(RegistrationIoMActivity a, int id, String text) {
        EditText field = view(a, id);
        field.setText(text);
    }

    static void next(RegistrationIoMActivity a) {
        a.findViewById(R.id.btn_next).performClick();
        // Runs the tasks the click queued, so the checks that follow see the validation result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Fills the account step (Isle of Man resident) and sends it; the personal details follow. */
    static RegistrationIoMActivity account(String username) throws InterruptedException {
        RegistrationIoMActivity a = open();
        Spinner countries = view(a, R.id.sp_country_res);
        List<CountryItem> items = ((AccountSetupFragment) a.currentStep()).listItems;
        for (int i = 0; i < items.size(); i++) {
            // Selects Isle of Man by its position in the step's list; there is no break, so the
            // last matching entry would win, and with none the selection stays as it was.
            if (items.get(i).name.equals("Isle of Man")) countries.setSelection(i);
        }
        type(a, R.id.et_username, username);
        type(a, R.id.et_email, username + "@example.com");
        // For a counter value of 3 the phone is 7624100003; the counter is also drawn on for
        // usernames, so numbers skip.
        type(a, R.id.et_phonenumber, "7624" + (100000 + PLAYERS.incrementAndGet()));
        type(a, R.id.et_pwd, "Secret123");
        next(a);
        // Waits up to 10000 ms for the personal details step that follows an accepted account
        // step.
        idleUntil(() -> a.currentStep() instanceof PersonalDetailsFragment, 10000);
        return a;
    }

    /** The start-playing screen the finished registration opens (the step asked for SMS permissions before). */
    static Intent startPlaying(RegistrationIoMActivity a) throws InterruptedException {
        // A one-slot array, because the lambda can only write through an effectively final holder.
        Intent[] opened = new Intent[1];
        idleUntil(() -> {
            // Each poll drains every started intent and keeps the last StartPlayingActivity one,
            // passing over the others.
            for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(StartPlayingActivity.class.getName())) {
                    opened[0] = i;
                }
            }
            return opened[0] != null;
        }, 10000);
        return opened[0];
    }

    /**
     * Fills every personal detail but the terms box, leaving the date of birth to the caller so a
     * too-young date can be tried.
     */
    static void details(RegistrationIoMActivity a, String dob) {
        type(a, R.id.et_first_name, "Juan");
        type(a, R.id.et_last_name, "Kermode");
        type(a, R.id.et_dob, dob);
        type(a, R.id.et_number_id, "AB123456");
        type(a, R.id.et_res_address, "1 Athol Street");
        type(a, R.id.et_city, "Douglas");
        type(a, R.id.et_postal_code, "IM1 1AA");
        ((CheckBox) view(a, R.id.cb_receive_emails)).setChecked(true);
    }

    @Test
    public void aManxResidentSetsUpHisAccountGivesHisDetailsAndCanLogIn() throws Exception {
        String username = "manx" + PLAYERS.incrementAndGet() + "player";
        RegistrationIoMActivity a = account(username);
        // stepTracker is static and reads 2 once the personal details step is on.
        assertEquals(2, RegistrationIoMActivity.stepTracker.step);
        details(a, "12/05/1990");
        ((CheckBox) view(a, R.id.cb_terms_conds)).setChecked(true);
        next(a);

        Intent next = startPlaying(a);
        // The start-playing intent carries the username under the key kusername.
        assertEquals(username, next.getStringExtra("kusername"));
        BackendState.Player player = backend.state().findPlayer(username);
        assertNotNull(player);
        assertEquals("Juan", player.firstName);
        assertEquals("Kermode", player.lastName);
        // The backend accepts the password given on the account step.
        assertNotNull(backend.state().login(username, "Secret123"));
    }

    @Test
    public void theAccountStepKeepsItsRulesAndATakenAccountIsRefused() throws Exception {
        RegistrationIoMActivity a = open();
        RegistrationIoMViewModel model = a.viewModel;
        // With the username 1 abc the three username checks must add up to 0, while the password
        // Abcdefg1 passes with a strength of 66.
        type(a, R.id.et_username, "1 abc");
        type(a, R.id.et_pwd, "Abcdefg1");
        UsernameValidation username = (UsernameValidation) model.usernameValidation.getValue();
        assertEquals(0, username.lengthValid + username.patternValid + username.noSpaces);
        PasswordValidation password = (PasswordValidation) model.passwordValidation.getValue();
        assertTrue(password.isValid());
        assertEquals(66, password.strength);
        type(a, R.id.et_email, "not-an-address");
        next(a);
        // Email malformed, phone and country not given: each of these four errors shows after
        // next, the password error stays GONE, and the account step stays on screen.
        for (int error : new int[]{R.id.tv_username_err, R.id.tv_email_err, R.id.tv_phone_err, R.id.tv_country_res_err}) {
            assertEquals(View.VISIBLE, view(a, error).getVisibility());
        }
        assertEquals(View.GONE, view(a, R.id.tv_pwd_err).getVisibility());
        assertTrue(a.currentStep() instanceof AccountSetupFragment);

        // the username of a registered player: the service refuses it, shown under the username
        BackendState.Player taken = new BackendState.Player();
        taken.username = "takenuser" + PLAYERS.incrementAndGet();
        taken.password = "Secret123";
        // Registers a player directly in the backend state, so the username is taken before the
        // form is sent.
        backend.state().register(taken);
        RegistrationIoMActivity b = open();
        Spinner countries = view(b, R.id.sp_country_res);
        // Picks the second entry of the country list, whatever it is, since an unselected country
        // is refused on screen, as the first part shows.
        countries.setSelection(1);
        type(b, R.id.et_username, taken.username);
        type(b, R.id.et_email, "someone" + PLAYERS.incrementAndGet() + "@example.com");
        type(b, R.id.et_phonenumber, "7624999999");
        type(b, R.id.et_pwd, "Secret123");
        next(b);
        TextView error = view(b, R.id.tv_username_err);
        // Waits up to 10000 ms because the refusal comes back from the service.
        idleUntil(() -> error.getVisibility() == View.VISIBLE, 10000);
        assertEquals(b.getString(R.string.iom_account_taken), error.getText().toString());
        assertTrue(b.currentStep() instanceof AccountSetupFragment);
    }

    @Test
    public void refusedPersonalDetailsAreShownAndSentAgainOnceMended() throws Exception {
        String username = "manx" + PLAYERS.incrementAndGet() + "second";
        RegistrationIoMActivity a = account(username);
        // A 2015 birth date makes the player too young.
        details(a, "12/05/2015");
        // the date of birth is checked as it loses the focus: under 18 for the Isle of Man
        EditText dob = view(a, R.id.et_dob);
        // Focus moves into the date field and then out of it, which fires the check.
        dob.requestFocus();
        view(a, R.id.et_city).requestFocus();
        assertEquals(View.VISIBLE, view(a, R.id.ll_dob_err).getVisibility());
        // next is pressed with the terms box unticked and the young date.
        next(a);

        // the account is set up, the details are refused (no terms, too young)
        idleUntil(() -> a.form != null, 10000);
        // The account step was accepted, as a pending registration exists, while no player exists
        // yet because the details were refused.
        assertNotNull(backend.state().pendingRegistration(username));
        assertNotNull(((CheckBox) view(a, R.id.cb_terms_conds)).getError());
        assertNull(backend.state().findPlayer(username));

        // Mending the date and ticking the box clears the box's error, and the details are sent
        // again.
        type(a, R.id.et_dob, "12/05/1990");
        ((CheckBox) view(a, R.id.cb_terms_conds)).setChecked(true);
        assertNull(((CheckBox) view(a, R.id.cb_terms_conds)).getError());
        next(a);
        // The start-playing screen opening is the sign the mended details were accepted.
        startPlaying(a);
        assertNotNull(backend.state().login(username, "Secret123"));
    }

    @Test
    public void theIdentificationNumberAndTheAgeFollowTheCountryOfResidence() throws Exception {
        // Only the view model is used from here on; the screen is opened just to obtain it.
        RegistrationIoMViewModel model = open().viewModel;
        model.onFieldChanged("Brazil", "country_of_residence");
        // For Brazil a 10-digit number is refused and an 11-digit one passes, each reported as an
        // event on the identification_number field.
        model.onFieldChanged("1234567890", "identification_number");
        model.validateIdentificationNumber();
        assertEquals("identification_number", ((FieldEvent) model.fieldErrors.getValue()).field);
        model.onFieldChanged("12345678901", "identification_number");
        model.validateIdentificationNumber();
        assertEquals("identification_number", ((FieldEvent) model.fieldValidEvents.getValue()).field);
        assertEquals(R.string.document_id_label_br, model.getDocumentIdLabel("Brazil"));
        // extractParenthesized returns the text between the parentheses: Isle of Man (+44) gives
        // +44.
        assertEquals("+44", model.extractParenthesized("Isle of Man (+44)"));

        // 22 years old: enough in the Isle of Man, not in Uganda (25)
        String dob = new java.text.SimpleDateFormat("dd/MM/yyyy").format(
                new java.util.Date(System.currentTimeMillis() - 22L * 366 * 24 * 3600 * 1000));
        // dob lies 22 * 366 = 8052 days back, 695,692,800,000 ms, with the L keeping the product
        // out of int overflow; 22 years span at most 8036 days and 23 at least 8400, so the age is
        // 22 whatever the leap years.
        model.onFieldChanged("Isle of Man", "country_of_residence");
        model.onFieldChanged(dob, "date_of_birth");
        model.validateDateOfBirth();
        // That age is accepted for the Isle of Man.
        assertEquals("date_of_birth", ((FieldEvent) model.fieldValidEvents.getValue()).field);
        model.onFieldChanged("Uganda", "country_of_residence");
        // Only the country changes and validateDateOfBirth is not called again, so the error is
        // expected from the change of country itself.
        assertEquals(Integer.valueOf(R.string.valid_dob_err), ((FieldEvent) model.fieldErrors.getValue()).message);
    }
}
