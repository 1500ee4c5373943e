/*
 * Tests cash out from a bet's details, reached through the bet history in the user menu. details()
 * places an open single of 10 on a live selection and opens its details from the history's first
 * row, waiting until the cash-out button is visible. The tests move the selection's odds through
 * the backend's live socket feed, ask for an offer, then accept it or let it lapse, and check the
 * button's text, the backend balance and the bet's status. Because the backend lives across tests,
 * restoreOdds puts the odds back to 1.70 after each test.
 */
package com.evtario.sportpesa.ui.bet_history;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendState;
import backend.LiveSocketRoutes;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import app.dravenor.screens.SportsHistoryFragment;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cash out (B19) from a bet's details, reached from the main screen's user menu ("Bet history"):
 * the offer, its expiry and the cash out.
 */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {
    /**
     * Shared by all tests, so anything moved on it, such as the live odds, has to be reset
     * afterward.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** The backend lives for the whole run: the live fixture's odds go back to the data file's. */
    @After
    public void restoreOdds() {
        // Both tests may leave this selection at 1.36; without the reset the next bet would be
        // placed at the moved odds.
        LiveSocketRoutes.feed(backend).odds(9005, 900501, "1.70");
    }

    /** An open single of 10 on the selection, then its details from the history's first row. */
    private static DraveNorDetailsFragment details(MainActivity main, BackendState.Player p, long fixture, long selection)
            throws InterruptedException {
        // Placed on the backend before the history opens, so the newest row, position 0, is this
        // bet.
        backend.state().placeBet(p, new BigDecimal("10"), List.of(new BackendState.Pick(fixture, selection)));
        DraveNorFragment screen = (DraveNorFragment) AppSession.openMenuRow(main, "Bet history");
        SportsHistoryFragment page = (SportsHistoryFragment) screen.pagerAdapter.fragments.get(0);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // The row's holder exists only once the list has loaded and bound it.
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 10000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_dravenor_card).performClick();
        // Returns only once the details show a visible cash-out button, so tests can tap it
        // straight away.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof DraveNorDetailsFragment
                && cashOut((DraveNorDetailsFragment) main.navigator.getCurrentFragment()) != null, 10000);
        return (DraveNorDetailsFragment) main.navigator.getCurrentFragment();
    }

    private static TextView cashOut(DraveNorDetailsFragment details) {
        TextView view = details.getView().findViewById(R.id.tv_cash_out);
        // Null both when the button is missing and when it is hidden, so callers also use it to
        // check that the button has gone.
        return view != null && view.getVisibility() == View.VISIBLE ? view : null;
    }

    private static String money(BackendState.Player p, BigDecimal amount) {
        // Same format as the header balance, e.g. "ZAR" and 12.5 give "ZAR 12.50".
        return String.format(Locale.US, "%s %,.2f", p.currency, amount);
    }

    @Test
    public void anOpenBetIsCashedOutForItsOfferWhichGoesToTheBalance() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        DraveNorDetailsFragment details = details(main, p, 9005, 900501);
        // Read after placing, so the check below counts only what the cash out pays.
        BigDecimal before = backend.state().balance(p);
        // Moving the odds before asking means the offer is worked out at 1.36.
        LiveSocketRoutes.feed(backend).odds(9005, 900501, "1.36");

        // 10 placed at 1.70, at 1.36 now.
        cashOut(details).performClick();
        // The first tap only asks for an offer; the button changes to a "Take" label once it
        // arrives.
        idleUntil(() -> cashOut(details).getText().toString().startsWith("Take"), 10000);
        assertEquals("Take ZAR 12.50 now (offer stands 30 s)", cashOut(details).getText().toString());
        // The second tap on the same button accepts the offer.
        cashOut(details).performClick();

        idleUntil(() -> visibleTexts(details.getView()).contains("Cashed out") && cashOut(details) == null, 10000);
        // The balance must grow by exactly the offered 12.50.
        BigDecimal after = before.add(new BigDecimal("12.50"));
        assertEquals(after, backend.state().balance(p));
        // The header balance is refreshed asynchronously, so it is polled until it shows the new
        // amount.
        idleUntil(() -> money(p, after).equals(main.tvBtnBalance.getText().toString()), 10000);

        // Back in the history, the bet's row says so, with what it paid.
        details.toolbar.getChildAt(0).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof DraveNorFragment
                && visibleTexts(main.getWindow().getDecorView()).contains("Cashed out"), 10000);
        List<String> row = visibleTexts(main.getWindow().getDecorView());
        // The amount paid is the text right after the "Winnings:" label among the visible texts.
        assertEquals(row.toString(), "ZAR 12.50", row.get(row.indexOf("Winnings:") + 1));
    }

    @Test
    public void anOfferLapsesAfterTheConfigsSecondsAndIsRefusedOnceTheOddsMoved() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        DraveNorDetailsFragment details = details(main, p, 9005, 900501);
        BigDecimal before = backend.state().balance(p);

        // The odds are still the placing 1.70 here, so this offer and the next are at the placing
        // odds.
        cashOut(details).performClick();
        idleUntil(() -> cashOut(details).getText().toString().startsWith("Take"), 10000);
        // Moving the main looper 30 seconds forward lets the offer's time run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After lapsing, the button goes back to its plain label and must be tapped again for a
        // new offer.
        assertEquals("Cash out", cashOut(details).getText().toString());

        cashOut(details).performClick();
        // At unchanged odds the new offer pays back the stake of 10.00.
        idleUntil(() -> "Take ZAR 10.00 now (offer stands 30 s)".equals(cashOut(details).getText().toString()), 10000);
        // The odds move after the offer was given, so accepting it must fail.
        LiveSocketRoutes.feed(backend).odds(9005, 900501, "1.36");
        cashOut(details).performClick();
        idleUntil(() -> visibleTexts(main.getWindow().getDecorView())
                .contains("The odds have changed: ask for a new cash-out offer"), 10000);
        // A refused cash out leaves the balance and the bet untouched; the bet is still open.
        assertEquals(before, backend.state().balance(p));
        assertEquals("open", backend.state().bets(p).get(0).status);
    }
}
