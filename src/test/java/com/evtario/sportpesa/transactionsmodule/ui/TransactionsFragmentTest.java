/*
 * Checks the transaction history screen opened from the main screen's user menu row Transactions.
 * Its data is booked on the shared backend for a logged-in player before the main screen starts.
 * screen flattens the window's visible texts into one string that assertions search and print on
 * failure, and open waits for the loaded list. pickDate drives the date dialog as a tap and a
 * selection would. After each test both module graphs are cleared, so the next test builds its
 * objects again.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;
import com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job T1: transaction history with its date range and type filter, opened from the main screen's
 * user menu ("Transactions": openMenuPage("pt_ts")); the rows come from what the player did on the
 * stand-in backend.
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
        // Without clearing, the next test would reuse objects built during this one.
        MoreDaggerWrapper.moreGraph = null;
        TransactionsDaggerWrapper.transactionsGraph = null;
    }

    private static String screen(android.app.Activity host) {
        // Joining with " | " keeps the texts of separate views apart, so a search cannot match
        // across two views.
        return String.join(" | ", visibleTexts(host.getWindow().getDecorView()));
    }

    private static TransactionsFragment open(MainActivity main) throws InterruptedException {
        TransactionsFragment fragment = (TransactionsFragment) AppSession.openMenuRow(main, "Transactions");
        // Returns only once the fragment's transactions list has entries, so callers can read rows
        // at once. An empty history would time out after 10000 ms.
        idleUntil(() -> fragment.transactions != null && !fragment.transactions.isEmpty(), 10000);
        return fragment;
    }

    @Test
    public void historyOfTheLastWeekWithBalance() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        // Bookings are made before startMain, so the first history request already includes them.
        backend.state().deposit(p, new BigDecimal("250"), "paygate");
        backend.state().requestWithdrawal(p, new BigDecimal("40"), "bank_tr", "123");
        MainActivity main = AppSession.startMain();
        TransactionsFragment fragment = open(main);
        // Waits for the withdrawal row's text to be drawn before reading the whole screen.
        idleUntil(() -> screen(main).contains("Withdrawal W"), 10000);

        String texts = screen(main);
        // Worked example: the 250 deposit shows as ZAR +250.00 and the 40 withdrawal as ZAR
        // -40.00. The balance text is the player's balance after both, passed through a0.
        assertTrue(texts, texts.contains("ZAR +250.00"));
        assertTrue(texts, texts.contains("ZAR -40.00"));
        assertTrue(texts, texts.contains("ZAR " + e.g.b.c0.e_2.a0(p.balance.doubleValue())));
        // The request log must show the history fetched with a POST to the v2 transaction history
        // path.
        assertTrue(backend.requests().contains("POST /user/player/v2/transactionhistory"));
    }

    /** The type filter of the screen's menu: Transfers lists the casino transfers only; reset shows all again. */
    @Test
    public void transfersFilterShowsTheCasinoTransfersOnlyAndResets() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        backend.state().deposit(p, new BigDecimal("75"), "eft");
        backend.state().transferToCasino(p, new BigDecimal("15"));
        MainActivity main = AppSession.startMain();
        TransactionsFragment fragment = open(main);

        // Opens the filter popup and clicks the item whose visible texts contain Transfers. The
        // loop checks every row, so the item is found by its text, not its position.
        fragment.imgFilter.performClick();
        idleUntil(() -> fragment.filterPopup.isShowing(), 2000);
        ListView rows = fragment.filterPopup.getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("Transfers")) {
                rows.getChildAt(i).findViewById(com.evtario.sportpesa.common.R.id.rl_filter_item).performClick();
            }
        }
        // The reset bar turning visible marks the filter as applied. The adapter must then be
        // non-empty, and every one of its rows must have getTt equal to 5, so an empty list cannot
        // pass.
        idleUntil(() -> fragment.llResetFilterPar.getVisibility() == View.VISIBLE, 5000);
        assertTrue(!fragment.adapter.items.isEmpty());
        for (Object row : fragment.adapter.items) {
            assertEquals(5, ((TransactionResponse) row).getTt());
        }
        assertTrue(screen(main), screen(main).contains("Transfer to casino"));

        main.findViewById(com.evtario.sportpesa.transactionsmodule.R.id.ll_reset_filter).performClick();
        // After a reset the range buttons show again, and the adapter holds every loaded
        // transaction once more.
        idleUntil(() -> fragment.llTransBtns.getVisibility() == View.VISIBLE, 5000);
        assertEquals(fragment.transactions.size(), fragment.adapter.items.size());
    }

    @Test
    public void transactionsRowOfTheUserMenuWithoutTransactionsInTheDatesJumpsToDeposit() throws Exception {
        AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        TransactionsFragment fragment = (TransactionsFragment) AppSession.openMenuRow(main, "Transactions");
        // This player has no bookings, so the wait is for the balance and an enabled to-date field
        // rather than for list rows.
        idleUntil(() -> fragment.balance != null && fragment.tvToDate.isEnabled(), 10000);

        // A range in the past, before anything was booked, picked in the date dialogs
        pickDate(main, fragment.tvToDate, 2020, 0, 7);
        // Month 0 is January in this picker, so the two calls set 1 to 7 January 2020, shown as
        // 01/01/2020 and 07/01/2020.
        pickDate(main, fragment.tvFromDate, 2020, 0, 1);
        // The empty-range view must show, and the to-date field must be usable again, before the
        // texts are read.
        idleUntil(() -> fragment.notAvailableContainer.getVisibility() == View.VISIBLE
                && fragment.tvToDate.isEnabled(), 10000);
        String texts = screen(main);
        assertTrue(texts, texts.contains("01/01/2020") && texts.contains("07/01/2020"));
        assertTrue(texts, texts.contains(main.getString(com.evtario.sportpesa.transactionsmodule.R.string.at_no_results_during_time)));

        // The add funds button must lead to FundsFragment with an id argument of 0.
        main.findViewById(com.evtario.sportpesa.transactionsmodule.R.id.tv_add_funds).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FundsFragment, 2000);
        assertEquals(0, main.navigator.getCurrentFragment().getArguments().getInt("id"));
    }

    /** Dates the player picked stay the screen's range each time it opens again. */
    @Test
    public void pickedDatesStayForEveryLaterOpening() throws Exception {
        AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        TransactionsFragment fragment = (TransactionsFragment) AppSession.openMenuRow(main, "Transactions");
        idleUntil(() -> fragment.balance != null && fragment.tvToDate.isEnabled(), 10000);
        pickDate(main, fragment.tvToDate, 2020, 0, 7);
        pickDate(main, fragment.tvFromDate, 2020, 0, 1);

        // The range is checked on two fresh main screens in turn, so it must survive more than the
        // first reopening.
        for (int opened = 1; opened <= 2; opened++) {
            MainActivity again = AppSession.startMain();
            TransactionsFragment reopened = (TransactionsFragment) AppSession.openMenuRow(again, "Transactions");
            idleUntil(() -> reopened.balance != null && reopened.tvToDate.isEnabled(), 10000);
            String texts = screen(again);
            assertTrue("opening " + opened + ": " + texts, texts.contains("01/01/2020") && texts.contains("07/01/2020"));
        }
    }

    private static void pickDate(FragmentActivity host, View field, int year, int month, int day) throws Exception {
        // The click must open the dialog tagged DatePicker. Its listener is then called directly
        // with the date, as a selection would call it, and the dialog is dismissed so it does not
        // stay on screen.
        field.performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("DatePicker") != null, 2000);
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker =
                (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) host.getSupportFragmentManager().findFragmentByTag("DatePicker");
        picker.getOnDateSetListener().onDateSet(picker, year, month, day);
        picker.dismiss();
    }
}
