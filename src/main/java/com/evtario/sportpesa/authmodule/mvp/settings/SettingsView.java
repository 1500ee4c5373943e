/*
 * Declares the settings screen's own view calls on top of BaseMvpView: display flags, status
 * flags, login-method button states, opening the main activity, logout and two enable dialogs.
 */
package com.evtario.sportpesa.authmodule.mvp.settings;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface SettingsView extends BaseMvpView {

    void configureView(boolean showLanguagesOption, boolean isDarkTheme);

    void isStatusItem(boolean isZaID, boolean isVerified);

    void openMainActivity();

    void onLoggedOut();

    void showPatternEnableDialog();

    void showFingerprintEnableDialog();

    void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured,
                              boolean patternConfigured);
}
