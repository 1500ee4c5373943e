package com.evtario.sportpesa.commonmodule.data.preferences;

import app.common.config.AppConfigManager;

/**
 * The session store as the MVVM screens cast it: CommonPreferences (through AppConfigManager)
 * with the read methods those screens call under their own names.
 */
public interface BasePreferences extends AppConfigManager {

    /**
     * The locale code the web pages take in their _locale parameter: the app language.
     */
    default String getLocale() {
        return getLanguage();
    }

    /**
     * The player's stored avatar (getAvatarValues): its name type, its colours
     * ("background⌤text") and its letters.
     */
    default String[] getSavedAvatar() {
        return getAvatarValues();
    }

    /**
     * The remembered username as older versions of the app kept it (key "usr_legacy"); the login
     * view model moves it to the remembered username. Nothing in this version writes it.
     */
    default String getLegacyUsername() {
        return ((CommonPreferencesProvider) this).pref.getString("usr_legacy", "");
    }

    /** The password the login form is filled with next time (key "rem_password"); "" forgets it. */
    default void setRememberedPassword(String password) {
        ((CommonPreferencesProvider) this).pref.edit().putString("rem_password", password).apply();
    }

    // the match lists' view model

    /** The player's balance as the header last showed it; null before it has. */
    default java.math.BigDecimal getBalance() {
        String balance = ((CommonPreferencesProvider) this).pref.getString("balance", null);
        return balance != null ? new java.math.BigDecimal(balance) : null;
    }

    default void setBalance(java.math.BigDecimal balance) {
        ((CommonPreferencesProvider) this).pref.edit().putString("balance", balance.toPlainString()).apply();
    }
}
