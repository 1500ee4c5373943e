package config;

import u4.PhoneUtils;

/**
 * The phone code of the market, as the South African code step names it (see PhoneUtils).
 */
public final class CountryConfig {

    private CountryConfig() {
    }

    public static String getCountryCode() {
        return PhoneUtils.getDialCode();
    }
}
