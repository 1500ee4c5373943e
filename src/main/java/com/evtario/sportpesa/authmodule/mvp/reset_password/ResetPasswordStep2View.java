/*
 * Declares the step-two reset-password screen: field errors by resource id, a customer-care error,
 * login, request errors, restarting and code expiry, plus whatever BaseMvpView adds.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface ResetPasswordStep2View extends BaseMvpView {
    void showPwdErrorStep2(int resourceId);
    void showCodeConfirmErr(int resourceId);
    void showConfirmPwdError(int resourceId);
    void showPhoneErrStep2(int resourceId);
    void showCustomerCareErrorStep2();
    void login(String username, String password);
    void showRequestError(String errorString);
    void startAgain();
    void setCodeExpiration(int timeMillis);
}
