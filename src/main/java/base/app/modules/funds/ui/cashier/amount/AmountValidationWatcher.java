/*
 * Clears the amount field's error look on any edit, leaving the limit check to the focus listener.
 */
package base.app.modules.funds.ui.cashier.amount;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * Takes the amount field out of its error state once the amount is changed.
 */
public final class AmountValidationWatcher implements TextWatcher {
    public final WithdrawDepositAmountFragment fragment;

    public AmountValidationWatcher(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The error goes on every change, even when the new amount is still outside the limits;
        // FocusChangeListener shows it again once the field loses the focus with such an amount.
        fragment.setErrorState(false);
    }
}
