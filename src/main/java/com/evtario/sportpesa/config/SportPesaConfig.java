package com.evtario.sportpesa.config;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/** The build's package and version, as the More tab's footer shows them. */
public final class SportPesaConfig {

    private SportPesaConfig() {
    }

    public static String getPackageName() {
        return CommonConfig.APPLICATION_ID;
    }

    public static String getVersionName() {
        return CommonConfig.VERSION_NAME;
    }
}
