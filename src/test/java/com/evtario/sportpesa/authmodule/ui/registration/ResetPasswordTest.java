package com.evtario.sportpesa.authmodule.ui.registration;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.ApiError;
import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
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

/**
 * Job A11: reset a forgotten password, opened from the main screen's login prompt ("forgot your
 * password"): step 1 sends the phone and (South Africa) the ID number, the service sends a code by
 * SMS; step 2 sends the code and the new password; the player then logs in with the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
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

    /** A player as the South African registration leaves one: the phone with its dial code is the username. */
    static BackendState.Player player() {
        BackendState.Player p = new BackendState.Player();
        p.username = "27" + RegistrationZATest.newPhone().substring(1);
        p.phone = p.username;
        p.password = "Secret@123";
        p.firstName = "Thandi";
        p.lastName = "Nkosi";
        p.profile.put("idNumber", RegistrationZATest.ZA_ID);
        return backend.state().register(p);
    }

    /** The reset screen as the main screen's login prompt opens it ("forgot your password"). */
    static ResetPasswordActivity open() throws InterruptedException {
        MainActivity main = AppSession.startMain();
        main.findViewById(com.evtario.sportpesa.za.R.id.img_profile_picture).performClick();
        idleUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000);
        main.loginFragment.tvForgotPassword.performClick();
        return Robolectric.buildActivity(ResetPasswordActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    static String resetCode(String phone) {
        List<BackendState.Sms> sms = backend.state().sms(phone);
        assertTrue("no SMS to " + phone, !sms.isEmpty());
        Matcher m = Pattern.compile("([0-9]{4,})$").matcher(sms.get(sms.size() - 1).text);
        assertTrue(m.find());
        return m.group(1);
    }

    /** Step 1: the phone (in the form given) and ID number; the code goes out and step 2 is shown. */
    static ResetPasswordActivity askForCode(BackendState.Player p, String phone) throws InterruptedException {
        ResetPasswordActivity a = open();
        View step1 = a.step1Fragment.requireView();
        ((EditText) step1.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) step1.findViewById(R.id.et_za_id)).setText(RegistrationZATest.ZA_ID);
        a.findViewById(R.id.ll_next).performClick();
        idleUntil(() -> a.vpResetPwd.getCurrentItem() == 1, 10000);
        return a;
    }

    static void sendNewPassword(ResetPasswordActivity a, String code, String password) throws InterruptedException {
        View step2 = a.step2Fragment.requireView();
        ((SportsBooksEditText) step2.findViewById(R.id.et_code)).setText(code);
        ((SportsBooksEditText) step2.findViewById(R.id.etPwd)).setText(password);
        ((SportsBooksEditText) step2.findViewById(R.id.etConfirmPwd)).setText(password);
        a.findViewById(R.id.ll_next).performClick();
    }

    @Test
    public void theCodeOfTheSmsSetsTheNewPassword() throws Exception {
        BackendState.Player p = player();
        ResetPasswordActivity a = askForCode(p, p.phone);
        assertEquals(p.phone, ((SportsBooksEditText) a.step2Fragment.requireView().findViewById(R.id.et_phone)).getText());

        sendNewPassword(a, resetCode(p.phone), "Better@456");
        idleUntil(() -> "Better@456".equals(p.password), 10000);
        // the screen signs the player in with the new password and closes
        idleUntil(a::isFinishing, 10000);
        assertNotNull(backend.state().login(p.username, "Better@456"));
        // the main screen starts again and shows the player logged in
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleUntil(() -> main.btnBalance.getVisibility() == View.VISIBLE, 10000);
        assertTrue(main.btnLoginBetslip.getVisibility() != View.VISIBLE);
    }

    /**
     * K6: the code of the reset SMS fills the code field; with the phone in its local form (0...),
     * the new password then signs the player in.
     */
    @Test
    public void theRetrievedSmsFillsTheCodeAndTheLocalPhoneFormSignsIn() throws Exception {
        BackendState.Player p = player();
        String local = "0" + p.phone.substring(2);
        ResetPasswordActivity a = askForCode(p, local);
        List<BackendState.Sms> sms = backend.state().sms(p.phone);
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        retrieved.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        retrieved.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get(sms.size() - 1).text);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        a.sendBroadcast(retrieved);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View step2 = a.step2Fragment.requireView();
        assertEquals(resetCode(p.phone), ((SportsBooksEditText) step2.findViewById(R.id.et_code)).getText());

        ((SportsBooksEditText) step2.findViewById(R.id.etPwd)).setText("Better@456");
        ((SportsBooksEditText) step2.findViewById(R.id.etConfirmPwd)).setText("Better@456");
        a.findViewById(R.id.ll_next).performClick();
        idleUntil(a::isFinishing, 10000);
        assertEquals(p.username, new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).getUsername());
    }

    @Test
    public void aWrongCodeIsRefusedAndThePasswordStays() throws Exception {
        BackendState.Player p = player();
        ResetPasswordActivity a = askForCode(p, p.phone);
        String code = resetCode(p.phone);
        sendNewPassword(a, code.equals("0000") ? "1111" : "0000", "Better@456");
        // the service's refusal is shown in a snackbar; the screen stays on step 2
        idleUntil(() -> visibleTexts(a.getWindow().getDecorView()).contains("The reset code is not correct"), 10000);
        assertEquals(1, a.vpResetPwd.getCurrentItem());
        assertEquals("Secret@123", p.password);
    }

    @Test
    public void aPhoneAndIdOfNoAccountGetNoCode() throws Exception {
        BackendState.Player p = player();
        ResetPasswordActivity a = open();
        View step1 = a.step1Fragment.requireView();
        ((EditText) step1.findViewById(R.id.et_phone)).setText(p.phone);
        ((EditText) step1.findViewById(R.id.et_za_id)).setText("9001015009086");
        a.findViewById(R.id.ll_next).performClick();
        idleUntil(() -> step1.findViewById(R.id.ll_err).getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, a.vpResetPwd.getCurrentItem());
        assertTrue(backend.state().sms(p.phone).isEmpty());
        try {
            backend.state().login(p.username, "Better@456");
            throw new AssertionError("the old password must stay");
        } catch (ApiError expected) {
        }
    }
}
