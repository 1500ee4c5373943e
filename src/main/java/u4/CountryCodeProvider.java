package u4;

/**
 * The phone code of the market, as the request-code dialog names it (see PhoneUtils).
 */
public final class CountryCodeProvider {

    private CountryCodeProvider() {
    }

    public static String getCountryCode() {
        return PhoneUtils.getDialCode();
    }
}
