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
}
