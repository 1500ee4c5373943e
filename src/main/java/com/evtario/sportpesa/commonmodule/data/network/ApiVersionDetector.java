package com.evtario.sportpesa.commonmodule.data.network;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * The {version} path segment of the operator's player routes. Routes that moved to a newer
 * version in some markets take the version of the market the build is for; the names list the
 * versions a route exists in.
 */
public final class ApiVersionDetector {

    public static final String V2 = "v2";
    public static final String V3 = "v3";
    public static final String V4 = "v4";
    public static final String V5 = "v5";

    private ApiVersionDetector() {
    }

    /** The version of the routes that exist in one version only. */
    public static String getApiVersion() {
        return V2;
    }

    /** v4 in South Africa, v2 elsewhere. */
    public static String getApiV4V2() {
        return CommonConfig.isSouthAfrica() ? V4 : V2;
    }

    /** v3 in South Africa, v2 elsewhere. */
    public static String getApiV3V2() {
        return CommonConfig.isSouthAfrica() ? V3 : V2;
    }

    /** v5 in South Africa, v4 on the Isle of Man, v3 in Kenya, v2 elsewhere. */
    public static String getApiV2V3V4V5() {
        if (CommonConfig.isSouthAfrica()) return V5;
        if (CommonConfig.isIOM()) return V4;
        if (CommonConfig.isKenya()) return V3;
        return V2;
    }
}
