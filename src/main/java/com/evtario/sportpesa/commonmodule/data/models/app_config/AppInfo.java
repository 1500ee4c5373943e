package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * One published app version of the config's version list, and whether updating from it is only
 * optional.
 */
public class AppInfo {

    private String version;
    private boolean optionalUpdate;

    public String getVersion() {
        return version;
    }

    public boolean getOptionalUpdate() {
        return optionalUpdate;
    }
}
