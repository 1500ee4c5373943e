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

    /**
     * Signs the seed player in, as the login does: the served config, the username, token and
     * currency and the player's login answer. Withdrawals that earlier tests left pending are cancelled
     * first, and the balance starts at 1,000.
     */
    public static BackendState.Player signIn(StandInBackend backend) {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Player player = backend.state().seedPlayer();
        for (BackendState.Withdrawal w : backend.state().pendingWithdrawals(player)) {
            backend.state().cancelWithdrawal(player, w.id);
        }
        player.balance = new java.math.BigDecimal("1000.00"); // other parts' tests spend from it too
        BackendState.Session session = backend.state().login(player.username, player.password);
        CommonPreferencesProvider prefs = new CommonPreferencesProvider(app);
        prefs.setAppConfig(new Gson().fromJson(ConfigRoutes.config(backend), AppConfigResponse.class));
        prefs.setUsername(player.username);
        prefs.setAccessToken(session.token);
        prefs.setCurrency(player.currency);
        prefs.setUser(new Gson().fromJson(new Gson().toJson(java.util.Map.of("username", player.username,
                "currency", player.currency, "countryISO", "ZA", "token", session.token)),
                com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse.class));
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

    /** Taps the row of the list that shows this text, as the player does. */
    public static void tapRow(Host host, String text) throws InterruptedException {
        waitForText(host, text);
        View row = find(host.findViewById(android.R.id.content), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The visible view that shows this text. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen on top of the host's navigation. */
    public static Fragment top(Host host) {
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The presenter shows a payment page's result half a second after the page closes. */
    public static void afterResultDelay() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The next screen the host started of this class (skipping others, such as permission requests). */
    public static android.content.Intent started(Host host, Class<?> screen) throws InterruptedException {
        android.content.Intent[] found = new android.content.Intent[1];
        idleUntil(() -> {
            android.content.Intent i;
            while ((i = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }
}
