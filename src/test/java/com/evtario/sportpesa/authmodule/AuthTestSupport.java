package com.evtario.sportpesa.authmodule;

import static com.evtario.ScreenTools.idleUntil;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import di.AppComponent;

/** Shared steps of the auth tests: the served config in the preferences, players, recorded views. */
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

    /** Shows the fragment in a plain host activity, as the main shell's navigator pushes it. */
    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The Dagger graphs are static: a test that built them drops them, so the next Application builds its own. */
    public static void resetGraphs() {
        AuthDaggerWrapper.authGraph = null;
        MoreDaggerWrapper.moreGraph = null;
    }

    /** A view of the given interface that records each call as "name(arg, ...)". */
    public static final class Recorder<V> {
        public final V view;
        public final List<String> calls = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public Recorder(Class<V> type) {
            view = (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
                switch (m.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    case "toString": return "Recorder(" + type.getSimpleName() + ")";
                    default:
                        synchronized (calls) {
                            calls.add(m.getName() + (args == null ? "()" : Arrays.toString(args).replace('[', '(').replace(']', ')')));
                        }
                        return null;
                }
            });
        }

        /** Waits until a call of this name was recorded and answers it. */
        public String await(String name) throws InterruptedException {
            idleUntil(() -> find(name) != null, 10000);
            return find(name);
        }

        public String find(String name) {
            synchronized (calls) {
                for (String c : calls) if (c.startsWith(name + "(")) return c;
            }
            return null;
        }
    }
}
