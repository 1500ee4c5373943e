package app.auth.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.AuthTestSupport.Recorder;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile presenter the More screen (Isle of Man) and the edit-account screen create: it loads
 * a signed-in player's profile and saves a new language or the form's fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePresenterTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    private ProfilePresenter presenter;

    private Recorder<ErrorCallbacks> signedIn(BackendState.Player p) throws Exception {
        AuthTestSupport.signIn(backend, AuthTestSupport.loadConfig(), p);
        Recorder<ErrorCallbacks> view = new Recorder<>(ErrorCallbacks.class);
        presenter = new ProfilePresenter();
        presenter.attachView(view.view);
        view.await("showProfileDetails");
        return view;
    }

    @Test
    public void loadsTheProfileAndSavesALanguageOrTheForm() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        Recorder<ErrorCallbacks> view = signedIn(p);
        assertEquals("Sipho", presenter.profile.getfName());

        presenter.updateProfile(null, null, null, null, null, null, "zu", false, null, null, null, null, null, null);
        view.await("onLanguageUpdated");
        assertEquals("zu", p.profile.get("lang"));
        assertEquals("Sipho", p.firstName);

        presenter.updateProfile("Thabo", "", "Nkosi", "thabo@example.com", "1990-01-01", "Durban", null, true,
                null, null, null, null, null, null);
        view.await("onProfileSaved");
        assertEquals("Thabo", p.firstName);
        assertEquals("Durban", p.profile.get("city"));
    }

    @Test
    public void anotherAccountsEmailIsRefused() throws Exception {
        BackendState.Player other = AuthTestSupport.newPlayer(backend, "Secret123");
        other.email = "taken" + other.id + "@example.com";
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        Recorder<ErrorCallbacks> view = signedIn(p);

        presenter.updateProfile("Sipho", "", "Dlamini", other.email, "", "", null, true, null, null, null, null, null, null);
        assertEquals("showRequestUnknownError(This e-mail address belongs to another account, "
                + BackendState.RC_ALREADY_REGISTERED + ")", view.await("showRequestUnknownError"));
        assertNull(view.find("onProfileSaved"));
    }
}
