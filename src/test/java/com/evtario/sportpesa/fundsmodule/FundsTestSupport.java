package com.evtario.sportpesa.fundsmodule;

import static com.evtario.ScreenTools.idleUntil;

import android.view.View;

import androidx.fragment.app.Fragment;

import backend.AuthRoutes;
import backend.BackendState;
import backend.Response;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.ScreenTools;
import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

/**
 * The funds tests' shared steps, on the main screen as the app starts it: a signed-in player, the
 * funds screen from the header's balance, and what the screen shows.
 */
public final class FundsTestSupport {

    private FundsTestSupport() {
    }

    public static StandInBackend backend() {
        return StandIn.backend();
    }

    /**
     * The seed player signed in as the login leaves it (token, username, currency, the login answer
     * and the player's status, with a complete profile). What other tests left on the shared backend goes first: pending
     * withdrawals, chips and a deposit limit; the balance starts at 1,000.
     */
    public static BackendState.Player signIn(StandInBackend backend) {
        BackendState.Player player = backend.state().seedPlayer();
        for (BackendState.Withdrawal w : backend.state().pendingWithdrawals(player)) {
            backend.state().cancelWithdrawal(player, w.id);
        }
        BigDecimal chips = backend.state().chips(player);
        if (chips.signum() > 0) backend.state().transferFromCasino(player, chips);
        player.settings.remove("depositLimit");
        player.profile.put("status", "verified");
        player.profile.putAll(java.util.Map.of("title", "Ms", "idNumber", "9001010000083", "nationality", "ZA", "province", "3",
                "address", "1 Main Road", "residenceCountry", "ZA", "city", "Durban", "dob", "1990-01-01"));
        player.balance = new BigDecimal("1000.00");
        AppSession.logIn(backend);
        CommonPreferencesProvider prefs = new CommonPreferencesProvider(RuntimeEnvironment.getApplication());
        String token = prefs.getAccessToken();
        prefs.setUser(new Gson().fromJson(Response.GSON.toJson(AuthRoutes.login(backend.state(),
                backend.fixtures().section("auth"), player, token)), LoginResponse.class));
        prefs.setUserStatus(player.profile.get("status"));
        return player;
    }

    /** The main screen as the splash starts it. */
    public static MainActivity main() throws InterruptedException {
        return AppSession.startMain();
    }

    /** The header's balance button opens the funds screen; tab 1 is then selected for withdrawals. */
    public static FundsFragment openFunds(MainActivity main, int tab) throws InterruptedException {
        idleUntil(() -> main.btnBalance.isShown(), 10000);
        main.btnBalance.performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FundsFragment
                && ((FundsFragment) main.navigator.getCurrentFragment()).viewPager.getAdapter() != null, 10000);
        FundsFragment funds = (FundsFragment) main.navigator.getCurrentFragment();
        if (tab != 0) funds.tlTop.getTabAt(tab).select();
        idleUntil(() -> true, 10);
        return funds;
    }

    /** The screen the main screen shows. */
    public static Fragment top(MainActivity main) {
        return main.navigator.getCurrentFragment();
    }

    /** Waits until the main screen shows this screen, and answers it. */
    public static <T> T shown(MainActivity main, Class<T> screen) throws InterruptedException {
        idleUntil(() -> screen.isInstance(top(main)), 10000);
        return screen.cast(top(main));
    }

    /** Waits until the main screen shows this text. */
    public static void waitForText(MainActivity main, String text) throws InterruptedException {
        try {
            idleUntil(() -> texts(main).contains(text), 10000);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(main));
        }
    }

    public static List<String> texts(MainActivity main) {
        return ScreenTools.visibleTexts(main.getWindow().getDecorView());
    }

    /** Waits until the header's balance reads this amount in the player's currency. */
    public static void waitForHeaderBalance(MainActivity main, BackendState.Player player) throws InterruptedException {
        String shown = String.format(java.util.Locale.US, "%s %,.2f", player.currency, player.balance);
        try {
            idleUntil(() -> shown.equals(main.tvBtnBalance.getText().toString()), 10000);
        } catch (AssertionError e) {
            throw new AssertionError("header shows " + main.tvBtnBalance.getText() + ", not " + shown);
        }
    }

    /** Taps the row of the list that shows this text, as the player does. */
    public static void tapRow(MainActivity main, String text) throws InterruptedException {
        waitForText(main, text);
        View row = find(main.getWindow().getDecorView(), text);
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

    /** The presenter shows a payment page's result half a second after the page closes. */
    public static void afterResultDelay() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The next screen the main screen started of this class (skipping others, such as permission requests). */
    public static android.content.Intent started(MainActivity main, Class<?> screen) throws InterruptedException {
        android.content.Intent[] found = new android.content.Intent[1];
        idleUntil(() -> {
            android.content.Intent i;
            while ((i = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()) != null) {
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
