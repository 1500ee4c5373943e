/*
 * Tests withdrawals to a mobile money service that are confirmed with a code. askToWithdraw sets
 * the backend's withdraw-method list and the seed player's status. It then opens the withdraw tab,
 * picks the row and submits the amount. Each test signs in before calling it. The correct code is
 * read from the backend's code request for the player. The backend also counts wrong attempts,
 * which the locking test waits on.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F6: a withdrawal to mobile money from the funds screen's withdraw tab, confirmed with the code sent to the phone. */
@RunWith(RobolectricTestRunner.class)
public class MobileMoneyWithdrawTest {
    /**
     * Shared by every test in the class; set once in startBackend.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }

    @After
    public void reset() {
        // Clears the method list askToWithdraw sets, so it never carries over into other tests.
        backend.setConfig("withdrawMethods", null);
    }

    /** The seed player (signed in beforehand, with this status) asks for a withdrawal to Vodacom M-Pesa. */
    private static MainActivity askToWithdraw(String status, String amount) throws Exception {
        // The first method allows 50 to 5000, so the 100 the tests ask for is accepted by the
        // form.
        backend.setConfig("withdrawMethods", List.of(Map.of("keyword", "vodacom", "provider", "Vodacom M-Pesa",
                "depositEnabled", true, "minimumAmount", 50, "maximumAmount", 5000),
                Map.of("keyword", "bank_tr", "provider", "Bank transfer")));
        // The status written here is what decides whether the backend accepts the withdrawal, as
        // the unverified test shows.
        backend.state().seedPlayer().profile.put("status", status);
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 1);
        FundsTestSupport.tapRow(main, "Vodacom M-Pesa");
        WithdrawDepositAmountFragment form = FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
        form.etAmount.setText(amount);
        form.llWithdraw.performClick();
        return main;
    }

    @Test
    public void codeFromThePhoneConfirmsTheWithdrawal() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = askToWithdraw("verified", "100");
        WithdrawOTPCodeFragment code = FundsTestSupport.shown(main, WithdrawOTPCodeFragment.class);

        // The backend's code request holds the code it sent, so the test types the right one.
        code.etCode.setText(backend.state().codeRequest(player).code);
        code.btnConfirm.performClick();
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        assertEquals(before.subtract(new BigDecimal("100.00")), player.balance);
        FundsTestSupport.waitForHeaderBalance(main, player);
    }

    @Test
    public void threeWrongCodesLockTheConfirmation() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = askToWithdraw("verified", "100");
        WithdrawOTPCodeFragment code = FundsTestSupport.shown(main, WithdrawOTPCodeFragment.class);

        for (int i = 1; i <= 3; i++) {
            // A copy of i, because the lambda below may only capture an effectively final
            // variable.
            int attempt = i;
            code.etCode.setText("x" + i);
            code.btnConfirm.performClick();
            // Waits until the backend has counted this attempt and the error is on screen, so the
            // next click cannot overtake the previous request.
            idleUntil(() -> backend.state().codeRequest(player).wrongAttempts == attempt
                    && code.tvErrDesc.isShown(), 10000);
        }
        // After the third wrong code the confirm button turns disabled; the text stays the
        // wrong-code message.
        idleUntil(() -> !code.btnConfirm.isEnabled(), 5000);
        assertEquals("Wrong confirmation code", code.tvErrDesc.getText().toString());
        // No wrong attempt takes any money.
        assertEquals(before, player.balance);
    }

    /** The service refuses the withdrawal of a player whose identity is not checked: the screen asks to verify it. */
    @Test
    public void unverifiedPlayerIsSentToVerifyTheAccount() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = askToWithdraw("unverified", "100");
        // The refusal leads to the unverified screen, not to a code screen.
        FundsTestSupport.shown(main, WithdrawUnverifiedFragment.class);
        FundsTestSupport.waitForText(main, "Verify your account to withdraw");
        assertEquals(before, player.balance);
    }
}
