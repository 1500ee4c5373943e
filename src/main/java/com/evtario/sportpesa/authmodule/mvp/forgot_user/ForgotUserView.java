package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of ForgotUserPresenter; ForgotUserView$$State records and forwards each call.
 */
public interface ForgotUserView extends BaseMvpView {

    void onSuccess();

    void showError(int str, int str1);

    void showManyAttendsError(int errorRes, int description, int minutes);
}
