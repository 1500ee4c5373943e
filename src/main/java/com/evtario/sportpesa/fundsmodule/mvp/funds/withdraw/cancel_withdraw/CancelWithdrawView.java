/*
 * Declares the cancellation result callback; base view methods come from BaseMvpView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface CancelWithdrawView extends BaseMvpView {
    void showCancelWithdrawMessage(boolean cancelWithdraw);
}
