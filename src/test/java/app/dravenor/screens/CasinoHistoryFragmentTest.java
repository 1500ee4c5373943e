package app.dravenor.screens;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.MainShellStandIn;
import com.evtario.StandIn;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;
import com.evtario.sportpesa.gamesmodule.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job G6: casino game history, the casino tab of the bet history the main screen's user menu opens
 * ("Bet history": SCDraveNor) or, for the page's rules, opened as that tab opens it (the host in
 * CasinoHistoryFragment.historyView, a new page with the "any_bool" and "balance" arguments) in a
 * stand-in host; the rounds come from what the player played on the stand-in casino.
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoHistoryFragmentTest {
    private static StandInBackend backend;

    /** The bet-history screen as its casino page sees it. */
    static final class Host implements HistoryViewHost {
        final List<String> calls = new ArrayList<>();

        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void resetDates() { calls.add("resetDates"); }
    }

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    private static CasinoHistoryFragment open(MainShellStandIn shell, Host host, boolean casino, boolean balance) {
        CasinoHistoryFragment.historyView = host;
        Fragment page = new CasinoHistoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", casino);
        args.putBoolean("balance", balance);
        page.setArguments(args);
        shell.navigateTo(page);
        return (CasinoHistoryFragment) page;
    }

    private static String screen(android.app.Activity host) {
        return String.join(" | ", visibleTexts(host.getWindow().getDecorView()));
    }

    @Test
    public void casinoTabOfBetHistoryFromTheUserMenuShowsTheRoundsPlayedWithStakeAndReturn() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        backend.state().transferToCasino(p, new BigDecimal("20"));
        backend.state().playCasinoRound(p, "42", "Lucky Sevens", new BigDecimal("5"), new BigDecimal("12"));
        MainActivity main = AppSession.startMain();
        DraveNorFragment history = (DraveNorFragment) AppSession.openMenuRow(main, "Bet history");
        history.tabLayout.getTabAt(1).select();

        CasinoHistoryFragment page = (CasinoHistoryFragment) history.pagerAdapter.fragments.get(1);
        idleUntil(() -> page.adapter != null && page.adapter.items.size() == 1 && screen(main).contains("Lucky Sevens"), 10000);
        String texts = screen(main);
        assertTrue(texts, texts.contains("5.00 chips") && texts.contains("12.00 chips"));
        assertTrue(backend.requests().contains("POST /web/casino/history"));
    }

    @Test
    public void casinoFilterShowsEmptyStateWhoseActionAsksTheChipsThenOpensTheTransfer() throws Exception {
        AppSession.startApp();
        AppSession.logIn(backend);
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();
        CasinoHistoryFragment page = open(shell, new Host(), true, false);
        idleUntil(() -> page.notAvailableContainer != null && page.notAvailableContainer.isShown(), 5000);
        assertTrue(screen(shell), screen(shell).contains(shell.getString(R.string.at_no_results_bet_history_casino)));

        page.notAvailableHolder.btnAction.performClick();
        idleUntil(() -> shell.getSupportFragmentManager().findFragmentByTag("") instanceof TransferChipsDialogFragment, 5000);
        assertTrue(backend.requests().contains("GET /web/casino/v4/balance"));
    }

    @Test
    public void noRoundsInTheHostsDatesShowEmptyStateWhoseActionResetsThem() throws Exception {
        AppSession.startApp();
        AppSession.logIn(backend);
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();
        Host host = new Host();
        CasinoHistoryFragment.historyView = host;
        CasinoHistoryFragment page = new CasinoHistoryFragment();
        page.fromDate = new k.a.a.b_2(2020, 1, 1, 0, 0);
        page.toDate = new k.a.a.b_2(2020, 1, 7, 0, 0);
        shell.navigateTo(page);
        idleUntil(() -> page.notAvailableContainer.isShown(), 10000);
        assertTrue(screen(shell), screen(shell).contains(shell.getString(R.string.no_game_history_title)));

        page.notAvailableHolder.btnAction.performClick();
        assertEquals("resetDates", host.calls.get(host.calls.size() - 1));
    }

    @Test
    public void expiredSessionIsWipedOut() throws Exception {
        AppSession.startApp();
        AppSession.logIn(backend);
        backend.state().expireAllSessions();
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();

        open(shell, new Host(), false, false);
        idleUntil(() -> !shell.wipeOuts.isEmpty(), 10000);
    }
}
