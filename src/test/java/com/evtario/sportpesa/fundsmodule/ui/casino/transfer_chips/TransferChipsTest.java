package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dravenor.screens.CasinoHistoryFragment;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.ScreenTools;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsSuccessFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * F13, F14: money between the sports balance and the casino chips. Sports to casino from the user
 * menu's "Transfer chips"; chips back from the casino tab of bet history, which offers it while the
 * player has chips. The header shows both balances after each (F12, F14).
 */
@RunWith(RobolectricTestRunner.class)
public class TransferChipsTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }

    /** The transfer dialog the main screen or a screen in it shows, once its form has the balances. */
    private static TransferChipsDialogFragment dialog(FragmentManager fragments) throws InterruptedException {
        idleUntil(() -> fragments.findFragmentByTag("") instanceof TransferChipsDialogFragment
                && ((TransferChipsDialogFragment) fragments.findFragmentByTag("")).getDialog() != null
                && ((TransferChipsDialogFragment) fragments.findFragmentByTag("")).getDialog()
                        .findViewById(R.id.edit_text_amount) != null, 10000);
        TransferChipsDialogFragment dialog = (TransferChipsDialogFragment) fragments.findFragmentByTag("");
        EditText field = dialog.getDialog().findViewById(R.id.edit_text_amount);
        idleUntil(field::isEnabled, 10000);
        // the chips balance comes in after the form shows and starts the form over
        idleUntil(() -> form(dialog.getChildFragmentManager()) != null
                && ((TransferChipsViewModel) form(dialog.getChildFragmentManager()).viewModel).chipsLiveData.getValue() != null, 10000);
        return dialog;
    }

    private static TransferChipsFragment form(FragmentManager fragments) {
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (f instanceof TransferChipsFragment) return (TransferChipsFragment) f;
            TransferChipsFragment inner = form(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Types the amount and leaves the field, as the player does before tapping transfer. Robolectric
     * lays no dialog window out, so focus cannot move there: the field's leaving goes to its focus
     * listener.
     */
    private static void transfer(TransferChipsDialogFragment dialog, String amount) {
        EditText field = dialog.getDialog().findViewById(R.id.edit_text_amount);
        field.setText(amount);
        field.getOnFocusChangeListener().onFocusChange(field, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.button_transfer).performClick();
    }

    private static void waitForHeaderChips(MainActivity main, BigDecimal chips) throws InterruptedException {
        String shown = MoneyUtils.getMoneyFormat(chips.doubleValue());
        idleUntil(() -> shown.equals(main.tvBtnChips.getText().toString()), 10000);
    }

    @Test
    public void transferChipsOfTheUserMenuMovesSportsBalanceToChips() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal balance = player.balance;
        MainActivity main = FundsTestSupport.main();
        waitForHeaderChips(main, BigDecimal.ZERO);
        AppSession.openMenuRow(main, "Transfer chips");
        TransferChipsDialogFragment dialog = dialog(main.getSupportFragmentManager());

        transfer(dialog, "40");

        FundsTestSupport.shown(main, TransferChipsSuccessFragment.class);
        FundsTestSupport.waitForText(main, player.currency + " 40.00 transferred from sports to casino");
        assertFalse(dialog.isAdded());
        assertEquals(0, balance.subtract(new BigDecimal("40")).compareTo(player.balance));
        assertEquals(0, new BigDecimal("40").compareTo(backend.state().chips(player)));
        FundsTestSupport.waitForHeaderBalance(main, player);
        waitForHeaderChips(main, new BigDecimal("40"));
    }

    /** Back in the app after it went to the background, the form still moves the amount once. */
    @Test
    public void afterReturningToTheAppTheAmountIsTransferredOnce() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal balance = player.balance;
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                shadowOf(AppSession.startApp()).getNextStartedActivity()).setup();
        MainActivity main = app.get();
        waitForHeaderChips(main, BigDecimal.ZERO);
        AppSession.openMenuRow(main, "Transfer chips");
        TransferChipsDialogFragment dialog = dialog(main.getSupportFragmentManager());
        app.pause().stop().restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        transfer(dialog, "40");

        FundsTestSupport.waitForText(main, player.currency + " 40.00 transferred from sports to casino");
        waitForHeaderChips(main, new BigDecimal("40"));
        Thread.sleep(500);
        idleUntil(() -> true, 10);
        assertEquals(0, new BigDecimal("40").compareTo(backend.state().chips(player)));
        assertEquals(0, balance.subtract(new BigDecimal("40")).compareTo(player.balance));
    }

    /** More than the balance is not sent: the form shows the limit and brings the amount down to the balance. */
    @Test
    public void amountAboveTheBalanceIsBroughtDown() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal balance = player.balance;
        MainActivity main = FundsTestSupport.main();
        AppSession.openMenuRow(main, "Transfer chips");
        TransferChipsDialogFragment dialog = dialog(main.getSupportFragmentManager());
        EditText field = dialog.getDialog().findViewById(R.id.edit_text_amount);
        field.setText(balance.add(BigDecimal.TEN).toPlainString());
        field.getOnFocusChangeListener().onFocusChange(field, false);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(ScreenTools.visibleTexts(dialog.getDialog().getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("You can transfer up to")));
        assertEquals(MoneyUtils.getMoneyFormat(balance.doubleValue()), field.getText().toString());
        assertEquals(0, balance.compareTo(player.balance));
    }

    /** Opens bet history's casino tab from the user menu; with chips left it offers them back. */
    private static CasinoHistoryFragment casinoHistory(MainActivity main) throws InterruptedException {
        idleUntil(() -> main.chipsEnabled, 10000);
        DraveNorFragment history = (DraveNorFragment) AppSession.openMenuRow(main, "Bet history");
        history.tabLayout.getTabAt(1).select();
        CasinoHistoryFragment page = (CasinoHistoryFragment) history.pagerAdapter.fragments.get(1);
        idleUntil(() -> page.notAvailableContainer != null && page.notAvailableContainer.isShown(), 10000);
        assertTrue(ScreenTools.visibleTexts(page.requireView()).contains("Transfer chips"));
        page.notAvailableHolder.btnAction.performClick();
        return page;
    }

    @Test
    public void chipsGoBackToTheSportsBalanceFromTheCasinoHistory() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        backend.state().transferToCasino(player, new BigDecimal("55.25"));
        BigDecimal balance = player.balance;
        MainActivity main = FundsTestSupport.main();
        CasinoHistoryFragment page = casinoHistory(main);
        TransferChipsDialogFragment dialog = dialog(page.getParentFragmentManager());
        // an amount short of the chips: the chips left read the exact difference, the hint offers all the chips
        EditText field = dialog.getDialog().findViewById(R.id.edit_text_amount);
        field.setText("54.60");
        field.getOnFocusChangeListener().onFocusChange(field, false);
        idleUntil(() -> ScreenTools.visibleTexts(dialog.getDialog().getWindow().getDecorView())
                .contains("You can transfer up to " + player.currency + " 55.25"), 10000);
        assertEquals(player.currency + " 0.65", ((TextView) dialog.getDialog().findViewById(R.id.text_view_from)).getText().toString());
        // more than the chips: the error names all the chips
        field.setText("56");
        field.getOnFocusChangeListener().onFocusChange(field, false);
        idleUntil(() -> ((TextView) dialog.getDialog().findViewById(R.id.text_view_error_title)).getText().toString()
                .equals("You can transfer up to " + player.currency + " 55.25"), 10000);

        transfer(dialog, "55.25");

        FundsTestSupport.waitForText(main, player.currency + " 55.25 transferred from casino to sports");
        assertEquals(0, balance.add(new BigDecimal("55.25")).compareTo(player.balance));
        FundsTestSupport.waitForHeaderBalance(main, player);
        waitForHeaderChips(main, BigDecimal.ZERO);
    }

    /** Where the config says taxes apply, chips won in the casino pay the winnings tax on their way back. */
    @Test
    public void wonChipsPayTheWinningsTaxOnTheirWayBack() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        backend.state().transferToCasino(player, new BigDecimal("20"));
        // played a month ago: the casino history of the last seven days lists no round and offers the chips back
        backend.state().setClock(() -> System.currentTimeMillis() - 30 * 86_400_000L);
        backend.state().playCasinoRound(player, "42", "Lucky Sevens", new BigDecimal("5"), new BigDecimal("25"));
        backend.state().setClock(System::currentTimeMillis);
        BigDecimal balance = player.balance;
        backend.setConfig("hasTaxes", true);
        try {
            MainActivity main = FundsTestSupport.main();
            CasinoHistoryFragment page = casinoHistory(main);
            // 20 of the 40 chips were won: their tax, 20% of them, leaves the chips with the amount
            transfer(dialog(page.getParentFragmentManager()), "36");

            FundsTestSupport.waitForText(main, player.currency + " 36.00 transferred from casino to sports");
            assertEquals(0, balance.add(new BigDecimal("36")).compareTo(player.balance));
            assertEquals(0, backend.state().chips(player).signum());
            FundsTestSupport.waitForHeaderBalance(main, player);
        } finally {
            backend.setConfig("hasTaxes", null);
        }
    }
}
