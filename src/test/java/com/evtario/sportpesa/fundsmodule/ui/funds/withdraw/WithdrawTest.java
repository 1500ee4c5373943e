package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport.Host;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F8, F9, F10: withdrawals from the funds screen's withdraw tab. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }


    private static Host withdrawTab() throws Exception {
        return FundsTestSupport.open(FundsFragment.newInstance(1));
    }

    @Test
    public void bankTransferLowersTheBalanceAndListsAsPending() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        Host host = withdrawTab();
        FundsTestSupport.tapRow(host, "Bank transfer");
        idleUntil(() -> FundsTestSupport.top(host) instanceof DetailedWithdrawFragment, 5000);
        DetailedWithdrawFragment form = (DetailedWithdrawFragment) FundsTestSupport.top(host);
        idleUntil(() -> form.banksAdapter.getCount() == 4, 10000);

        form.spnBanks.setSelection(3);
        form.etAccountNumber.setText("62000001111");
        form.etAmount.setText("200");
        form.btnWithdraw.performClick();

        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawSuccessFragment, 10000);
        assertEquals(before.subtract(new BigDecimal("200.00")), player.balance);
        BackendState.Withdrawal w = backend.state().withdrawals(player).get(0);
        assertEquals("pending", w.status);
        assertEquals("62000001111", w.account);
    }

    @Test
    public void bankTransferWithoutBankOrAboveTheBalanceIsRefused() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        Host host = withdrawTab();
        FundsTestSupport.tapRow(host, "Bank transfer");
        idleUntil(() -> FundsTestSupport.top(host) instanceof DetailedWithdrawFragment, 5000);
        DetailedWithdrawFragment form = (DetailedWithdrawFragment) FundsTestSupport.top(host);
        idleUntil(() -> form.banksAdapter.getCount() == 4, 10000);
        form.etAccountNumber.setText("62000001111");
        form.etAmount.setText("200");
        form.btnWithdraw.performClick();
        assertEquals(form.getString(com.evtario.sportpesa.fundsmodule.R.string.select_bank), form.tvErrDesc.getText().toString());

        form.spnBanks.setSelection(1);
        int pending = backend.state().pendingWithdrawals(player).size();
        form.etAmount.setText("49000");
        form.btnWithdraw.performClick();
        try {
            idleUntil(() -> "Insufficient funds".contentEquals(form.tvErrDesc.getText()), 10000);
        } catch (AssertionError e) {
            throw new AssertionError(form.tvErrDesc.getText() + " " + backend.requests());
        }
        assertEquals(pending, backend.state().pendingWithdrawals(player).size());
    }

    @Test
    public void fnbEWalletWithdrawalAsksForTheOneTimePin() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        Host host = withdrawTab();
        FundsTestSupport.tapRow(host, "FNB eWallet");
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawDepositAmountFragment, 5000);
        WithdrawDepositAmountFragment amount = (WithdrawDepositAmountFragment) FundsTestSupport.top(host);
        amount.etAmount.setText("300");
        amount.llWithdraw.performClick();

        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawOTPCodeFragment, 10000);
        WithdrawOTPCodeFragment otp = (WithdrawOTPCodeFragment) FundsTestSupport.top(host);
        otp.etCode.setText("0000");
        otp.btnConfirm.performClick();
        idleUntil(otp.tvErrDesc::isShown, 10000);
        assertEquals(before, player.balance);

        otp.etCode.setText(backend.state().codeRequest(player).code);
        otp.btnConfirm.performClick();
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawSuccessFragment, 10000);
        assertEquals(before.subtract(new BigDecimal("300.00")), player.balance);
    }

    @Test
    public void cancellingAPendingWithdrawalGivesTheMoneyBack() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        BackendState.Withdrawal w = backend.state().requestWithdrawal(player, new BigDecimal("120"), "bank_tr", "62000002222");
        Host host = withdrawTab();

        FundsTestSupport.waitForText(host, "W" + w.id);
        FundsTestSupport.tapRow(host, "Cancel withdraw");

        idleUntil(() -> backend.state().pendingWithdrawals(player).isEmpty(), 10000);
        assertEquals(before, player.balance);
        idleUntil(() -> !FundsTestSupport.texts(host).contains("W" + w.id), 10000);
    }
}
