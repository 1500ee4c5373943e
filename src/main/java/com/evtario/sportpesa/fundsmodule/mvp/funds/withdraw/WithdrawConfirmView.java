package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The withdraw code screen: success or error text, and the lock-out after too many wrong codes.
 */
public interface WithdrawConfirmView extends BaseMvpView {

    void showErrorMsg(int err);

    void showErrorMsg(String description);

    void showSuccess(String description);

    void onTotalAttemptsWasted(String description);
}
