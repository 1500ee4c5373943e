package app.main.core.auth.feature.login.pattern;

import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternView;

/**
 * The pattern dialog as the view of PatternPresenter (the drawn pattern) and of LoginPresenter
 * (the password step): the presenters' calls arrive under the names the dialog gives them.
 */
public interface PatternLoginView extends PatternView, LoginView {

    /** A wrong pattern: the dialog stays open for another try. */
    void showPatternFailed(int msgId);

    /** The stored pattern login cannot be used: the dialog closes with the message. */
    void onPatternError(int msgId);

    /** The pattern tries are used up: the full login screen instead. */
    void openLogin();

    void loginWithCredentials(String username, String password);

    void setPhoneError(int msgId);

    void setPasswordError(int msgId);

    /** value: the password that signed in; success: the sign-in was to set up the pattern. */
    void onLoginSuccess(String value, boolean success, String msg, boolean showLoader);

    void updateFingerprintPatternButton(boolean fp, boolean pl, boolean pwd);

    void showTermsDialog(String identity, String terms, String bUrl);

    void showTermsAndPrivacyDialog(String identity, String privacyUrl, String termsUrl, String liveChatUrl);

    void showRegisterLink();

    void fillCredentials(String username, String password);

    void setLiveChatTimeout(int timeout);

    @Override
    default void showPatternError(int err) {
        showPatternFailed(err);
    }

    @Override
    default void showAuthError(int err) {
        onPatternError(err);
    }

    @Override
    default void showLoginPage() {
        openLogin();
    }

    @Override
    default void signIn(String userName, String password) {
        loginWithCredentials(userName, password);
    }

    @Override
    default void showUsrError(int errorRes) {
        setPhoneError(errorRes);
    }

    @Override
    default void showPwdError(int errorRes) {
        setPasswordError(errorRes);
    }

    @Override
    default void clearPassword() {
    }

    @Override
    default void onAuthorizedSuccess(String pwd, boolean enableFingerprintFromSettingsPage,
                                     String marketLayout, boolean isFreeJackpotEnabled) {
        onLoginSuccess(pwd, enableFingerprintFromSettingsPage, marketLayout, isFreeJackpotEnabled);
    }

    @Override
    default void setRememberedUsername(String rememberedUsername) {
        fillCredentials(rememberedUsername, null);
    }

    @Override
    default void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured,
                                      boolean patternConfigured) {
        updateFingerprintPatternButton(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
    }

    @Override
    default void showTermsAndConditionsDialog(String content, String tcVersion, String ppVersion) {
        showTermsDialog(content, tcVersion, ppVersion);
    }

    @Override
    default void showTermsAndConditionsAndPrivacyDialog(String contentTC, String contentPP,
                                                        String tcVersion, String ppVersion) {
        showTermsAndPrivacyDialog(contentTC, contentPP, tcVersion, ppVersion);
    }
}
