package com.evtario.sportpesa.commonmodule.data.network;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * The version segment of the player/{version}/... routes, by market. Each method is named after
 * the versions a route has: getApiV4V2 answers "v4" where the market is on v4 (South Africa) and
 * "v2" elsewhere, and so on.
 */
public class ApiVersionDetector {

    public static final String V2 = "v2";
    public static final String V3 = "v3";
    public static final String V4 = "v4";
    public static final String V5 = "v5";

    public ApiVersionDetector() {
        throw new IllegalStateException("ApiVersionDetector class");
    }

    /**
     * The version every market has: v2.
     */
    public static String getApiVersion() {
        return V2;
    }

    /**
     * v4 in South Africa, v2 elsewhere.
     */
    public static String getApiV4V2() {
        return CommonConfig.isSouthAfrica() ? V4 : V2;
    }

    /**
     * v3 in the Isle of Man, v2 elsewhere.
     */
    public static String getApiV3V2() {
        return CommonConfig.isIOM() ? V3 : V2;
    }

    /**
     * South Africa v4, Isle of Man v3, Tanzania v2, the others (Kenya) v5.
     */
    public static String getApiV2V3V4V5() {
        if (CommonConfig.isSouthAfrica()) return V4;
        if (CommonConfig.isIOM()) return V3;
        if (CommonConfig.isTanzania()) return V2;
        return V5;
    }
}
