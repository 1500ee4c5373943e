/*
 * Builds slips from the main screen's own pages — home picks, a mega jackpot quick pick, live
 * markets, a game's bet builder list and its web widget — then places them through the slip and
 * its confirmation. Each test funds a fresh verified player with start(), which also waits for the
 * header to show that balance. Bets are placed via placeFromTheSlip, which waits for the backend
 * to hold one more bet and the header to follow it. Views are found by exact visible text, as
 * tap() and withText() do. Tests that open live markets push odds through the live feed and must
 * call leaveLive in a finally block, which waits for the feed's listeners to drop so that later
 * tests start clean. Refusals are checked by the slip's messages and by the backend's bet count
 * staying unchanged.
 */
package com.evtario.sportpesa.ui.betslip;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendState;
import backend.LiveSocketRoutes;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.jackpots.JpFragment;
import com.evtario.sportpesa.ui.jengabets.JengabetsFragment;
import com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderWidgetFragment;
import com.evtario.sportpesa.ui.jengabets.bet_builder.JavascriptListener;
import com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.za.R;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job B13 from the main screen: picks made on the home tab (with the stake typed and stepped on
 * the slip; the placed pick leaves the list; a pick taken off a slip of two leaves a single of the
 * other, and a pick opens its own game), a mega jackpot's quick pick, a live game's markets,
 * a game's JengaBets and its bet builder go onto the slip, whose bet is booked; the header then
 * shows the new balance; a stake refused under the minimum, once corrected, is placed from the
 * same slip; a live slip taken off leaves its stake out of the balance check of the pre-match bet
 * placed after it. B14: with odds changes not accepted, a live bet whose odds moved is refused, then
 * placed at the new odds; a live bet above the balance is refused with the balance message. B23:
 * a mega jackpot missing a game is refused under its own banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PlaceBetsTest {
    /**
     * Shared by every test in the class; set once before any of them runs.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** A new verified player with this balance, logged in; the main screen as the splash starts it. */
    private static MainActivity start(BackendState.Player p, String balance) throws InterruptedException {
        // The deposit is made before login, so the first balance the app loads already includes
        // it.
        backend.state().deposit(p, new BigDecimal(balance), "test");
        AppSession.logIn(backend, p);
        // Verified status is set before the main screen starts, so every placement here goes to
        // the confirmation.
        new PreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
        MainActivity main = AppSession.startMain();
        // The header shows the balance in the same format as header(), so an exact match means the
        // deposit has been loaded.
        idleUntil(() -> header(p).equals(main.tvBtnBalance.getText().toString()), 10000);
        return main;
    }

    private static String header(BackendState.Player p) {
        // Currency, then the balance with grouping and two decimals: ZAR and 100 give "ZAR
        // 100.00".
        return String.format(Locale.US, "%s %,.2f", p.currency, backend.state().balance(p));
    }

    /**
     * A depth-first search for the first visible TextView whose text equals the given string
     * exactly. A subtree whose root is invisible or gone is skipped whole, so hidden copies of a
     * label never match; children are searched in order.
     */
    private static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the slip from the main screen's bet slip bar (it stays open when it is). */
    private static BetSlipDialog openSlip(MainActivity main) throws InterruptedException {
        main.llBetslip.performClick();
        // Waits until the slip is added and its list is filled, since the bar can be tapped before
        // either is true.
        idleUntil(() -> main.betSlipDialog.isAdded() && !main.betSlipDialog.adapter.items.isEmpty(), 5000);
        // The main screen keeps one slip dialog, so the same instance is returned on every call.
        return main.betSlipDialog;
    }

    /** The confirmation that Place bet opens. */
    private static Dialog confirmation() throws InterruptedException {
        // The latest dialog counts only if it is showing and has a confirm button, which tells it
        // apart from other dialogs.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null, 5000);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the slip, places its bet and confirms it. Place bet takes the tap only when it is not
     * dimmed and a second has passed since its last tap.
     */
    private static void placeBet(MainActivity main) throws InterruptedException {
        BetSlipDialog slip = openSlip(main);
        // Waits out the one-second gap since the last tap, allowing up to two seconds.
        idleUntil(() -> System.currentTimeMillis() - slip.lastPlaceBetClickTime >= 1000, 2000);
        // Checks the button is clickable, so the tap cannot be swallowed by a dimmed button.
        assertTrue(slip.btnPlaceBet.isClickable());
        slip.btnPlaceBet.performClick();
        confirmation().findViewById(R.id.btn_confirm).performClick();
    }

    /** Places the slip's bet from the bet slip bar; the header follows. */
    private static BackendState.Bet placeFromTheSlip(MainActivity main, BackendState.Player p) throws InterruptedException {
        String before = header(p);
        int bets = backend.state().bets(p).size();
        placeBet(main);
        // Waits for exactly one more bet, so a refusal makes the wait time out instead of passing.
        idleUntil(() -> backend.state().bets(p).size() == bets + 1, 10000);
        idleUntil(() -> header(p).equals(main.tvBtnBalance.getText().toString()), 10000);
        // The header text must have changed from before the bet; the wait above has already
        // matched it to the new balance.
        assertTrue(!before.equals(header(p)));
        // Returns index 0, the bet the callers take as the one just placed.
        return backend.state().bets(p).get(0);
    }

    private static void tap(View root, String text) throws InterruptedException {
        idleUntil(() -> withText(root, text) != null, 10000);
        withText(root, text).performClick();
        // Runs the main looper's queued work, so the tap's effects are applied before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickOfTheHomeTabIsBookedWithTheStakeTypedAndStepped() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 10000);
        View home = main.navigator.getCurrentFragment().getView();
        // The home tab's outcome button text, with two spaces between outcome and odds.
        tap(home, "1  2.10");
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
        BetSlipTest.typeStake(openSlip(main), new BigDecimal("5"));
        // The plus step raises the typed 5 by one, so the total shown is ZAR 6.00.
        BetSlipTest.row(main.betSlipDialog).findViewById(R.id.btn_slip_plus).performClick();
        assertEquals("ZAR 6.00", main.betSlipDialog.tvTotalBetAmount.getText().toString());

        BackendState.Bet bet = placeFromTheSlip(main, p);
        assertEquals(900101, bet.picks.get(0).selectionId);
        // The booked stake must be 6 after the step, compared without regard to scale.
        assertEquals(0, new BigDecimal("6").compareTo(bet.stake));

        // the placed pick leaves the list: the next pick is the slip's only one
        main.betSlipDialog.dismiss();
        // If the placed pick had stayed on the slip, this second pick would make the count 2, not
        // 1.
        tap(home, "X  3.50");
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
    }

    @Test
    public void aPickTakenOffASlipOfTwoLeavesASingleOfTheOther() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 10000);
        tap(main.navigator.getCurrentFragment().getView(), "1  2.10");
        tap(main.navigator.getCurrentFragment().getView(), "X  3.50");
        idleUntil(() -> "2".equals(main.tvBetslipCount.getText().toString()), 5000);

        // a tap on the second pick opens its own game
        ViewGroup picks = BetSlipTest.row(openSlip(main)).findViewById(R.id.ll_slip_picks);
        // Child 1 is the second pick in the multi bet row, the one picked as "X  3.50".
        picks.getChildAt(1).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment, 5000);
        // The markets page must be for game 9007.
        assertEquals(9007, ((MoreMarketsFragment) main.navigator.getCurrentFragment()).alternativeId);
        main.onBackPressed();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 5000);

        View row = BetSlipTest.row(openSlip(main));
        // The first ten visible texts of the row: bet kind, pick count, then for each pick its
        // game, market, outcome and odds.
        assertEquals(List.of("Multi bet", "2 picks", "Arsenal - Chelsea", "3 Way", "1", "2.10",
                "Liverpool - Manchester City", "3 Way", "X", "3.50"), visibleTexts(row).subList(0, 10));
        ((ViewGroup) row.findViewById(R.id.ll_slip_picks)).getChildAt(0).findViewById(R.id.img_close).performClick();
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
        // Removing one pick turns the multi bet into a single bet of the other pick.
        assertEquals(List.of("Single bet", "1 picks", "Liverpool - Manchester City", "3 Way", "X", "3.50"),
                visibleTexts(BetSlipTest.row(main.betSlipDialog)).subList(0, 6));
        // ZAR 35.00 equals the remaining odds of 3.50 times 10.
        assertEquals("ZAR 35.00", main.betSlipDialog.tvTotalPossibleWin.getText().toString());
        View home = main.navigator.getCurrentFragment().getView();
        // The home tab's buttons follow the slip: the removed pick loses its selected state and
        // the remaining one keeps it.
        idleUntil(() -> !withText(home, "1  2.10").isSelected() && withText(home, "X  3.50").isSelected(), 5000);

        // the last pick taken off closes the slip
        ((ViewGroup) BetSlipTest.row(main.betSlipDialog).findViewById(R.id.ll_slip_picks)).getChildAt(0)
                .findViewById(R.id.img_close).performClick();
        // Removing the last pick closes the slip and clears the home button's selection.
        idleUntil(() -> !main.betSlipDialog.isAdded() && !withText(home, "X  3.50").isSelected(), 5000);
    }

    @Test
    public void removeAllEmptiesAndClosesTheSlip() throws Exception {
        MainActivity main = start(AuthTestSupport.newPlayer(backend, "Secret123"), "100");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 10000);
        View home = main.navigator.getCurrentFragment().getView();
        tap(home, "1  2.10");
        tap(home, "X  3.50");
        // Remove all asks for confirmation before anything is removed.
        openSlip(main).getDialog().findViewById(R.id.btn_remove_all).performClick();
        // Lets the confirmation dialog show before its yes button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The slip must close and empty, and the home buttons must deselect.
        idleUntil(() -> !main.betSlipDialog.isAdded() && main.betSlipDialog.adapter.items.isEmpty()
                && !withText(home, "1  2.10").isSelected(), 5000);
    }

    @Test
    public void aStakeRefusedUnderTheMinimumIsCorrectedAndPlacedFromTheSameSlip() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 10000);
        tap(main.navigator.getCurrentFragment().getView(), "1  2.10");
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
        BetSlipDialog slip = openSlip(main);
        BetSlipTest.typeStake(slip, new BigDecimal("0.50"));
        slip.btnPlaceBet.performClick();
        // The same slip stays open after the refusal, so the stake can be corrected in place.
        idleUntil(() -> visibleTexts(slip.getDialog().getWindow().getDecorView()).contains("Minimum bet amount is ZAR 1"), 10000);

        BetSlipTest.typeStake(slip, new BigDecimal("3"));
        BackendState.Bet bet = placeFromTheSlip(main, p);
        assertEquals(0, new BigDecimal("3").compareTo(bet.stake));
    }

    /** The jackpot tab's mega jackpot page with its 3 games. */
    private static JpFragment megaJackpot(MainActivity main) throws InterruptedException {
        // Type code 5's tab; the wait needs more than one page in the pager before page 0 is used.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(5)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof JackpotsFragment
                && ((JackpotsFragment) main.navigator.getCurrentFragment()).adapter.getCount() > 1, 10000);
        JackpotsFragment jackpots = (JackpotsFragment) main.navigator.getCurrentFragment();
        // Page 0 of the pager is taken to be the mega jackpot.
        JpFragment mega = (JpFragment) jackpots.adapter.fragments.get(0);
        // The page must have a view and a matches adapter holding exactly three games.
        idleUntil(() -> mega.getView() != null && mega.matchesAdapter != null && mega.matchesAdapter.getItemCount() == 3, 10000);
        return mega;
    }

    @Test
    public void aMegaJackpotsQuickPickIsBooked() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "50");
        // The quick pick fills all three games, so the slip count becomes 3.
        megaJackpot(main).getView().findViewById(R.id.btn_quick_pick).performClick();
        idleUntil(() -> "3".equals(main.tvBetslipCount.getText().toString()), 5000);

        BackendState.Bet bet = placeFromTheSlip(main, p);
        assertEquals(3, bet.jackpotPicks.size());
        // 50 deposited minus the jackpot stake must leave exactly 30.00; BigDecimal.equals also
        // checks the scale of two decimals.
        assertEquals(new BigDecimal("30.00"), backend.state().balance(p));
    }

    /** Picks X (3.60) on the first live game's markets, from the live tab. */
    private static void pickLive(MainActivity main) throws InterruptedException {
        // Type code 1's tab; the wait needs at least one laid-out row, since row 0 is clicked
        // next.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(1)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveFragment
                && ((LiveFragment) main.navigator.getCurrentFragment()).recyclerView.getChildCount() > 0, 10000);
        ((LiveFragment) main.navigator.getCurrentFragment()).recyclerView.getChildAt(0).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveMarketsFragment, 5000);
        // The live markets button text for outcome X at 3.60.
        tap(main.navigator.getCurrentFragment().getView(), "X  3.60");
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
    }

    /** Leaving the game's markets and the live tab ends their live feed subscriptions. */
    private static void leaveLive(MainActivity main) throws InterruptedException {
        // The slip is closed first, so the back press acts on the markets page and not on the
        // dialog.
        main.betSlipDialog.dismiss();
        main.onBackPressed();
        main.tabLayout.getTabAt(0).select();
        LiveSocketRoutes.Feed feed = LiveSocketRoutes.feed(backend);
        // Both feed channels must reach zero listeners; a later test otherwise starts with live
        // subscriptions from this one.
        idleUntil(() -> feed.listeners("event-9005") == 0 && feed.listeners("sport-10") == 0, 5000);
    }

    @Test
    public void aPickOfALiveGamesMarketsIsBookedAsALiveBet() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        pickLive(main);

        BackendState.Bet bet = placeFromTheSlip(main, p);
        // A pick from the live markets is booked with the type "live".
        assertEquals("live", bet.type);
        assertEquals(900502, bet.picks.get(0).selectionId);
        leaveLive(main);
    }

    @Test
    public void aLiveBetWhoseOddsMovedIsRefusedWhenChangesAreNotAcceptedThenPlacedAtTheNewOdds() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        // Set after start(), so only placement is affected, not loading.
        new PreferencesProvider(RuntimeEnvironment.getApplication()).setAcceptOddsChange(false);
        pickLive(main);
        // Moves selection 900502 of game 9005 to 3.90 on the live feed, after it was picked at
        // 3.60.
        LiveSocketRoutes.feed(backend).odds(9005, 900502, "3.90");
        try {
            placeBet(main);
            // The refusal message holds two lines joined by a newline, matched as one visible
            // text.
            idleUntil(() -> visibleTexts(main.betSlipDialog.getDialog().getWindow().getDecorView())
                    .contains("The bet was not processed\nThe odds have changed"), 10000);
            // The slip now shows the new odds: 3.90 times 10 gives ZAR 39.00.
            assertEquals("ZAR 39.00", main.betSlipDialog.tvTotalPossibleWin.getText().toString());
            assertTrue(backend.state().bets(p).isEmpty());

            // The second attempt goes through, and the bet must carry the new odds of 3.90.
            BackendState.Bet bet = placeFromTheSlip(main, p);
            assertEquals(0, new BigDecimal("3.90").compareTo(bet.picks.get(0).odds));
        } finally {
            // Puts the feed's odds back to 3.60 for later tests, even if an assertion fails.
            LiveSocketRoutes.feed(backend).odds(9005, 900502, "3.60");
            leaveLive(main);
        }
    }

    @Test
    public void aLiveBetAboveTheBalanceShowsTheBalanceMessage() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        pickLive(main);
        try {
            openSlip(main).btnPlaceBet.performClick();
            // The confirmation is open but not yet confirmed at this point.
            Dialog confirm = confirmation();
            // a bet placed elsewhere leaves less than the stake before this one is confirmed
            backend.state().placeBet(p, new BigDecimal("95"), List.of(new BackendState.Pick(9002, 900202)));
            confirm.findViewById(R.id.btn_confirm).performClick();
            idleUntil(() -> visibleTexts(main.betSlipDialog.getDialog().getWindow().getDecorView())
                    .contains("The bet was not processed\nYour balance is too low for this bet"), 10000);
            // Only the bet booked directly exists; the slip's bet was refused.
            assertEquals(1, backend.state().bets(p).size());
        } finally {
            leaveLive(main);
        }
    }

    /** The slip's row that shows this text. */
    private static View slipRow(BetSlipDialog slip, String text) throws InterruptedException {
        // Searches only the rows currently laid out as children of the list.
        RecyclerView rows = slip.getDialog().findViewById(R.id.recycler_view);
        // Waits for some laid-out row to show the text, then returns that row; null means no row
        // shows it once the wait ends.
        idleUntil(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (withText(rows.getChildAt(i), text) != null) return true;
            }
            return false;
        }, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), text) != null) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aLiveSlipTakenOffLeavesItsStakeOutOfTheBalanceCheckOfThePreMatchBetPlaced() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 10000);
        tap(main.navigator.getCurrentFragment().getView(), "1  2.10");
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
        main.tabLayout.getTabAt(main.tabTypes.indexOf(1)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveFragment
                && ((LiveFragment) main.navigator.getCurrentFragment()).recyclerView.getChildCount() > 0, 10000);
        ((LiveFragment) main.navigator.getCurrentFragment()).recyclerView.getChildAt(0).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveMarketsFragment, 5000);
        tap(main.navigator.getCurrentFragment().getView(), "X  3.60");
        // A pre-match pick and a live pick make two slips, counted as 2.
        idleUntil(() -> "2".equals(main.tvBetslipCount.getText().toString()), 5000);
        try {
            // both slips fit the balance of 100: the bet is offered for confirmation, then cancelled
            BetSlipDialog slip = openSlip(main);
            ((EditText) slipRow(slip, "Arsenal - Chelsea").findViewById(R.id.et_slip_stake)).setText("30");
            ((EditText) slipRow(slip, "3.60").findViewById(R.id.et_slip_stake)).setText("50");
            // Stakes of 30 and 50 total 80, which fits within 100.
            slip.btnPlaceBet.performClick();
            // The confirmation is cancelled, so nothing is booked by this first attempt.
            confirmation().findViewById(R.id.btn_cancel).performClick();
            // Lets the cancel take effect before the live slip is removed.
            shadowOf(Looper.getMainLooper()).idle();

            // the live slip taken off, a pre-match stake of 90 fits the balance alone
            ((ViewGroup) slipRow(slip, "3.60").findViewById(R.id.ll_slip_picks)).getChildAt(0)
                    .findViewById(R.id.img_close).performClick();
            idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
            ((EditText) slipRow(slip, "Arsenal - Chelsea").findViewById(R.id.et_slip_stake)).setText("90");
            idleUntil(() -> System.currentTimeMillis() - slip.lastPlaceBetClickTime >= 1000, 2000);
            slip.btnPlaceBet.performClick();
            confirmation().findViewById(R.id.btn_confirm).performClick();
            idleUntil(() -> backend.state().bets(p).size() == 1, 10000);
            // The single booked bet must have the stake of 90.
            assertEquals(0, new BigDecimal("90").compareTo(backend.state().bets(p).get(0).stake));
        } finally {
            leaveLive(main);
        }
    }

    /** On a phone set to English (South Africa), whose decimal mark is a comma, a live pick's possible win reads with a point. */
    @Test
    public void aLivePicksPossibleWinReadsWithADecimalPointOnASouthAfricanPhone() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        pickLive(main);
        // The default locale applies to the whole JVM, so the previous one is kept and restored in
        // finally.
        Locale before = Locale.getDefault();
        // Set after the pick is made, so only the formatting of the typed stake is affected.
        Locale.setDefault(new Locale("en", "ZA"));
        try {
            BetSlipTest.typeStake(openSlip(main), new BigDecimal("10.50"));
            TextView win = BetSlipTest.row(main.betSlipDialog).findViewById(R.id.tv_slip_possible_win);
            // Waits on the prefix so the check does not depend on how the decimals are shown; the
            // exact check follows.
            idleUntil(() -> win.getText().toString().startsWith("Possible win ZAR 37"), 5000);
            // 10.50 times 3.60 is 37.80, shown as "37.8" with a point.
            assertEquals("Possible win ZAR 37.8", win.getText().toString());
        } finally {
            Locale.setDefault(before);
            leaveLive(main);
        }
    }

    @Test
    public void aMegaJackpotMissingAGameIsRefusedUnderItsOwnBanner() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 10000);
        // A home pick sits on the slip next to the jackpot's picks.
        tap(main.navigator.getCurrentFragment().getView(), "1  2.10");
        JpFragment mega = megaJackpot(main);
        tap(mega.getView(), "1  2.10");
        // Two of the jackpot's three games are picked, so the count is the home pick plus two.
        tap(mega.getView(), "1  1.90");
        idleUntil(() -> "3".equals(main.tvBetslipCount.getText().toString()), 5000);

        openSlip(main).btnPlaceBet.performClick();
        // The slip's error banner appears without a confirmation, and no bet is placed.
        idleUntil(() -> main.betSlipDialog.llBetslipError.getVisibility() == View.VISIBLE, 10000);
        assertEquals("Please review your bets", main.betSlipDialog.tvBetslipError.getText().toString());
        assertTrue(visibleTexts(main.betSlipDialog.getDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.jp_err_choose_at_least_one)));
    }

    /** The Jenga tab's first game (Arsenal - Chelsea) with its JengaBets. */
    private static JengabetDetailFragment jengaBets(MainActivity main) throws InterruptedException {
        // Type code 3's tab, waiting for at least one laid-out game row before row 0 is clicked.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(3)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof JengabetsFragment
                && ((JengabetsFragment) main.navigator.getCurrentFragment()).recyclerView.getChildCount() > 0, 10000);
        ((JengabetsFragment) main.navigator.getCurrentFragment()).recyclerView.getChildAt(0).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof JengabetDetailFragment, 5000);
        JengabetDetailFragment detail = (JengabetDetailFragment) main.navigator.getCurrentFragment();
        // Waits for more than one laid-out row, since child 1 is tapped by aGamesJengaBetIsBooked.
        idleUntil(() -> detail.detailAdapter.items.size() > 0 && detail.recyclerView.getChildCount() > 1, 5000);
        return detail;
    }

    @Test
    public void aGamesJengaBetIsBooked() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        JengabetDetailFragment detail = jengaBets(main);
        // Taps the second laid-out row of the detail list.
        detail.recyclerView.getChildAt(1).performClick();
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);

        BackendState.Bet bet = placeFromTheSlip(main, p);
        // A pick from this list is booked with the type "jengabet".
        assertEquals("jengabet", bet.type);
        // The booked selection id must equal the id of the adapter's first item.
        assertEquals(((BetBuilderMarket) detail.detailAdapter.items.get(0)).getId(), bet.picks.get(0).selectionId);
    }

    @Test
    public void aBetBuiltInTheBetBuilderIsBooked() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = start(p, "100");
        JengabetDetailFragment detail = jengaBets(main);
        // The id of the first item is the market the widget's message will name.
        long built = ((BetBuilderMarket) detail.detailAdapter.items.get(0)).getId();
        detail.recyclerView.getChildAt(0).findViewById(R.id.img_jb_btn_create).performClick();
        // Waits for the builder fragment, its web view fragment and that fragment's web view, all
        // three of which are created in stages.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof BetBuilderWidgetFragment
                && ((BetBuilderWidgetFragment) main.navigator.getCurrentFragment()).webViewFragment != null
                && ((BetBuilderWidgetFragment) main.navigator.getCurrentFragment()).webViewFragment.webView != null, 10000);
        BetBuilderWidgetFragment builder = (BetBuilderWidgetFragment) main.navigator.getCurrentFragment();
        String url = shadowOf(builder.webViewFragment.webView).getLastLoadedUrl();
        // The widget page is loaded for event 9001.
        assertTrue(url, url.contains("eventId=9001"));

        // the widget's script hands the bet it built to the app's bridge
        ((JavascriptListener) shadowOf(builder.webViewFragment.webView).getJavascriptInterface("AndroidListener"))
                .receiveJavascriptObject("{\"type\":\"betCreated\",\"marketId\":" + built + "}");
        // Advances the main looper's clock by a second, so that work posted with a delay after the
        // message runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);

        BackendState.Bet bet = placeFromTheSlip(main, p);
        assertEquals("jengabet", bet.type);
        // The booked selection must be the market named in the bridge message.
        assertEquals(built, bet.picks.get(0).selectionId);
    }
}
