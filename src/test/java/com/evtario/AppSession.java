package com.evtario;

import android.app.Application;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start for screen tests: the launcher (splash) loads and stores the served config,
 * then the seeded player's session is stored as the login screen stores it.
 */
public final class AppSession {
    private AppSession() {
    }

    public static void startApp() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScreenTools.idleUntil(splash::isFinishing, 10000);
    }

    /** Logs the seeded player in on the backend and stores username and token in the app. */
    public static BackendState.Player logIn(StandInBackend backend) {
        BackendState.Player p = backend.state().seedPlayer();
        BackendState.Session s = backend.state().login(p.username, p.password);
        Application app = RuntimeEnvironment.getApplication();
        CommonPreferencesProvider prefs = new CommonPreferencesProvider(app);
        prefs.setUsername(p.username);
        prefs.setAccessToken(s.token);
        prefs.setCurrency(p.currency);
        return p;
    }
}
