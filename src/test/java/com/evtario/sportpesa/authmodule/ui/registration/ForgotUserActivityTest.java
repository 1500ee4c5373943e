/*
 * Exercises username recovery: each attempt builds a fresh ForgotUserActivity, types a phone and a
 * date of birth and presses send, and the test then waits for the outcome on screen or on the
 * backend. A correct pair sends the username by SMS and opens the success screen. A malformed
 * phone, an empty or wrong date, and repeated wrong attempts are refused, with no SMS sent.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.forgot_user.SuccessfullySetUsernameActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job A12: recover a forgotten username, opened as the login screen's "forgot username" link opens it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotUserActivityTest {
    /**
     * Created once for the class; each test registers its own player on it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void config() throws InterruptedException {
        // Loads the app configuration before each test.
        AuthTestSupport.loadConfig();
    }

    private static BackendState.Player playerBornOn(String dob) {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        // The backend keeps the date as year-month-day while the form takes day/month/year:
        // 1991-04-23 is typed as 23/04/1991.
        p.profile.put("dateOfBirth", dob);
        return p;
    }

    private static ForgotUserActivity ask(String phone, String dob) {
        // A new activity per call, so each attempt starts from an empty screen; the method returns
        // right after the click and callers wait for the result themselves.
        ForgotUserActivity activity = Robolectric.buildActivity(ForgotUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotUserActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_dob)).setText(dob);
        activity.findViewById(R.id.btn_send).performClick();
        return activity;
    }

    @Test
    public void usernameIsSentBySmsAndTheSuccessScreenOpens() throws Exception {
        BackendState.Player p = playerBornOn("1991-04-23");
        ForgotUserActivity activity = ask(p.phone, "23/04/1991");

        // Waits up to 10000 ms for the started intent that a successful recovery produces.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessfullySetUsernameActivity.class.getName(), next.getComponent().getClassName());
        // The first SMS recorded for the player's phone carries the username.
        assertEquals("Your SportPesa username is " + p.username, backend.state().sms(p.phone).get(0).text);

        SuccessfullySetUsernameActivity done = Robolectric.buildActivity(SuccessfullySetUsernameActivity.class, next).setup().get();
        assertEquals(activity.getString(R.string.forgot_username_title),
                ((TextView) done.findViewById(R.id.tv_modal_title)).getText().toString());
    }

    /** A date of birth left empty goes to the service as it is, which finds no account for it. */
    @Test
    public void anEmptyDateOfBirthIsRefused() throws Exception {
        BackendState.Player p = playerBornOn("1990-01-15");
        ForgotUserActivity activity = ask(p.phone, "");
        // The refusal comes back from the service, so the test waits for the error panel rather
        // than checking at once.
        idleUntil(() -> activity.findViewById(R.id.ll_err).getVisibility() == View.VISIBLE, 10000);
        assertEquals(activity.getString(R.string.valid_dob_err),
                ((TextView) activity.findViewById(R.id.tv_desc_err)).getText().toString());
        assertTrue(backend.state().sms(p.phone).isEmpty());
    }

    @Test
    public void wrongDetailsAreRefusedUntilTooManyAttempts() throws Exception {
        BackendState.Player p = playerBornOn("1985-12-01");
        ForgotUserActivity bad = ask("07123", "01/12/1985");
        // Checked with no wait after the click, so the malformed phone is refused on the screen
        // before any request is made.
        assertEquals(bad.getString(R.string.phone_format_err), ((TextView) bad.findViewById(R.id.tv_desc_err)).getText().toString());

        // Three attempts with the day one off, 02 instead of 01, each refused as incorrect.
        for (int i = 0; i < 3; i++) {
            ForgotUserActivity wrong = ask(p.phone, "02/12/1985");
            idleUntil(() -> wrong.findViewById(R.id.ll_err).getVisibility() == View.VISIBLE, 10000);
            assertEquals(wrong.getString(R.string.information_not_correct_desc),
                    ((TextView) wrong.findViewById(R.id.tv_desc_err)).getText().toString());
        }
        // The fourth attempt has the right date yet is refused as too many; since every attempt
        // used a new activity, the count outlives the activity.
        ForgotUserActivity blocked = ask(p.phone, "01/12/1985");
        idleUntil(() -> blocked.findViewById(R.id.ll_err).getVisibility() == View.VISIBLE, 10000);
        assertEquals(blocked.getString(R.string.too_many_recovers),
                ((TextView) blocked.findViewById(R.id.tv_title_err)).getText().toString());
        // No SMS was sent, not even for the correct fourth attempt.
        assertTrue(backend.state().sms(p.phone).isEmpty());
    }
}
