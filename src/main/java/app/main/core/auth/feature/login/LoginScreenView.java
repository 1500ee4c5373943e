package app.main.core.auth.feature.login;

import com.evtario.sportpesa.authmodule.mvp.login.LoginView;

/**
 * A login screen (the login dialog, the pattern dialog's password step) as LoginPresenter's view:
 * the presenter's calls arrive under the names the screens give them.
 */
public interface LoginScreenView extends LoginView {

    void setPhoneError(int msgId);

    void setPasswordError(int msgId);

    /**
     * pwd: the password that signed in; fromSettings: the sign-in was to set up fingerprint or
     * pattern login; marketLayout: the player's market layout; freeJackpot: the free jackpot is on.
     */
    void onLoginSuccess(String pwd, boolean fromSettings, String marketLayout, boolean freeJackpot);

    void updateFingerprintPatternButton(boolean fingerprintAvailable, boolean fingerprintConfigured,
                                        boolean patternConfigured);

    void showTermsDialog(String content, String tcVersion, String ppVersion);

    void showTermsAndPrivacyDialog(String contentTC, String contentPP, String tcVersion, String ppVersion);

    void showRegisterLink();

    void fillCredentials(String username, String password);

    void setLiveChatTimeout(int timeout);

    /** Shows the live chat prompt set up for the screen of this class name, if any. */
    default void checkLiveChatButtons(String name) {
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

    /** The remembered username fills the form with an empty password. */
    @Override
    default void setRememberedUsername(String rememberedUsername) {
        fillCredentials(rememberedUsername, "");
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
