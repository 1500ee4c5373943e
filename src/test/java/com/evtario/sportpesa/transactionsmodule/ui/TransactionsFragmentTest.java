package com.evtario.sportpesa.transactionsmodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.MainShellStandIn;
import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job T1: transaction history with its date range and type filter, opened as the main shell's
 * "pt_ts" / transactions_link / user-menu entry opens it (a new TransactionsFragment in the shell's
 * container); the rows come from what the player did on the stand-in backend.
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

    private static String screen(MainShellStandIn shell) {
        return String.join(" | ", visibleTexts(shell.getWindow().getDecorView()));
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
    public void datesPickedWithoutTransactionsShowEmptyStateAndJumpToDeposit() throws Exception {
        AppSession.startApp();
        AppSession.logIn(backend);
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();
        TransactionsFragment fragment = open(shell);
        idleUntil(() -> fragment.balance != null && fragment.tvToDate.isEnabled(), 10000);

        // A range in the past, before anything was booked, picked in the date dialogs
        pickDate(shell, fragment.tvToDate, 2020, 0, 7);
        pickDate(shell, fragment.tvFromDate, 2020, 0, 1);
        idleUntil(() -> fragment.notAvailableContainer.getVisibility() == View.VISIBLE
                && fragment.tvToDate.isEnabled(), 10000);
        String texts = screen(shell);
        assertTrue(texts, texts.contains("01/01/2020") && texts.contains("07/01/2020"));
        assertTrue(texts, texts.contains(shell.getString(com.evtario.sportpesa.transactionsmodule.R.string.at_no_results_during_time)));

        shell.findViewById(com.evtario.sportpesa.transactionsmodule.R.id.tv_add_funds).performClick();
        idleUntil(() -> !shell.fundsTabsOpened.isEmpty(), 2000);
        assertEquals(List.of(0), shell.fundsTabsOpened);
    }

    private static void pickDate(MainShellStandIn shell, View field, int year, int month, int day) throws Exception {
        field.performClick();
        idleUntil(() -> shell.getSupportFragmentManager().findFragmentByTag("DatePicker") != null, 2000);
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker =
                (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) shell.getSupportFragmentManager().findFragmentByTag("DatePicker");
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
