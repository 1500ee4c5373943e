package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of PatternPresenter; PatternView$$State records and forwards each call.
 */
public interface PatternView extends BaseMvpView {

    void onPatternEnabled();

    void showAuthError(int err);

    void showLoginPage();

    void showPatternError(int err);

    void signIn(String user_name, String password);
}
