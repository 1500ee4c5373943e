package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * A link from the app config that can be switched off there.
 */
public class CustomUrl {

    private String url;
    private boolean enabled;

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
