/*
 * Recomputes the amount screen's fee lines on each edit of the amount field by calling the
 * fragment back.
 */
package base.app.modules.funds.ui.cashier.amount;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * Rebuilds the fee lines of the amount screen as the amount is typed.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final WithdrawDepositAmountFragment fragment;

    public AmountTextWatcher(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The TextWatcher interface needs both of these; only the after-change step is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once the Editable holds the new text, so updateFeeLabels reads the amount as it now
        // stands.
        fragment.updateFeeLabels();
    }
}
