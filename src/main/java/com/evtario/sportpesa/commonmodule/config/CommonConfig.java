/*
 * Derives flavour and build flags from static settings. Country checks compare getCountry with the
 * code constants, casino and finix checks search APPLICATION_ID, and build checks compare BUILD
 * with Environment values. APPLICATION_ID must be assigned before isCasinoApp, isFinixApp or
 * getAppPrefix run, or they throw NullPointerException.
 */
package com.evtario.sportpesa.commonmodule.config;

import com.evtario.sportpesa.common.BuildConfig;

public class CommonConfig {

    public static String BASE_URL;
    public static String APPLICATION_ID;
    public static String VERSION_NAME;
    public static final Integer BUILD = BuildConfig.ENVIRONMENT;

    public enum Environment {
        PRODUCTION(1),
        PREPRODUCTION(2),
        DEBUG(3);

        public Integer value;

        Environment(Integer value) {
            this.value = value;
        }

    }

    public static final String SOUTH_AFRICA = "za";
    public static final String KENYA = "ke";
    public static final String TANZANIA = "tz";
    public static final String ISLE_OF_MAN = "iom";
    public static final String PREFIX_SPORTPESA = "sp";
    public static final String PREFIX_CASINO = "cas";


    public static String getCountry() {
        // Splits a fixed constant, so the result is always "za": isSouthAfrica returns true and
        // the other country checks return false.
        return CommonConfig.SOUTH_AFRICA.split("_")[0];
    }

    public static String getAppPrefix() {
        String appPrefix = PREFIX_SPORTPESA;
        if (isCasinoApp()) {
            appPrefix = PREFIX_CASINO;
        }
        return appPrefix;
    }

    public static boolean isSouthAfrica() {
        return getCountry().equals(SOUTH_AFRICA);
    }

    public static boolean isKenya() {
        return getCountry().equals(KENYA);
    }

    public static boolean isTanzania() {
        return getCountry().equals(TANZANIA);
    }

    public static boolean isIOM() {
        return getCountry().equals(ISLE_OF_MAN);
    }

    public static boolean isCasinoApp() {
        return APPLICATION_ID.contains("casino");
    }

    public static boolean isFinixApp() {
        return APPLICATION_ID.contains("finix");
    }

    public static boolean isProdBuild() {
        // With BUILD equal to 1, this matches PRODUCTION and returns true, while isDevBuild
        // returns false; Integer.equals compares values, not references.
        return Environment.PRODUCTION.value.equals(BUILD);
    }

    public static boolean isDevBuild() {
        return Environment.DEBUG.value.equals(BUILD);
    }

    public static String getEnvironment() {
        return BuildConfig.ENV;
    }

}
