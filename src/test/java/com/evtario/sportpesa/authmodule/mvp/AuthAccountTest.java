package com.evtario.sportpesa.authmodule.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import backend.ApiError;
import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.AuthTestSupport.Recorder;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsView;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The auth data layer end to end: presenters built as the screens build them (the auth graph
 * injects the repository), their calls through AuthUserAPI to the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthAccountTest {
    private static StandInBackend backend;
    private CommonPreferences pref;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void config() throws InterruptedException {
        pref = AuthTestSupport.loadConfig();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    private Recorder<LoginView> login(String usr, String pwd) {
        Recorder<LoginView> view = new Recorder<>(LoginView.class);
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view.view);
        presenter.setUsr(usr);
        presenter.setPwd(pwd);
        presenter.login(true, "password");
        return view;
    }

    @Test
    public void loginKeepsTheSessionAndLoadsTheProfile() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        login(p.username, "Secret123").await("onAuthorizedSuccess");

        assertTrue(pref.isAuthenticated());
        assertEquals(p.username, pref.getUsername());
        assertEquals("Sipho", pref.getFirstName());
        assertEquals(p.id, backend.state().requirePlayer(p.username, pref.getAccessToken()).id);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        Recorder<LoginView> view = login(p.username, "Wrong999");

        assertEquals("showRequestUnknownError(Wrong username or password, " + BackendState.RC_WRONG_CREDENTIALS + ")",
                view.await("showRequestUnknownError"));
        assertFalse(pref.isAuthenticated());
        assertNull(view.find("onAuthorizedSuccess"));
    }

    @Test
    public void logoutEndsTheToken() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        login(p.username, "Secret123").await("onAuthorizedSuccess");
        String token = pref.getAccessToken();

        Recorder<SettingsView> settings = new Recorder<>(SettingsView.class);
        SettingsPresenter presenter = new SettingsPresenter();
        presenter.attachView(settings.view);
        presenter.logout();
        settings.await("onLoggedOut");

        assertFalse(pref.isAuthenticated());
        try {
            backend.state().requireSession(p.username, token);
            fail("the token still works");
        } catch (ApiError expired) {
            assertEquals(ApiError.RES_SESSION_ENDED, expired.res);
        }
    }
}
