package com.evtario.sportpesa.commonmodule.data.preferences;

/**
 * The preferences as the MVVM screens name them. CommonPreferences extends it, so the graph hands
 * them the same CommonPreferencesProvider the presenters use; its methods are reached through
 * CommonPreferences.
 */
public interface PreferencesStore {

    /**
     * The login screen's "remember me" switch: turned off, the remembered username and password
     * are forgotten; turned on, the next sign-in keeps them.
     */
    default void setRememberMe(boolean remember) {
        if (!remember && this instanceof BasePreferences) {
            ((BasePreferences) this).setRememberedUsername("");
            ((BasePreferences) this).setRememberedPassword("");
        }
    }
}
