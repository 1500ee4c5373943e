package com.evtario.sportpesa.authmodule.mvp.change_password;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of ChangePasswordPresenter; ChangePasswordView$$State records and forwards each call.
 */
public interface ChangePasswordView extends BaseMvpView {

    void showPwdError(int errorRes);

    void showOldPasswordError(String errorRes);

    void showConfirmPwdError(int errorRes);

    void showConfirmMsg(String description);
}
