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

    // part: auth login (issue 5)

    /**
     * The player's stored avatar (getAvatarValues): its name type, its colours
     * ("background⌤text") and its letters.
     */
    default String[] getSavedAvatar() {
        return getAvatarValues();
    }
}
