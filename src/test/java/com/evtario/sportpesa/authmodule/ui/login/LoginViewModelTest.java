package com.evtario.sportpesa.authmodule.ui.login;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import factories.ViewModelFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A1 as the sign-in screens run it through LoginViewModel (created by the app's view-model
 * factory): a player logs in with phone and password (the session is kept, the username
 * remembered when asked, the login finishes); a wrong password is refused with the service's
 * message and no session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private static StandInBackend backend;
    private CommonPreferences pref;
    private BackendState.Player player;
    private LoginViewModel login;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void open() throws InterruptedException {
        pref = AuthTestSupport.loadConfig();
        BackendState.Player p = new BackendState.Player();
        p.username = "2784" + (1000000 + (int) (System.nanoTime() % 8000000));
        p.phone = p.username;
        p.password = "Secret123";
        player = backend.state().register(p);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        login = new ViewModelProvider(host, new ViewModelFactory(host, 0)).get(LoginViewModel.class);
    }

    @Test
    public void aPlayerLogsInWithPhoneAndPassword() throws Exception {
        login.setNormalizedUsername(player.username);
        login.setPassword("Secret123");
        login.login(true, "password", false);
        idleUntil(() -> login.goTo.getValue() != null, 10000);
        assertEquals(Boolean.TRUE, login.loginCompleteEvent.getValue());
        assertEquals("Secret123", ((AuthorizedState) login.goTo.getValue()).getPassword());
        assertTrue(pref.isAuthenticated());
        assertEquals(player.username, pref.getUsername());
        assertEquals(player.username, pref.getRememberedUsername());
        assertEquals(Boolean.FALSE, login.progress.getValue());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        login.setNormalizedUsername(player.username);
        login.setPassword("Wrong123");
        login.login(false, "password", false);
        idleUntil(() -> login.messageError.getValue() != null, 10000);
        assertEquals("Wrong username or password", login.messageError.getValue());
        assertFalse(pref.isAuthenticated());
        assertNull(login.loginEvent.getValue());
    }
}
