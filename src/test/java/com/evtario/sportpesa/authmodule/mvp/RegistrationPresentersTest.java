package com.evtario.sportpesa.authmodule.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.AuthTestSupport.Recorder;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupView;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1View;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2View;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The registration part's presenters on the stand-in backend (their screens: the Isle of Man
 * steps are not in the build yet, the reset screens wait for LoginViewModel): the Isle of Man
 * registration in two steps (A8) and the password reset (A11).
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationPresentersTest {
    private static final AtomicInteger USERS = new AtomicInteger();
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

    private static Recorder<AccountSetupView> accountSetup(String username, String email, String phone) {
        Recorder<AccountSetupView> view = new Recorder<>(AccountSetupView.class);
        AccountSetupPresenter presenter = new AccountSetupPresenter();
        presenter.attachView(view.view);
        presenter.registerStep1(username, "Secret123", email, phone, true, "United Kingdom");
        return view;
    }

    @Test
    public void anIsleOfManPlayerSetsUpTheAccountThenHisPersonalDetailsAndCanLogIn() throws Exception {
        int n = USERS.incrementAndGet();
        String username = "manxplayer" + n;
        Recorder<AccountSetupView> step1 = accountSetup(username, "manx" + n + "@example.com", "4475240" + (10000 + n));
        step1.await("onRegaFirstStepSuccess");
        assertNotNull(backend.state().pendingRegistration(username));

        // the step-1 form, as the account step hands it to the personal-details step
        RegistrationIoMParams form = new RegistrationIoMParams(username, "4475240" + (10000 + n), username, "en", "manx" + n + "@example.com",
                "Secret123", "United Kingdom");

        Recorder<PersonalDetailsView> view = new Recorder<>(PersonalDetailsView.class);
        PersonalDetailsPresenter presenter = new PersonalDetailsPresenter();
        presenter.attachView(view.view);
        presenter.setRegistrationParams(form, "United Kingdom");
        presenter.registerStep2("Juan", "Kermode", "12/05/1990", "United Kingdom", "1 Athol Street", "Douglas",
                "", "IM1 1AA", "", true, true, false, "AB123456");
        view.await("onRegaSecondStepSuccess");

        BackendState.Player p = backend.state().findPlayer(username);
        assertNotNull(p);
        assertEquals("Juan", p.firstName);
        assertEquals("Kermode", p.lastName);
        assertNotNull(backend.state().login(username, "Secret123"));
    }

    @Test
    public void aTakenUsernameIsRefusedAndMissingDetailsAreShown() throws Exception {
        BackendState.Player taken = AuthTestSupport.newPlayer(backend, "Secret123");
        Recorder<AccountSetupView> step1 = accountSetup(taken.username, "taken" + USERS.incrementAndGet() + "@example.com", "447524012345");
        String refused = step1.await("showRequestUnknownError");
        assertTrue(refused, refused.contains("Already registered"));

        Recorder<PersonalDetailsView> view = new Recorder<>(PersonalDetailsView.class);
        PersonalDetailsPresenter presenter = new PersonalDetailsPresenter();
        presenter.attachView(view.view);
        presenter.setRegistrationParams(new RegistrationIoMParams("someone", "447524000000", "someone", "en",
                "someone@example.com", "Secret123", "United Kingdom"), "United Kingdom");
        presenter.registerStep2("", "Kermode", "12/05/2015", "", "1 Athol Street", "Douglas", "", "", "", false, true,
                false, "AB123456");
        assertNotNull(view.find("showFirstNameErr"));
        assertNotNull(view.find("showDoBNameErr"));
        assertNotNull(view.find("showNationalityErr"));
        assertNotNull(view.find("showPostalCodeErr"));
        assertNotNull(view.find("onTermsAndCondsErr"));
        assertNull(view.find("onRegaSecondStepSuccess"));
    }

    @Test
    public void thePasswordIsResetWithTheCodeOfTheSms() throws Exception {
        // South Africa (the built flavour) asks for the ID number with the phone
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        p.profile.put("idNumber", "8001015009087");
        Recorder<ResetPasswordStep1View> step1 = new Recorder<>(ResetPasswordStep1View.class);
        ResetPasswordStep1Presenter first = new ResetPasswordStep1Presenter();
        first.attachView(step1.view);
        first.resetPwdStep1(p.phone, "", "8001015009087", false);
        step1.await("onResetPwdStep1Success");
        List<BackendState.Sms> sms = backend.state().sms(p.phone);
        String text = sms.get(sms.size() - 1).text;
        String code = text.substring(text.lastIndexOf(' ') + 1);

        Recorder<ResetPasswordStep2View> wrong = new Recorder<>(ResetPasswordStep2View.class);
        ResetPasswordStep2Presenter second = new ResetPasswordStep2Presenter();
        second.attachView(wrong.view);
        second.registerStep2(p.phone, code.equals("0000") ? "1111" : "0000", "Better456", "Better456");
        wrong.await("showRequestError");
        assertEquals("Secret123", p.password);

        Recorder<ResetPasswordStep2View> right = new Recorder<>(ResetPasswordStep2View.class);
        ResetPasswordStep2Presenter again = new ResetPasswordStep2Presenter();
        again.attachView(right.view);
        again.registerStep2(p.phone, code, "Better456", "Better456");
        assertEquals("login(" + p.phone + ", Better456)", right.await("login"));
        assertNotNull(backend.state().login(p.username, "Better456"));
    }
}
