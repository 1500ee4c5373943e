/*
 * Declares the calls a login presenter makes on its view and extends BaseMvpView. LoginView$$State
 * implements these methods and also overrides others, such as showLoadingIndicator, which
 * therefore come from one of its supertypes.
 */
package com.evtario.sportpesa.authmodule.mvp.login;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface LoginView extends BaseMvpView {

    void showUsrError(int errorRes);

    void showPwdError(int errorRes);

    void clearPassword();

    void onAuthorizedSuccess(String pwd, boolean enableFingerprintFromSettingsPage, String marketLayout, boolean isFreeJackpotEnabled);

    void setRememberedUsername(String rememberedUsername);

    void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured, boolean patternConfigured);

    void showTermsAndConditionsDialog(String content, String tcVersion, String ppVersion);

    void showTermsAndConditionsAndPrivacyDialog(String contentTC, String contentPP, String tcVersion, String ppVersion);
}
