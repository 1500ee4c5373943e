package base.app.modules.funds.ui.cashier.amount;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawCallback;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * A confirmed cancel on a pending withdrawal of the amount screen: asks for the cancel.
 */
public final class PendingWithdrawClickListener implements CancelWithdrawCallback {
    public final WithdrawDepositAmountFragment fragment;

    public PendingWithdrawClickListener(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelWithdrawClick(String withdrawId) {
        fragment.paymentStatusPresenter.cancelWithdraw(withdrawId);
    }
}
