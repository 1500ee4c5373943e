/*
 * Turns each value a view model publishes into a change on the transfer form, with the number
 * given at construction picking the reaction. Every reaction reads or writes the fragment's own
 * fields (direction, amounts, balances, binding), so one instance per mode is registered and all
 * of them share that one fragment's state. The debit confirmed under mode 3 is handed to the
 * fragment's taxes view model together with the current direction. Modes 0 to 6 each have their
 * own branch, and any other number falls into the default branch.
 */
package xf;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsSuccessFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import com.sportsbook.shared.common.data.AppActions;
import components.AppComponent;

import java.math.BigDecimal;

/**
 * What the transfer form does with its view models' states: 0 the chips balance, 1 a debit
 * quote (tax, maximum), 2 a fault, 3 the confirmed debit (the transfer is made), 4 a refused
 * quote, 5 progress, 6 submit on/off, 7 the transfer's answer (success screen or refusal).
 */
public final class TransferChipsObserver implements Observer<Object> {

    public final TransferChipsFragment fragment;
    public final int mode;

    public TransferChipsObserver(TransferChipsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        TransferChipsFragment f = fragment;
        // A null value is dropped before any cast runs, so a cleared value neither reaches the
        // casts nor changes the form.
        if (value == null) return;
        switch (mode) {
            case 0:
                f.chipsBalance = (BigDecimal) value;
                // The direction passed is the current one, so it stays the same; this only runs
                // switchDirection again against the new chips balance.
                f.switchDirection(f.sportsToCasino);
                break;
            case 1: {
                WalletDebitInfoResponse info = (WalletDebitInfoResponse) value;
                f.updateTaxes(info.getTax());
                // A zero amount marks the quote for the whole balance. For example, amount 20 and
                // tax 2 give maximumBalance 18. With an amount entered, only the casino-to-sports
                // direction is checked against the source balance.
                if (f.transferAmount.signum() == 0) {
                    // the quote of the whole chips balance: what can be moved after its tax
                    f.maximumBalance = BigDecimal.valueOf(info.getAmount())
                            .subtract(BigDecimal.valueOf(info.getTax()));
                } else if (!f.sportsToCasino
                        && f.transferAmount.doubleValue() + info.getTax() > f.sourceBalance.doubleValue()) {
                    // The sum is computed in doubles: amount 10 plus tax 1.5 is 11.5, which is
                    // above a source balance of 11, so the form reports the transfer as too large.
                    f.showTransferTooLarge();
                }
                break;
            }
            case 2:
                f.showMessage((String) value);
                break;
            case 3:
                f.taxesViewModel.submitTransfer((WalletDebitInfoResponse) value, f.sportsToCasino);
                break;
            case 4:
                // The panel shows only the title, and submit stays off until a mode-6 value turns
                // it back on.
                f.binding.linearLayoutError.setVisibility(View.VISIBLE);
                f.binding.textViewErrorTitle.setText((String) value);
                f.binding.textViewErrorDescription.setVisibility(View.GONE);
                f.binding.buttonTransfer.setEnabled(false);
                break;
            case 5:
                // The value is unboxed from Boolean here, and the same happens for mode 6.
                f.setProgressVisible((Boolean) value);
                break;
            case 6:
                f.binding.buttonTransfer.setEnabled((Boolean) value);
                break;
            // Mode 7 and every other unmatched mode arrive here, and a value that is not a
            // TransferResponse is shown as text through String.valueOf.
            default:
                if (value instanceof TransferResponse) {
                    openSuccess((TransferResponse) value);
                } else {
                    f.showMessage(String.valueOf(value));
                }
                break;
        }
    }

    private void openSuccess(TransferResponse response) {
        TransferChipsFragment f = fragment;
        // After a sports-to-casino transfer the screen shows the new chips balance; after the
        // opposite transfer it shows the sports balance.
        BigDecimal balance = f.sportsToCasino ? response.getChips() : response.getBalance();
        TransferChipsSuccessFragment success = TransferChipsSuccessFragment.newInstance(f.sportsToCasino,
                balance.toPlainString(), AppComponent.formatAmount(f.transferAmount), f.currency,
                String.valueOf(f.taxAmount));
        // opened from a dialog (bet slip, games): the dialog goes away first
        for (Fragment p = f.getParentFragment(); p != null; p = p.getParentFragment()) {
            // The loop walks up the parent fragments and dismisses only the nearest
            // DialogFragment, then stops.
            if (p instanceof DialogFragment) {
                ((DialogFragment) p).dismiss();
                break;
            }
        }
        ((BaseNavActivity) f.parentListener).navigator.navigateTo(success);
        // The balance refresh runs after navigation and uses the same activity that the navigator
        // came from.
        AppActions.refreshBalance((BaseNavActivity) f.parentListener);
    }
}
