package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport.Host;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.CasinoWalletFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** F13: moving money between the sports balance and the casino chips. */
@RunWith(RobolectricTestRunner.class)
public class TransferChipsTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }


    /** Types the amount and leaves the field, as the player does before tapping transfer. */
    private static void typeAmount(Host host, String amount) {
        EditText field = host.findViewById(R.id.edit_text_amount);
        field.requestFocus();
        field.setText(amount);
        field.clearFocus();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the casino wallet as the user menu does; waits until the form has the chips too. */
    private static Host openWallet(CasinoWalletFragment wallet) throws InterruptedException {
        Host host = FundsTestSupport.open(wallet);
        idleUntil(() -> {
            Fragment form = wallet.getChildFragmentManager().findFragmentById(R.id.fl_casino_wallet_container);
            return form != null && form.isResumed()
                    && ((TransferChipsFragment) form).viewModel.chipsLiveData.k() != null;
        }, 10000);
        return host;
    }

    /** The casino wallet of the user menu ("pt_transfer_chips"): sports balance to chips. */
    @Test
    public void sportsBalanceMovesToChips() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal balance = player.balance, chips = backend.state().chips(player);
        CasinoWalletFragment wallet = new CasinoWalletFragment();
        wallet.setArguments(new Bundle());
        Host host = openWallet(wallet);

        typeAmount(host, "40");
        host.findViewById(R.id.button_transfer).performClick();

        FundsTestSupport.waitForText(host, player.currency + " 40.00 transferred from sports to casino");
        assertEquals(0, balance.subtract(new BigDecimal("40")).compareTo(player.balance));
        assertEquals(0, chips.add(new BigDecimal("40")).compareTo(backend.state().chips(player)));
    }

    /** More than the balance is not sent: the form shows the limit and brings the amount down to the balance. */
    @Test
    public void amountAboveTheBalanceIsBroughtDown() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal balance = player.balance;
        Host host = openWallet(new CasinoWalletFragment());

        typeAmount(host, balance.add(BigDecimal.TEN).toPlainString());

        assertTrue(FundsTestSupport.texts(host).stream().anyMatch(t -> t.startsWith("You can transfer up to")));
        String whole = com.evtario.sportpesa.commonmodule.utils.MoneyUtils.getMoneyFormat(balance.doubleValue());
        assertEquals(whole, ((EditText) host.findViewById(R.id.edit_text_amount)).getText().toString());
        assertEquals(0, balance.compareTo(player.balance));
    }

    /** The games' and casino history's dialog (newInstance(false)): chips back to the sports balance. */
    @Test
    public void chipsMoveBackFromTheGamesDialog() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        backend.state().transferToCasino(player, new BigDecimal("30"));
        BigDecimal balance = player.balance;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TransferChipsDialogFragment dialog = TransferChipsDialogFragment.newInstance(false);
        dialog.setCancelable(false);
        dialog.show(host.getSupportFragmentManager(), "");
        idleUntil(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.edit_text_amount) != null
                && backend.state().chips(player).compareTo(BigDecimal.ZERO) > 0, 10000);

        EditText field = dialog.getDialog().findViewById(R.id.edit_text_amount);
        idleUntil(() -> field.isEnabled(), 10000);
        field.setText("30");
        // Robolectric lays no dialog window out, so focus cannot move there: the field's
        // leaving is handed to its focus listener.
        field.getOnFocusChangeListener().onFocusChange(field, false);
        dialog.getDialog().findViewById(R.id.button_transfer).performClick();

        FundsTestSupport.waitForText(host, player.currency + " 30.00 transferred from casino to sports");
        assertFalse(dialog.isAdded());
        assertEquals(0, balance.add(new BigDecimal("30")).compareTo(player.balance));
    }
}
