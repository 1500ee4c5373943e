package com.evtario.sportpesa.commonmodule.data.network;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;

/**
 * The API version segment ("v2" ... "v5") of the player-service routes, by market. The name of each
 * method lists the versions it can give.
 */
public class ApiVersionDetector {

    private ApiVersionDetector() {
    }

    /** South Africa "v4"; every other market "v2". */
    public static String getApiVersion() {
        return getApiV4V2();
    }

    /** South Africa "v4"; every other market "v2". */
    public static String getApiV4V2() {
        return CommonConfig.isSouthAfrica() ? CommonConstants.VERSION4 : "v2";
    }

    /** South Africa "v3"; every other market "v2". */
    public static String getApiV3V2() {
        return CommonConfig.isSouthAfrica() ? CommonConstants.VERSION3 : "v2";
    }

    /** South Africa "v4", Isle of Man "v3", Tanzania "v2", every other market "v5". */
    public static String getApiV2V3V4V5() {
        if (CommonConfig.isSouthAfrica()) {
            return CommonConstants.VERSION4;
        } else if (CommonConfig.isIOM()) {
            return CommonConstants.VERSION3;
        } else if (CommonConfig.isTanzania()) {
            return "v2";
        }
        return CommonConstants.VERSION5;
    }
}
