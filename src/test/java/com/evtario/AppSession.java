package com.evtario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import backend.AuthRoutes;
import backend.BackendState;
import backend.Response;
import backend.StandInBackend;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start for screen tests: the launcher (splash) loads and stores the served config,
 * then the seeded player's session is stored as the login screen stores it.
 */
public final class AppSession {
    private AppSession() {
    }

    public static SplashActivity startApp() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScreenTools.idleUntil(splash::isFinishing, 10000);
        return splash;
    }

    /** The main screen as the splash screen starts it. */
    public static MainActivity startMain() throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class, shadowOf(startApp()).getNextStartedActivity()).setup().get();
    }

    /** Opens the main screen's user menu from the profile button, taps the row with this label. */
    public static Fragment openMenuRow(MainActivity main, String label) {
        main.findViewById(R.id.img_profile_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = main.userMenuPopup.getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (ScreenTools.visibleTexts(rows.getChildAt(i)).contains(label)) rows.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main.navigator.getCurrentFragment();
    }

    /** Logs the seeded player in on the backend and stores username, token and account in the app. */
    public static BackendState.Player logIn(StandInBackend backend) {
        return logIn(backend, backend.state().seedPlayer());
    }

    /** Logs this player in on the backend and stores username, token and account in the app. */
    public static BackendState.Player logIn(StandInBackend backend, BackendState.Player p) {
        BackendState.Session s = backend.state().login(p.username, p.password);
        Application app = RuntimeEnvironment.getApplication();
        CommonPreferencesProvider prefs = new CommonPreferencesProvider(app);
        prefs.setUsername(p.username);
        prefs.setAccessToken(s.token);
        prefs.setUser(Response.GSON.fromJson(Response.GSON.toJson(AuthRoutes.login(backend.state(),
                backend.fixtures().section("auth"), p, s.token)), LoginResponse.class));
        prefs.setCurrency(p.currency);
        return p;
    }
}
