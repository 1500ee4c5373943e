package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The Pesalink account check: the withdrawal was asked for, or the server's error text.
 */
public interface WithdrawVerifyAccountView extends BaseMvpView {

    void onRequestedSuccessfully(String description);

    void showErrorMsg(String description);
}
