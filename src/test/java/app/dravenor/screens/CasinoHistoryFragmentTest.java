package app.dravenor.screens;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.gamesmodule.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import app.client.core.common.utils.RxUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.math.BigDecimal;
import org.joda.time.DateTime;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job G6: casino game history, the casino tab of the bet history that the main screen's user menu
 * opens ("Bet history": SCDraveNor); the rounds come from what the player played on the stand-in
 * casino. (With chips left and no round the tab offers them back: TransferChipsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoHistoryFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    private static String screen(android.app.Activity host) {
        return String.join(" | ", visibleTexts(host.getWindow().getDecorView()));
    }

    private static CasinoHistoryFragment casinoTab(MainActivity main) {
        DraveNorFragment history = (DraveNorFragment) AppSession.openMenuRow(main, "Bet history");
        history.tabLayout.getTabAt(1).select();
        return (CasinoHistoryFragment) history.pagerAdapter.fragments.get(1);
    }

    /** A new player with 20.00 in chips, signed in (the seed player's history stays without rounds). */
    private static BackendState.Player playerWithChips() {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        p.balance = new BigDecimal("20.00");
        backend.state().transferToCasino(p, p.balance);
        return AppSession.logIn(backend, p);
    }

    /** The player keeps chips from the casino tab (the main screen's chips switch is on). */
    @Test
    public void casinoTabOfBetHistoryFromTheUserMenuShowsTheRoundsPlayedWithStakeAndReturn() throws Exception {
        BackendState.Player p = playerWithChips();
        backend.state().playCasinoRound(p, "42", "Lucky Sevens", new BigDecimal("5"), new BigDecimal("12"));
        MainActivity main = AppSession.startMain();
        idleUntil(() -> main.chipsEnabled, 10000);
        CasinoHistoryFragment page = casinoTab(main);

        idleUntil(() -> page.adapter != null && !page.adapter.items.isEmpty() && screen(main).contains("Lucky Sevens"), 10000);
        String texts = screen(main);
        assertTrue(texts, texts.contains("5.00 chips") && texts.contains("12.00 chips"));
        assertTrue(backend.requests().contains("POST /web/casino/history"));
    }

    /** Rounds that come while the app is away (the home button) show when the player is back. */
    @Test
    public void roundsThatComeWhileTheAppIsAwayShowWhenThePlayerIsBack() throws Exception {
        BackendState.Player p = playerWithChips();
        backend.state().playCasinoRound(p, "43", "Fruit Party", new BigDecimal("4"), new BigDecimal("9"));
        backend.state().transferFromCasino(p, backend.state().chips(p));
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                shadowOf(AppSession.startApp()).getNextStartedActivity()).setup();
        MainActivity main = app.get();
        CasinoHistoryFragment page;
        // The stand-in answers once it may read its state again: after the app has gone away.
        synchronized (backend.state()) {
            page = casinoTab(main);
            idleUntil(() -> page.presenter != null && page.presenter.isLoading, 10000);
            app.pause().stop();
        }
        idleUntil(() -> !page.presenter.isLoading, 10000);
        app.start().resume();

        idleUntil(() -> screen(main).contains("Fruit Party"), 10000);
    }

    /** A player who played no round in the dates gets the empty state, whose action resets the dates. */
    @Test
    public void noRoundsInTheDatesShowTheEmptyStateWhoseActionResetsThem() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        CommonPreferencesProvider prefs = new CommonPreferencesProvider(RuntimeEnvironment.getApplication());
        prefs.setUsername(p.username);
        prefs.setAccessToken(backend.state().login(p.username, p.password).token);
        prefs.setCurrency(p.currency);
        MainActivity main = AppSession.startMain();
        CasinoHistoryFragment page = casinoTab(main);
        idleUntil(() -> page.notAvailableContainer != null && page.notAvailableContainer.isShown(), 10000);
        assertTrue(screen(main), screen(main).contains(main.getString(R.string.no_game_history_title)));

        DraveNorFragment history = (DraveNorFragment) page.getParentFragment();
        history.fromDate = new org.joda.time.DateTime(2020, 1, 1, 0, 0);
        page.notAvailableHolder.btnAction.performClick();
        idleUntil(() -> history.fromDate.getYear() > 2020, 5000);
        assertEquals(history.toDate.minusDays(7).getDayOfMonth(), history.fromDate.getDayOfMonth());
    }

    /** A from date picked while the casino tab is shown goes to the range label, with no message. */
    @Test
    public void aFromDatePickedOnTheCasinoTabShowsInTheRangeNotAsAMessage() throws Exception {
        playerWithChips();
        MainActivity main = AppSession.startMain();
        CasinoHistoryFragment page = casinoTab(main);
        idleUntil(() -> page.presenter != null && !page.presenter.isLoading, 10000);
        DraveNorFragment history = (DraveNorFragment) page.getParentFragment();

        history.tvFromDate.performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DatePicker") != null, 5000);
        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("DatePicker");
        DateTime day = new DateTime().minusDays(3);
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        String shown = RxUtils.formatDate(new DateTime(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth(), 0, 0));
        idleUntil(() -> history.tvFromDate.getText().toString().equals(shown) && !page.presenter.isLoading, 5000);
        assertFalse(screen(main), visibleTexts(main.getWindow().getDecorView()).contains("Dismiss"));
    }
}
