package com.evtario.sportpesa.fundsmodule;

import static com.evtario.ScreenTools.idleUntil;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import backend.BackendState;
import backend.ConfigRoutes;
import backend.StandInBackend;

import com.evtario.ScreenTools;
import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The funds tests' shared steps: a signed-in player, and the screens opened in a navigation host. */
public final class FundsTestSupport {

    /** The navigation host the main screen is: a BaseNavActivity whose navigator opens the screens. */
    public static class Host extends BaseNavActivity<Void> {
    }

    private FundsTestSupport() {
    }

    public static StandInBackend backend() {
        return StandIn.backend();
    }

    /** Signs the seed player in, as the login does: the served config, the username, token and currency. */
    public static BackendState.Player signIn(StandInBackend backend) {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Player player = backend.state().seedPlayer();
        BackendState.Session session = backend.state().login(player.username, "Secret123");
        CommonPreferencesProvider prefs = new CommonPreferencesProvider(app);
        prefs.setAppConfig(new Gson().fromJson(ConfigRoutes.config(backend), AppConfigResponse.class));
        prefs.setUsername(player.username);
        prefs.setAccessToken(session.token);
        prefs.setCurrency(player.currency);
        return player;
    }

    /** Opens the screen the way the main screen's openers do: navigator.navigateTo(screen). */
    public static Host open(Fragment screen) throws InterruptedException {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.navigator.navigateTo(screen);
        idleUntil(screen::isResumed, 5000);
        return host;
    }

    /** Waits until the host shows this text. */
    public static void waitForText(Host host, String text) throws InterruptedException {
        idleUntil(() -> texts(host).contains(text), 10000);
    }

    public static List<String> texts(Host host) {
        View root = host.findViewById(android.R.id.content);
        return ScreenTools.visibleTexts(root);
    }

    /** The graphs are built once per Application: each test's Application builds them anew. */
    public static void reset() {
        FundsDaggerWrapper.transactionsGraph = null;
        MoreDaggerWrapper.moreGraph = null;
    }
}
