package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of FingerPrintPresenter; FingerPrintView$$State records and forwards each call.
 */
public interface FingerPrintView extends BaseMvpView {

    void onFingerprintEnabled();

    void showAuthError(int err);

    void showFingerPrintError(int strRes);

    void showTooManyAttemptsErr();

    void signIn(String username, String password);
}
