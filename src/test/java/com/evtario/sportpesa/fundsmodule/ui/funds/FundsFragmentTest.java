/*
 * Checks the funds screen that the header's balance button opens, for a player signed in through
 * FundsTestSupport: the deposit and withdraw tabs list their methods and the balance, an
 * unverified status replaces both lists with verification prompts, and a backend in maintenance
 * sends the app to the shutdown screen.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.ScreenTools;
import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F1, F2: the funds screen from the header's balance, with its deposit and withdraw tabs. */
@RunWith(RobolectricTestRunner.class)
public class FundsFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }

    @Test
    public void headerBalanceOpensTheDepositAndWithdrawTabsWithTheMethodsAndTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.waitForHeaderBalance(main, player);
        FundsFragment funds = FundsTestSupport.openFunds(main, 0);

        // Waiting for a deposit method first means the tab's list has loaded before the snapshot;
        // the balance text is the 1000.00 from signIn, formatted as ZAR 1,000.00.
        FundsTestSupport.waitForText(main, "Instant EFT");
        java.util.List<String> shown = ScreenTools.visibleTexts(funds.requireView());
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("Deposit", "Withdraw", "Card", "ZAR 1,000.00")));
        funds.tlTop.getTabAt(1).select();
        FundsTestSupport.waitForText(main, "FNB eWallet");
        assertTrue(FundsTestSupport.texts(main).contains("Bank transfer"));
    }

    /** A player whose identity is not checked gets the verification pages on both tabs. */
    @Test
    public void unverifiedPlayerIsAskedToVerifyTheAccount() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        // Both the backend profile and the app's stored status must say unverified, because signIn
        // stored verified in the preferences.
        player.profile.put("status", "unverified");
        new com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider(
                org.robolectric.RuntimeEnvironment.getApplication()).setUserStatus("unverified");
        MainActivity main = FundsTestSupport.main();
        FundsFragment funds = FundsTestSupport.openFunds(main, 0);

        FundsTestSupport.waitForText(main, "Verify your account to deposit");
        funds.tlTop.getTabAt(1).select();
        FundsTestSupport.waitForText(main, "Verify your account to withdraw");
    }

    /** K5: a request answered 503 / -999 (maintenance) opens the "temporarily shut down" screen. */
    @Test
    public void maintenanceOpensTemporarilyShutDownScreen() throws Exception {
        FundsTestSupport.signIn(backend);
        MainActivity main = FundsTestSupport.main();
        // Turned on only after the main screen is up, so the first request to meet it is the one
        // the balance tap sends; finally turns it off for the tests that follow on the same
        // backend.
        backend.setMaintenance(true);
        try {
            main.btnBalance.performClick();
            // started skips any other activities the main screen launched before the shutdown
            // screen.
            Intent shutdown = FundsTestSupport.started(main, TemporalyShutdownActivity.class);
            // The shutdown screen must clear the task, so back cannot return to the main screen.
            assertTrue((shutdown.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            TemporalyShutdownActivity screen = Robolectric.buildActivity(TemporalyShutdownActivity.class, shutdown).setup().get();
            assertEquals(true, ScreenTools.visibleTexts(screen.findViewById(android.R.id.content))
                    .contains(screen.getString(R.string.temporaly_shutdown_title)));
        } finally {
            backend.setMaintenance(false);
        }
    }
}
