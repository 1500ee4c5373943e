/*
 * Focus listener of the chip transfer form's amount field: only a loss of focus calls the
 * fragment's onAmountChanged, so the typed amount is applied once the player leaves the field.
 */
package xf;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;

/**
 * Leaving the amount field applies the typed amount.
 */
public final class AmountFocusListener implements View.OnFocusChangeListener {

    public final TransferChipsFragment fragment;

    public AmountFocusListener(TransferChipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            fragment.onAmountChanged();
        }
    }
}
