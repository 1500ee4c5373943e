package com.evtario.sportpesa.transactionsmodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.MainShellStandIn;
import com.evtario.StandIn;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job T1: transaction history with its date range and type filter, opened from the main screen's
 * user menu ("Transactions": openMenuPage("pt_ts")) or, for the screen's rules, in a stand-in host's
 * container as the shell opens it; the rows come from what the player did on the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void resetGraphs() {
        MoreDaggerWrapper.moreGraph = null;
        TransactionsDaggerWrapper.transactionsGraph = null;
    }

    private static TransactionsFragment open(MainShellStandIn shell) throws InterruptedException {
        TransactionsFragment fragment = new TransactionsFragment();
        shell.navigateTo(fragment);
        return fragment;
    }

    private static String screen(android.app.Activity host) {
        return String.join(" | ", visibleTexts(host.getWindow().getDecorView()));
    }

    @Test
    public void historyOfTheLastWeekWithBalance() throws Exception {
        AppSession.startApp();
        BackendState.Player p = AppSession.logIn(backend);
        backend.state().deposit(p, new BigDecimal("250"), "paygate");
        backend.state().requestWithdrawal(p, new BigDecimal("40"), "bank_tr", "123");
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();

        TransactionsFragment fragment = open(shell);
        idleUntil(() -> fragment.adapter != null && fragment.adapter.items.size() >= 2
                && screen(shell).contains("Withdrawal W"), 10000);

        String texts = screen(shell);
        assertTrue(texts, texts.contains("ZAR +250.00"));
        assertTrue(texts, texts.contains("ZAR -40.00"));
        assertTrue(texts, texts.contains("ZAR " + e.g.b.c0.e_2.a0(p.balance.doubleValue())));
        assertTrue(backend.requests().contains("POST /user/player/v2/transactionhistory"));
    }

    @Test
    public void typeFilterShowsOnlyThatTypeAndResets() throws Exception {
        AppSession.startApp();
        BackendState.Player p = AppSession.logIn(backend);
        backend.state().deposit(p, new BigDecimal("75"), "eft");
        backend.state().requestWithdrawal(p, new BigDecimal("15"), "bank_tr", "123");
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();
        TransactionsFragment fragment = open(shell);
        idleUntil(() -> fragment.transactions != null && !fragment.transactions.isEmpty(), 10000);

        fragment.onFilterSelected(2); // Deposits
        idleUntil(() -> fragment.llResetFilterPar.getVisibility() == View.VISIBLE, 5000);
        for (Object row : fragment.adapter.items) {
            assertEquals(1, ((com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse) row).getTt());
        }
        assertEquals(2, fragment.presenter.pref.getTransactionsFilter().getFilterItemPos());

        shell.findViewById(com.evtario.sportpesa.transactionsmodule.R.id.ll_reset_filter).performClick();
        idleUntil(() -> fragment.llTransBtns.getVisibility() == View.VISIBLE, 5000);
        assertEquals(fragment.transactions.size(), fragment.adapter.items.size());
    }

    @Test
    public void transactionsRowOfTheUserMenuWithoutTransactionsInTheDatesJumpsToDeposit() throws Exception {
        AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        TransactionsFragment fragment = (TransactionsFragment) AppSession.openMenuRow(main, "Transactions");
        idleUntil(() -> fragment.balance != null && fragment.tvToDate.isEnabled(), 10000);

        // A range in the past, before anything was booked, picked in the date dialogs
        pickDate(main, fragment.tvToDate, 2020, 0, 7);
        pickDate(main, fragment.tvFromDate, 2020, 0, 1);
        idleUntil(() -> fragment.notAvailableContainer.getVisibility() == View.VISIBLE
                && fragment.tvToDate.isEnabled(), 10000);
        String texts = screen(main);
        assertTrue(texts, texts.contains("01/01/2020") && texts.contains("07/01/2020"));
        assertTrue(texts, texts.contains(main.getString(com.evtario.sportpesa.transactionsmodule.R.string.at_no_results_during_time)));

        main.findViewById(com.evtario.sportpesa.transactionsmodule.R.id.tv_add_funds).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FundsFragment, 2000);
        assertEquals(0, main.navigator.getCurrentFragment().getArguments().getInt("id"));
    }

    private static void pickDate(FragmentActivity host, View field, int year, int month, int day) throws Exception {
        field.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("DatePicker") != null, 2000);
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker =
                (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) host.getSupportFragmentManager().findFragmentByTag("DatePicker");
        picker.getOnDateSetListener().onDateSet(picker, year, month, day);
        picker.dismiss();
    }

    @Test
    public void expiredSessionIsWipedOut() throws Exception {
        AppSession.startApp();
        AppSession.logIn(backend);
        backend.state().expireAllSessions();
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();
        TransactionsFragment fragment = open(shell);
        idleUntil(() -> !shell.wipeOuts.isEmpty(), 10000);
        assertFalse(fragment.transactions != null && !fragment.transactions.isEmpty());
    }
}
