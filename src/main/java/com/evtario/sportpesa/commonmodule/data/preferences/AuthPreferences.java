package com.evtario.sportpesa.commonmodule.data.preferences;

import app.common.config.AppConfigManager;

/**
 * The session store as the registration screens name it: CommonPreferences (through
 * AppConfigManager) with the auth values those screens keep.
 */
public interface AuthPreferences extends AppConfigManager {

    /**
     * Keeps (or, with "", clears) the sign-in value kept for a player who has just registered.
     */
    default void saveAuthValue(String value) {
        ((CommonPreferencesProvider) this).pref.edit().putString("auth_value", value).apply();
    }

    // The quick-login values under the names the login view model and
    // the login screen read

    /** Pattern login is set up (its user and password are stored). */
    default boolean isRememberMeEnabled() {
        return isPatternConfigured();
    }

    /** The pattern login's pin code ("" when none is set). */
    default String getRememberedLogin() {
        return getPatternPinCode();
    }

    /** The player whose login fingerprint login fills in. */
    default String getPrimaryUsername() {
        return getFingerprintUser();
    }

    /** The player whose login pattern login fills in. */
    default String getSecondaryUsername() {
        return getPatternUser();
    }

    default boolean isFingerprintEnabled() {
        return isFingerprintConfigured();
    }

    default boolean isPatternEnabled() {
        return isPatternConfigured();
    }

    default String getFingerprintUsername() {
        return getFingerprintUser();
    }

    default String getPatternUsername() {
        return getPatternUser();
    }
}
