package u4;

/**
 * The phone code of the market, as the request-code dialog and the Kenyan code step name it (see
 * PhoneUtils).
 */
public final class CountryCodeProvider {

    private CountryCodeProvider() {
    }

    public static String getCountryCode() {
        return PhoneUtils.getDialCode();
    }
}
