package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport.Host;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F6: a withdrawal to mobile money, confirmed with the code sent to the phone. */
@RunWith(RobolectricTestRunner.class)
public class MobileMoneyWithdrawTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }

    @After
    public void reset() {
        backend.setConfig("withdrawMethods", null);
        backend.state().seedPlayer().profile.remove("status");
    }

    private static WithdrawDepositAmountFragment askToWithdraw(String amount) throws Exception {
        backend.setConfig("withdrawMethods", List.of(Map.of("keyword", "vodacom", "provider", "Vodacom M-Pesa",
                "depositEnabled", true, "minimumAmount", 50, "maximumAmount", 5000),
                Map.of("keyword", "bank_tr", "provider", "Bank transfer")));
        FundsTestSupport.signIn(backend);
        Host host = FundsTestSupport.open(FundsFragment.newInstance(1));
        FundsTestSupport.tapRow(host, "Vodacom M-Pesa");
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawDepositAmountFragment, 5000);
        WithdrawDepositAmountFragment form = (WithdrawDepositAmountFragment) FundsTestSupport.top(host);
        form.etAmount.setText(amount);
        form.llWithdraw.performClick();
        return form;
    }

    @Test
    public void codeFromThePhoneConfirmsTheWithdrawal() throws Exception {
        BackendState.Player player = backend.state().seedPlayer();
        WithdrawDepositAmountFragment form = askToWithdraw("100");
        BigDecimal before = player.balance;
        Host host = (Host) form.requireActivity();
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawOTPCodeFragment, 10000);
        WithdrawOTPCodeFragment code = (WithdrawOTPCodeFragment) FundsTestSupport.top(host);

        code.etCode.setText(backend.state().codeRequest(player).code);
        code.btnConfirm.performClick();
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawSuccessFragment, 10000);
        assertEquals(before.subtract(new BigDecimal("100.00")), player.balance);
    }

    @Test
    public void threeWrongCodesLockTheConfirmation() throws Exception {
        BackendState.Player player = backend.state().seedPlayer();
        WithdrawDepositAmountFragment form = askToWithdraw("100");
        BigDecimal before = player.balance;
        Host host = (Host) form.requireActivity();
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawOTPCodeFragment, 10000);
        WithdrawOTPCodeFragment code = (WithdrawOTPCodeFragment) FundsTestSupport.top(host);

        for (int i = 1; i <= 3; i++) {
            int attempt = i;
            code.etCode.setText("x" + i);
            code.btnConfirm.performClick();
            idleUntil(() -> backend.state().codeRequest(player).wrongAttempts == attempt
                    && code.tvErrDesc.isShown(), 10000);
        }
        idleUntil(() -> !code.btnConfirm.isEnabled(), 5000);
        assertEquals("Wrong confirmation code", code.tvErrDesc.getText().toString());
        assertEquals(before, player.balance);
    }

    @Test
    public void unverifiedPlayerIsSentToVerifyTheAccount() throws Exception {
        backend.state().seedPlayer().profile.put("status", "unverified");
        WithdrawDepositAmountFragment form = askToWithdraw("100");
        Host host = (Host) form.requireActivity();
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawUnverifiedFragment, 10000);
        assertFalse(FundsTestSupport.texts(host).isEmpty());
    }
}
