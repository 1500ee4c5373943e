package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * A language the app offers (app config): its display name and its locale code.
 */
public class Language {

    private String language;
    private String locale;

    public String getLanguage() {
        return language;
    }

    public String getLocale() {
        return locale;
    }
}
