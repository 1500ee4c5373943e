package com.evtario.sportpesa.authmodule;

import static com.evtario.ScreenTools.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.AppSession;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import di.AppComponent;

/** Shared steps of the auth tests: the served config in the preferences, players, the Settings screens. */
public final class AuthTestSupport {
    private static final AtomicInteger PLAYERS = new AtomicInteger();

    private AuthTestSupport() {
    }

    /** Fetches config/app_config.json the way the splash screen does and stores it; the auth API reads userService from it. */
    public static CommonPreferences loadConfig() throws InterruptedException {
        AtomicReference<AppConfigResponse> config = new AtomicReference<>();
        AppComponent.graph.configServiceProvider.get().getAppConfig().subscribe(config::set, Throwable::printStackTrace);
        idleUntil(() -> config.get() != null, 10000);
        CommonPreferences pref = AppComponent.graph.preferencesProvider.get();
        pref.setAppConfig(config.get());
        return pref;
    }

    /** A new player of its own (so a test may change it), with the seed player's currency. */
    public static BackendState.Player newPlayer(StandInBackend backend, String password) {
        BackendState.Player p = new BackendState.Player();
        p.username = "07" + (10000000 + PLAYERS.incrementAndGet());
        p.phone = p.username;
        p.password = password;
        p.firstName = "Sipho";
        p.lastName = "Dlamini";
        return backend.state().register(p);
    }

    /** Signs the player in as a finished login leaves the preferences: the session token and the username. */
    public static void signIn(StandInBackend backend, CommonPreferences pref, BackendState.Player p) {
        pref.setAccessToken(backend.state().login(p.username, p.password).token);
        pref.setUsername(p.username);
    }

    /** The main screen as the app starts it for this signed-in player, with the user menu's Settings open. */
    public static SettingsFragment settings(StandInBackend backend, BackendState.Player p) throws InterruptedException {
        signIn(backend, new CommonPreferencesProvider(RuntimeEnvironment.getApplication()), p);
        return (SettingsFragment) AppSession.openMenuRow(AppSession.startMain(), "Settings");
    }

    /** Taps the view of this screen and answers the screen the main screen then shows. */
    public static <F extends Fragment> F tapOpens(Fragment on, View view, Class<F> screen) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.cast(((MainActivity) on.requireActivity()).navigator.getCurrentFragment());
    }

    /** Settings' account row: the account screen, once it shows the player's profile. */
    public static EditAccountFragment account(SettingsFragment settings) throws InterruptedException {
        EditAccountFragment account = tapOpens(settings, settings.rootView.findViewById(R.id.v_edit_account), EditAccountFragment.class);
        idleUntil(() -> account.phoneNumber != null, 10000);
        return account;
    }

    /** The Dagger graphs are static: a test that built them drops them, so the next Application builds its own. */
    public static void resetGraphs() {
        AuthDaggerWrapper.authGraph = null;
        MoreDaggerWrapper.moreGraph = null;
    }
}
