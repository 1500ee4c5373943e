/*
 * Puts a server error text on the amount screen when posted to the UI thread.
 */
package base.app.modules.funds.ui.cashier.amount;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * Shows the server's error text on the amount screen, on the UI thread.
 */
public final class ShowErrorRunnable implements Runnable {
    public final WithdrawDepositAmountFragment fragment;
    public final String message;

    public ShowErrorRunnable(WithdrawDepositAmountFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // The server text comes without a title, so the title line is hidden before the text is
        // set and the error state is turned on.
        fragment.tvErrTitle.setVisibility(View.GONE);
        fragment.tvErrDesc.setText(message);
        fragment.setErrorState(true);
    }
}
