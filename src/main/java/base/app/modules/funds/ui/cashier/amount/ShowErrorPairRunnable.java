package base.app.modules.funds.ui.cashier.amount;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * Shows an error title and description on the amount screen, on the UI thread.
 */
public final class ShowErrorPairRunnable implements Runnable {
    public final WithdrawDepositAmountFragment fragment;
    public final int title;
    public final int description;

    public ShowErrorPairRunnable(WithdrawDepositAmountFragment fragment, int title, int description) {
        this.fragment = fragment;
        this.title = title;
        this.description = description;
    }

    @Override
    public void run() {
        fragment.showErrorMsg(title, description);
    }
}
