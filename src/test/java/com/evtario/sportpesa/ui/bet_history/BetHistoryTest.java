/*
 * Drives the user menu's bet history against bets placed straight on the backend for a freshly
 * logged-in player. history() places a settled single and an open three-game multi, opens the
 * history screen and waits until its first page lists them, so later tests start from a known
 * list. From the history, tests open a bet's details, follow its share and rebet actions, or
 * change the from date through the date picker. The last test seeds jackpot and widget-round bets
 * and reads rows one by one, scrolling each into view before it is read.
 */
package com.evtario.sportpesa.ui.bet_history;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.betslip.BetSlipDialog;
import com.evtario.sportpesa.ui.betslip.betslip_share.BetSlipShareDialog;
import com.evtario.sportpesa.za.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.client.core.common.utils.RxUtils;
import app.dravenor.screens.SportsHistoryFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs B18 and B19 from the main screen's user menu ("Bet history"): the player's bets with their
 * amounts (jackpot, JP2020, Lucky Numbers and Betgames bets too), the date range, and a bet's
 * details with its share and rebet actions.
 */
@RunWith(RobolectricTestRunner.class)
public class BetHistoryTest {
    /**
     * Shared by every test; each test logs in its own player, so bets from one test do not show in
     * another's history.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** A won single and an open multi of three games, then the history from the user menu. */
    private static SportsHistoryFragment history(MainActivity main, BackendState.Player p) throws InterruptedException {
        BackendState.Bet won = backend.state().placeBet(p, new BigDecimal("10"), List.of(new BackendState.Pick(9001, 900101)));
        // Settling the first bet as won gives the list a finished bet next to the open multi
        // placed after it.
        backend.state().settleBet(p, won.id, true);
        // Three picks on different fixtures make a multi, which the list labels with its game
        // count.
        backend.state().placeBet(p, new BigDecimal("5"), List.of(new BackendState.Pick(9001, 900101),
                new BackendState.Pick(9002, 900202), new BackendState.Pick(9003, 900303)));
        DraveNorFragment screen = (DraveNorFragment) AppSession.openMenuRow(main, "Bet history");
        // The screen's pager holds the history pages; index 0 is the sports page whose adapter and
        // list the tests read.
        SportsHistoryFragment page = (SportsHistoryFragment) screen.pagerAdapter.fragments.get(0);
        // Waits for both the adapter's two items and the multi's label on screen, since the items
        // can arrive before the rows are drawn.
        idleUntil(() -> page.adapter != null && page.adapter.items.size() >= 2
                && visibleTexts(main.getWindow().getDecorView()).contains("Multi bet (3)"), 10000);
        return page;
    }

    private static BetSlipDialog slipDialog(DraveNorDetailsFragment details) {
        // Returns null while the rebet has not yet added the slip dialog, so callers can keep
        // polling.
        return (BetSlipDialog) details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BetSlipDialog).findFirst().orElse(null);
    }

    @Test
    public void settledAndOpenBetsShowWithTheirAmountsInTheirCurrency() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        history(main, p);

        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        // The message shows every visible text, so a failure reports what the screen held instead
        // of a bare false.
        assertTrue(texts.toString(), texts.contains("ZAR 102.90") && texts.contains("Active"));
        assertTrue(texts.toString(), texts.contains("ZAR 21.00") && texts.contains("Won"));
    }

    @Test
    public void pickingTheFromDateChangesOnlyTheFromDate() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        history(main, p);
        DraveNorFragment screen = (DraveNorFragment) main.navigator.getCurrentFragment();
        // Kept so the test can show afterward that picking a from date left the to date as it was.
        String to = screen.tvToDate.getText().toString();

        screen.tvFromDate.performClick();
        // The picker is shown under the tag "DatePicker" once the click is handled; the wait
        // allows five seconds.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DatePicker") != null, 5000);
        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("DatePicker");
        org.joda.time.DateTime day = new org.joda.time.DateTime().minusDays(3);
        // The picker takes a zero-based month while Joda's is one-based, so the month is lowered
        // by one.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        // The expected text is the picked day at midnight run through the app's own formatDate, so
        // the test follows whatever format the screen uses.
        idleUntil(() -> screen.tvFromDate.getText().toString().equals(RxUtils.formatDate(
                new org.joda.time.DateTime(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth(), 0, 0))), 5000);
        assertEquals(to, screen.tvToDate.getText().toString());
    }

    @Test
    public void aBetsDetailsShareItsCodeAndPutItsGamesBackOnTheSlip() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        SportsHistoryFragment page = history(main, p);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // The first row opens the bet that the toolbar check below expects to be the three-game
        // multi.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_dravenor_card).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof DraveNorDetailsFragment, 5000);
        DraveNorDetailsFragment details = (DraveNorDetailsFragment) main.navigator.getCurrentFragment();
        // The share and rebet bar appears only once the details are loaded, so the actions are not
        // tapped before then.
        idleUntil(() -> details.llShareOrRebet.getVisibility() == View.VISIBLE, 10000);
        assertEquals("Multi bet (3)", details.toolbar.getTitle().toString());

        details.llShareBtn.performClick();
        // The share dialog is added under an empty tag and is waited for until its code field has
        // been filled in.
        idleUntil(() -> details.getChildFragmentManager().findFragmentByTag("") instanceof BetSlipShareDialog
                && ((BetSlipShareDialog) details.getChildFragmentManager().findFragmentByTag("")).views.tvCodeValue.length() > 0, 10000);
        BetSlipShareDialog share = (BetSlipShareDialog) details.getChildFragmentManager().findFragmentByTag("");
        String code = share.views.tvCodeValue.getText().toString();
        // The link is the backend's base URL followed by "share/" and the code, so the code and
        // the link must agree.
        assertEquals(backend.baseUrl() + "share/" + code, share.views.tvLinkValue.getText().toString());

        details.llRebetBtn.performClick();
        // Rebet opens the slip as a child of the details and fills it asynchronously, so the wait
        // lasts until it has items.
        idleUntil(() -> slipDialog(details) != null && !slipDialog(details).adapter.items.isEmpty(), 10000);
        BetSlipType slip = (BetSlipType) slipDialog(details).adapter.items.get(0);
        assertEquals(3, slip.matchSize());
        // compareTo ignores scale, so a stake of 5.00 still equals 5.
        assertEquals(0, new BigDecimal("5").compareTo(slip.getBetMoneySum()));
    }

    @Test
    public void jp2020LuckyNumbersAndBetgamesBetsAreListedAndAJackpotBetsDetailsShowItsGames() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        // The placed jackpot bet's type is set after placing, so the list has to render a jp2020
        // bet.
        backend.state().placeJackpotBet(p, 501, List.of("1", "X", "2")).type = "jp2020";
        // Two widget rounds of 10 each; the string and numbers are the round's picks and results
        // as the backend records them.
        backend.state().playWidgetRound(p, "LN", BigDecimal.TEN, BigDecimal.ZERO, "3,11,19,27,45", List.of(1, 3, 4, 5, 6));
        backend.state().playWidgetRound(p, "TV", BigDecimal.TEN, new BigDecimal("19"), "high", List.of(5));
        backend.state().placeJackpotBet(p, 502, List.of("1", "2"));
        MainActivity main = AppSession.startMain();
        DraveNorFragment screen = (DraveNorFragment) AppSession.openMenuRow(main, "Bet history");
        SportsHistoryFragment page = (SportsHistoryFragment) screen.pagerAdapter.fragments.get(0);
        idleUntil(() -> page.adapter != null && page.adapter.items.size() >= 4, 10000);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        // Rows are read from position 3 down to 0, each scrolled into view first, because the list
        // only binds holders for rows on screen.
        for (int i = 3; i >= 0; i--) {
            // A final copy of the loop index for the lambda below.
            int row = i;
            list.scrollToPosition(row);
            idleUntil(() -> list.findViewHolderForAdapterPosition(row) != null, 5000);
            rows.addAll(visibleTexts(list.findViewHolderForAdapterPosition(row).itemView));
        }
        assertTrue(rows.toString(), rows.containsAll(List.of("Mega Jackpot (ID:501) - 1 Comb",
                "Lucky Numbers: 3, 11, 19, 27, 45", "Betgames (1)", "Jackpot")));

        // Row 0 here is the bet whose details must load three games, one of them the fixture
        // checked below.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_dravenor_card).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof DraveNorDetailsFragment, 5000);
        DraveNorDetailsFragment details = (DraveNorDetailsFragment) main.navigator.getCurrentFragment();
        idleUntil(() -> details.recyclerView.getAdapter().getItemCount() == 3, 10000);
        details.recyclerView.scrollToPosition(1);
        idleUntil(() -> details.recyclerView.findViewHolderForAdapterPosition(1) != null, 5000);
        assertTrue(visibleTexts(details.recyclerView.findViewHolderForAdapterPosition(1).itemView).contains("Arsenal - Chelsea"));

        // back in the history, the open Mega Jackpot's details: the card above its games names the picks
        main.onBackPressed();
        // Back returns to the same history screen instance, compared by identity.
        idleUntil(() -> main.navigator.getCurrentFragment() == screen, 5000);
        // The page is fetched from the pager again and waited on, since returning can rebuild its
        // list.
        SportsHistoryFragment again = (SportsHistoryFragment) screen.pagerAdapter.fragments.get(0);
        idleUntil(() -> again.adapter != null && again.adapter.items.size() >= 4, 10000);
        RecyclerView bets = again.getView().findViewById(R.id.recycler_view);
        bets.scrollToPosition(3);
        idleUntil(() -> bets.findViewHolderForAdapterPosition(3) != null, 5000);
        bets.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_dravenor_card).performClick();
        // Identity with the history screen ends once the details are shown, which is all this wait
        // checks before the cast.
        idleUntil(() -> main.navigator.getCurrentFragment() != screen, 5000);
        DraveNorDetailsFragment megaJackpot = (DraveNorDetailsFragment) main.navigator.getCurrentFragment();
        idleUntil(() -> megaJackpot.recyclerView.getAdapter().getItemCount() > 2, 10000);
        megaJackpot.recyclerView.scrollToPosition(1);
        idleUntil(() -> megaJackpot.recyclerView.findViewHolderForAdapterPosition(1) != null, 5000);
        // Position 1 is the card above the games, which is expected to carry the "Your picks"
        // heading.
        assertTrue(visibleTexts(megaJackpot.recyclerView.findViewHolderForAdapterPosition(1).itemView).contains("Your picks"));
    }
}
