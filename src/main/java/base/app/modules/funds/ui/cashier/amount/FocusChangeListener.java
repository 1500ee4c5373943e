package base.app.modules.funds.ui.cashier.amount;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * When the amount field loses the focus with an amount outside the method's limits, the limits are
 * shown as an error.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final WithdrawDepositAmountFragment fragment;

    public FocusChangeListener(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String amount = fragment.getEnteredAmount();
        if (!hasFocus && PrimitiveTypeUtils.isNumeric(amount)) {
            double value = Double.parseDouble(amount);
            if ((fragment.minAmount != 0 && value < fragment.minAmount)
                    || (fragment.maxAmount != 0 && value > fragment.maxAmount)) {
                fragment.showLimitError(false);
            }
        }
    }
}
