/*
 * One instance is built for each pending-withdraw row that shows the confirmation. A yes answer
 * hands only that withdraw's id to CancelWithdrawCallback.onCancelWithdrawClick.
 */
package d.k.a.c.b.a.h.p;

import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawCallback;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders.PendingWithdrawVH;

/**
 * The answer to "cancel this withdrawal?": yes asks for the cancel of that withdrawal, no leaves
 * it pending.
 */
public final class WithdrawCancelDialogCallback implements CallbackYesNo {

    public final PendingWithdrawVH holder;
    public final CancelWithdrawCallback callback;
    public final PendingWithdraw withdraw;

    public WithdrawCancelDialogCallback(PendingWithdrawVH holder, CancelWithdrawCallback callback,
                                        PendingWithdraw withdraw) {
        this.holder = holder;
        this.callback = callback;
        this.withdraw = withdraw;
    }

    @Override
    public void onYesClick() {
        // The id is read when yes is clicked, from the withdraw captured at construction.
        callback.onCancelWithdrawClick(withdraw.getWithdrawId());
    }

    /**
     * No makes no call, so the withdrawal and its row stay as they were.
     */
    @Override
    public void onNoClick() {
    }
}
