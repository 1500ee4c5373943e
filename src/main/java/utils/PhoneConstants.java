package utils;

/**
 * The lengths of a phone number of the market: with its leading 0 (local) and without (national).
 */
public final class PhoneConstants {

    public static final Integer localNumberLength = 10;
    public static final Integer nationalNumberLength = 9;

    private PhoneConstants() {
    }
}
