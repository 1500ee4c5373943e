/*
 * Shows a string resource as a toast when posted to the UI thread.
 */
package base.app.modules.funds.ui.cashier.amount;

import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * Shows a message as a toast, on the UI thread.
 */
public final class ShowToastRunnable implements Runnable {
    public final WithdrawDepositAmountFragment fragment;
    public final int message;

    public ShowToastRunnable(WithdrawDepositAmountFragment fragment, int message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the runnable runs.
        ToastUtils.showToast(fragment.requireContext(), message);
    }
}
