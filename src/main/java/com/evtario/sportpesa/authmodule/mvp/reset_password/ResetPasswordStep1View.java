/*
 * Declares the calls a presenter makes on the first reset-password step: setup, field errors for
 * ID number, phone and PIN, account errors, and success with the submitted ResetPasswordParams.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface ResetPasswordStep1View extends BaseMvpView {

    void configureView();

    void showErr(int title, int desc);

    void resendCalledSuccessfully();

    void showCustomerCareError();

    void onResetPwdStep1Success(ResetPasswordParams form);

    void showDoesntExistUserError();

    void showPinErr();

    void showIdNumberErr(int errorRes);

    void showPhoneErr(int errorRes);
}
