package base.app.modules.funds.ui.cashier.amount;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * Shows an error text with one value filled in (for example the minutes to wait), on the UI
 * thread.
 */
public final class ShowMessageRunnable implements Runnable {
    public final WithdrawDepositAmountFragment fragment;
    public final int message;
    public final String value;

    public ShowMessageRunnable(WithdrawDepositAmountFragment fragment, int message, String value) {
        this.fragment = fragment;
        this.message = message;
        this.value = value;
    }

    @Override
    public void run() {
        fragment.tvErrTitle.setVisibility(View.GONE);
        fragment.tvErrDesc.setText(fragment.getString(message, value));
        fragment.setErrorState(true);
    }
}
