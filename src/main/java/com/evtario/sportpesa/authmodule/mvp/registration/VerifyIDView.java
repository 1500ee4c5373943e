package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of VerifyIDPresenter; VerifyIDView$$State records and forwards each call.
 */
public interface VerifyIDView extends BaseMvpView {

    void login(String usr, String pwd);

    void onRegisteredFailed();

    void onRegisteredSuccess();
}
