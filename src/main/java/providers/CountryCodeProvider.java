package providers;

import u4.PhoneUtils;

/**
 * The phone code of the market, as the Kenyan code step names it (see PhoneUtils).
 */
public final class CountryCodeProvider {

    private CountryCodeProvider() {
    }

    public static String getCountryCode() {
        return PhoneUtils.getDialCode();
    }
}
