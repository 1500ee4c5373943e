/*
 * Receives the chosen language code and its list position.
 */
package com.evtario.sportpesa.authmodule.ui.language;

public interface LanguageCallback {

    void changeLanguage(String code, int position);
}
