/*
 * Hooks a language screen calls to apply a locale and restart.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.content.Context;

public interface ChangeLanguageInteractionCallback {

    void doRestart(Context context);

    void setLocale(Context context);
}
