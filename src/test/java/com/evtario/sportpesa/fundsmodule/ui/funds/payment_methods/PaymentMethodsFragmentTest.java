package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertTrue;

import backend.StandInBackend;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport.Host;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F11: the saved payment methods with their balance; a method opens its withdraw screen. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }


    @Test
    public void savedMethodsListedAndOpenTheirWithdrawal() throws Exception {
        FundsTestSupport.signIn(backend);
        Host host = FundsTestSupport.open(new PaymentMethodsFragment());

        FundsTestSupport.waitForText(host, "player1@betting.example");
        assertTrue(FundsTestSupport.texts(host).contains("250.00 ZAR"));
        FundsTestSupport.tapRow(host, "player1@betting.example");
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawDepositAmountFragment, 5000);
        assertTrue(((WithdrawDepositAmountFragment) FundsTestSupport.top(host)).isWithdraw);
    }
}
