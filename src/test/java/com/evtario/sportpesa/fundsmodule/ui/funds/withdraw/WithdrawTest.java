/*
 * Tests withdrawals from the withdraw tab: a bank transfer and its validation, a withdrawal
 * confirmed by a one-time PIN, the network error when that PIN is sent offline, and cancelling a
 * pending withdrawal. Each test signs in against the shared backend and opens the funds screen on
 * tab 1 through withdrawTab. It drives the form's views directly and waits with idleUntil for the
 * asynchronous loads and responses. Results are checked on both sides: the player's balance and
 * the backend's withdrawals, and where it matters the header balance and the lists in the funds
 * tabs. lists() decides whether a tab shows a withdrawal by matching its request id.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F8, F9, F10: withdrawals from the withdraw tab of the funds screen that the header's balance
 * opens; the header shows the new balance (F12).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Shared by every test in the class; set once in startBackend.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }


    /**
     * Opens the funds screen on tab 1, the withdraw tab; tab 0 holds deposits.
     */
    private static MainActivity withdrawTab() throws Exception {
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 1);
        return main;
    }

    @Test
    public void bankTransferLowersTheBalanceAndListsAsPending() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = withdrawTab();
        FundsTestSupport.tapRow(main, "Bank transfer");
        DetailedWithdrawFragment form = FundsTestSupport.shown(main, DetailedWithdrawFragment.class);
        // The bank list loads asynchronously; the test waits for all four entries before choosing
        // one, or setSelection would have nothing to select.
        idleUntil(() -> form.banksAdapter.getCount() == 4, 10000);

        // Picks the entry at index 3; any entry other than the first counts as a chosen bank.
        form.spnBanks.setSelection(3);
        form.etAccountNumber.setText("62000001111");
        form.etAmount.setText("200");
        form.btnWithdraw.performClick();

        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        // A bank transfer lowers the balance right away, while the withdrawal stays pending.
        assertEquals(before.subtract(new BigDecimal("200.00")), player.balance);
        FundsTestSupport.waitForHeaderBalance(main, player);
        BackendState.Withdrawal w = backend.state().withdrawals(player).get(0);
        // The backend records it as pending with the account typed into the form.
        assertEquals("pending", w.status);
        assertEquals("62000001111", w.account);
    }

    @Test
    public void bankTransferWithoutBankOrAboveTheBalanceIsRefused() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        MainActivity main = withdrawTab();
        FundsTestSupport.tapRow(main, "Bank transfer");
        DetailedWithdrawFragment form = FundsTestSupport.shown(main, DetailedWithdrawFragment.class);
        idleUntil(() -> form.banksAdapter.getCount() == 4, 10000);
        form.etAccountNumber.setText("62000001111");
        form.etAmount.setText("200");
        form.btnWithdraw.performClick();
        // With the spinner left on its first entry no bank is chosen, so the form shows the
        // select-bank message without sending anything.
        assertEquals(form.getString(com.evtario.sportpesa.fundsmodule.R.string.select_bank), form.tvErrDesc.getText().toString());

        form.spnBanks.setSelection(1);
        // Counted before the too-large request, so the check below can prove that no withdrawal
        // was added.
        int pending = backend.state().pendingWithdrawals(player).size();
        // An amount meant to exceed the seed balance, so the service answers with insufficient
        // funds.
        form.etAmount.setText("49000");
        form.btnWithdraw.performClick();
        try {
            idleUntil(() -> "Insufficient funds".contentEquals(form.tvErrDesc.getText()), 10000);
        } catch (AssertionError e) {
            // On timeout, the error repeats the message on screen and the requests the backend
            // saw, which shows where the flow stopped.
            throw new AssertionError(form.tvErrDesc.getText() + " " + backend.requests());
        }
        // A refused request leaves the number of pending withdrawals unchanged.
        assertEquals(pending, backend.state().pendingWithdrawals(player).size());
    }

    /** An amount that is only the decimal point asks for an amount and sends nothing. */
    @Test
    public void bankTransferWithOnlyADecimalPointAsksForTheAmount() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = withdrawTab();
        FundsTestSupport.tapRow(main, "Bank transfer");
        DetailedWithdrawFragment form = FundsTestSupport.shown(main, DetailedWithdrawFragment.class);
        idleUntil(() -> form.banksAdapter.getCount() == 4, 10000);
        int pending = backend.state().pendingWithdrawals(player).size();

        form.spnBanks.setSelection(1);
        form.etAccountNumber.setText("62000001111");
        // "." parses to no amount, so the form asks for one instead of sending a request.
        form.etAmount.setText(".");
        form.btnWithdraw.performClick();

        assertEquals(form.getString(com.evtario.sportpesa.fundsmodule.R.string.enter_amount), form.tvErrDesc.getText().toString());
        assertEquals(pending, backend.state().pendingWithdrawals(player).size());
        assertEquals(before, player.balance);
    }

    @Test
    public void fnbEWalletWithdrawalAsksForTheOneTimePin() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = withdrawTab();
        FundsTestSupport.tapRow(main, "FNB eWallet");
        WithdrawDepositAmountFragment amount = FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
        amount.etAmount.setText("300");
        amount.llWithdraw.performClick();

        WithdrawOTPCodeFragment otp = FundsTestSupport.shown(main, WithdrawOTPCodeFragment.class);
        // A made-up code, so the first confirmation fails and shows an error.
        otp.etCode.setText("0000");
        otp.btnConfirm.performClick();
        idleUntil(otp.tvErrDesc::isShown, 10000);
        assertEquals(before, player.balance);

        // The code the backend sent; the second try succeeds on the same screen.
        otp.etCode.setText(backend.state().codeRequest(player).code);
        otp.btnConfirm.performClick();
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        assertEquals(before.subtract(new BigDecimal("300.00")), player.balance);
    }

    /** A one-time PIN sent while the connection is lost tells of the network error; the balance stays. */
    @Test
    public void fnbEWalletPinSentWithoutAConnectionShowsANetworkError() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = withdrawTab();
        FundsTestSupport.tapRow(main, "FNB eWallet");
        WithdrawDepositAmountFragment amount = FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
        amount.etAmount.setText("300");
        amount.llWithdraw.performClick();

        WithdrawOTPCodeFragment otp = FundsTestSupport.shown(main, WithdrawOTPCodeFragment.class);
        // The code is correct, so the error that follows can only come from the lost connection.
        otp.etCode.setText(backend.state().codeRequest(player).code);
        backend.setOffline(true);
        try {
            otp.btnConfirm.performClick();
            FundsTestSupport.waitForText(main, "Network error, please try again");
        } finally {
            // In finally so the backend comes back online even when the wait fails; otherwise
            // later tests would run offline.
            backend.setOffline(false);
        }
        assertEquals(before, player.balance);
    }

    /** Whether the funds tab lists this pending withdrawal. */
    private static boolean lists(FundsListFragment tab, BackendState.Withdrawal w) {
        // The adapter is null until the tab's list has loaded, which counts as not listed.
        if (tab.adapter == null) return false;
        for (Object row : tab.adapter.items) {
            // Rows of other types are skipped; a pending row's request id is "W" plus the backend
            // id, so withdrawal 7 matches "W7".
            if (row instanceof PendingWithdraw && ("W" + w.id).equals(((PendingWithdraw) row).getRequestId())) return true;
        }
        return false;
    }

    /** A cancelled withdrawal gives the money back: the header shows it and neither funds tab lists it any more. */
    @Test
    public void cancellingAPendingWithdrawalGivesTheMoneyBack() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        // Created directly in the backend before the screen opens, so the funds tabs load it as an
        // existing pending withdrawal.
        BackendState.Withdrawal w = backend.state().requestWithdrawal(player, new BigDecimal("120"), "bank_tr", "62000002222");
        MainActivity main = withdrawTab();
        // The funds screen is the top fragment; its pager keeps the deposit tab at 0 and the
        // withdraw tab at 1.
        FundsFragment funds = (FundsFragment) FundsTestSupport.top(main);
        FundsListFragment depositTab = (FundsListFragment) funds.pagerAdapter.fragments.get(0);
        FundsListFragment withdrawTab = (FundsListFragment) funds.pagerAdapter.fragments.get(1);
        // Both tabs must show the pending withdrawal before the cancel is tried.
        idleUntil(() -> lists(depositTab, w) && lists(withdrawTab, w), 10000);

        // Scrolls to the last row so the row with the cancel action is laid out and can be tapped.
        withdrawTab.recyclerView.scrollToPosition(withdrawTab.adapter.getItemCount() - 1);
        FundsTestSupport.tapRow(main, "Cancel withdrawal");

        // Cancelling is done once the backend has no pending withdrawals left for the player.
        idleUntil(() -> backend.state().pendingWithdrawals(player).isEmpty(), 10000);
        // The cancelled 120 is returned, so the balance equals what it was before the request.
        assertEquals(before, player.balance);
        FundsTestSupport.waitForHeaderBalance(main, player);
        // Both tabs reload their lists and drop the cancelled withdrawal.
        idleUntil(() -> !lists(depositTab, w) && !lists(withdrawTab, w), 10000);
    }
}
