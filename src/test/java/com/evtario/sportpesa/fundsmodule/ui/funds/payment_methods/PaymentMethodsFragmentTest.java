/*
 * Deposits with the "skrill" method for the seed player, then opens Settings' payment methods and
 * checks that the row showing the player's email lists that method's total and opens the withdraw
 * form.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F11: the saved payment methods (user menu, Settings, Payment methods): the e-wallet the player
 * deposited with, with what may go back to it; a method opens its withdraw screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }

    @Test
    public void savedMethodsListedAndOpenTheirWithdrawal() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        backend.state().deposit(player, new BigDecimal("250"), "skrill");
        MainActivity main = FundsTestSupport.main();
        SettingsFragment settings = (SettingsFragment) AppSession.openMenuRow(main, "Settings");
        settings.rootView.findViewById(app.betting.core.auth.IdRes.v_payments).performClick();
        FundsTestSupport.shown(main, PaymentMethodsFragment.class);

        FundsTestSupport.waitForText(main, player.email);
        // Sums every skrill deposit the backend holds for the player, since earlier tests on the
        // shared backend may have added some; with only this one, 250 becomes "250.00 ZAR".
        BigDecimal skrill = BigDecimal.ZERO;
        for (BackendState.Deposit d : backend.state().deposits(player)) {
            if (d.method.equals("skrill")) skrill = skrill.add(d.amount);
        }
        assertTrue(FundsTestSupport.texts(main).contains(skrill.setScale(2).toPlainString() + " ZAR"));
        // tapRow climbs from the email text to the nearest clickable parent, the row itself.
        FundsTestSupport.tapRow(main, player.email);
        // isWithdraw marks the amount form as opened for a withdrawal rather than a deposit.
        assertTrue(FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class).isWithdraw);
    }
}
