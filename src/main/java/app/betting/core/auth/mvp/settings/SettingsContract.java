package app.betting.core.auth.mvp.settings;

import com.evtario.sportpesa.authmodule.mvp.settings.SettingsView;

/**
 * The settings screen as SettingsPresenter's view: the presenter's calls arrive under the names
 * the screen gives them.
 */
public interface SettingsContract extends SettingsView {

    /** showPreVerified: the player's ID number is a valid one; showVerifiedStatus: verified. */
    void setVerifiedState(boolean showPreVerified, boolean showVerifiedStatus);

    void setupItems(boolean languageValue, boolean themeValue);

    void updateLoginItem(boolean fingerPrintMode, boolean activateFinger, boolean activePattern);

    void showFingerprintDialog();

    void showPatternDialog();

    @Override
    default void isStatusItem(boolean isZaID, boolean isVerified) {
        setVerifiedState(isZaID, isVerified);
    }

    @Override
    default void configureView(boolean showLanguagesOption, boolean isDarkTheme) {
        setupItems(showLanguagesOption, isDarkTheme);
    }

    @Override
    default void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured,
                                      boolean patternConfigured) {
        updateLoginItem(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
    }

    @Override
    default void showFingerprintEnableDialog() {
        showFingerprintDialog();
    }

    @Override
    default void showPatternEnableDialog() {
        showPatternDialog();
    }
}
