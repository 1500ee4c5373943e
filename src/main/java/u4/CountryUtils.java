package u4;

/**
 * The phone code of the market, as the phone and Rafiki steps name it (see PhoneUtils).
 */
public final class CountryUtils {

    private CountryUtils() {
    }

    public static String getPhoneCode() {
        return PhoneUtils.getDialCode();
    }
}
