/*
 * Drives two Settings rows through Robolectric against a backend started once for the class,
 * checking both what each screen shows and what the backend stored for the player. Each test makes
 * its own player, opens Settings through AuthTestSupport, taps a row to open its fragment, acts on
 * it and then waits with idleUntil, because loading and saving finish asynchronously. The
 * deposit-limit test reopens the screen to prove the saved amount is read back. The layout test
 * starts the main screen afresh to prove the stored layout changes the match rows.
 */
package com.evtario.sportpesa.ui.settings;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.HomeTabsTest;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;
import com.evtario.sportpesa.za.R;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs B32 and B31 from the user menu's Settings: the deposit limit, the odds layout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {
    /**
     * Shared by every test in the class and created once, so earlier players stay in its state;
     * each test's fresh player keeps settings from leaking between tests.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /**
     * Runs after every test so the next one builds its own graphs instead of reusing the previous
     * player's.
     */
    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    /**
     * Reads the most recent toast's text from the common module's tv_text view; callers check
     * first that a toast exists, since getLatestToast returns null before any toast is shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.evtario.sportpesa.common.R.id.tv_text)).getText().toString();
    }

    @Test
    public void aDepositLimitNeedsAnAmountIsSavedAndShowsWhenTheScreenOpensAgain() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        SettingsFragment settings = AuthTestSupport.settings(backend, p);
        DepositLimitsFragment limits = AuthTestSupport.tapOpens(settings,
                settings.rootView.findViewById(R.id.v_deposit_limits), DepositLimitsFragment.class);
        // Save only becomes enabled once the screen has loaded, so clicking earlier would not
        // exercise the save path.
        idleUntil(() -> limits.btnSave.isEnabled(), 10000);
        assertFalse(limits.swDepositLimit.isChecked());

        // With the switch off and the field empty, Save sets an error on the field instead of
        // saving.
        limits.btnSave.performClick();
        assertEquals("Please enter an amount", String.valueOf(limits.etDepositLimit.getError()));
        limits.etDepositLimit.setText("500");
        limits.btnSave.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null && "Deposit limit updated".equals(toast()), 10000);
        // The backend keeps the amount with two decimals, so "500" entered is stored as "500.00".
        assertEquals("500.00", backend.state().setting(p, "depositLimit"));

        SettingsFragment again = AuthTestSupport.settings(backend, p);
        DepositLimitsFragment reopened = AuthTestSupport.tapOpens(again,
                again.rootView.findViewById(R.id.v_deposit_limits), DepositLimitsFragment.class);
        // The reopened screen shows the stored amount as "500.0", a different format from the
        // backend's "500.00"; the switch turns on because a limit now exists.
        idleUntil(() -> "500.0".equals(reopened.etDepositLimit.getText().toString()), 10000);
        assertTrue(reopened.swDepositLimit.isChecked());
    }

    @Test
    public void theMultipleMarketsLayoutIsSavedForThePlayer() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        SettingsFragment settings = AuthTestSupport.settings(backend, p);
        ChangeLayoutFragment layout = AuthTestSupport.tapOpens(settings,
                settings.rootView.findViewById(R.id.v_change_layout), ChangeLayoutFragment.class);
        // A new player starts on the single-market layout.
        assertTrue(layout.rbSingle.isChecked());

        layout.rbMultiple.performClick();
        // The multiple layout is stored as marketLayout "2"; the toast check follows the backend
        // check.
        idleUntil(() -> "2".equals(backend.state().setting(p, "marketLayout")), 10000);
        idleUntil(() -> ShadowToast.getLatestToast() != null && "Layout changed".equals(toast()), 10000);

        // after a restart the match rows show each match's markets
        MainActivity main = AppSession.startMain();
        // Home page at index 0; with the layout saved, each row lists several markets, which is
        // why both "Over" prices are visible beside the "1" price.
        View highlights = HomeTabsTest.homePage(main, 0).getView();
        idleUntil(() -> visibleTexts(highlights).containsAll(List.of("1  2.10", "Over  1.85", "Over  1.30")), 10000);
        HomeTabsTest.tap(highlights, "Over  1.30");
        // Tapping one price adds exactly one selection, so the bet slip count reads "1".
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
    }
}
