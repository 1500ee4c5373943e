package utils;

import java.math.BigDecimal;

/**
 * Null-safe reads of the optional fields of server models: a missing value gives the type's empty
 * value.
 */
public final class Defaults {

    private Defaults() {
    }

    public static String stringOrEmpty(String value) {
        return value != null ? value : "";
    }

    public static int intOrZero(Integer value) {
        return value != null ? value : 0;
    }

    public static double doubleOrZero(Double value) {
        return value != null ? value : 0d;
    }

    public static boolean booleanOrFalse(Boolean value) {
        return value != null && value;
    }

    public static BigDecimal decimalOrZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }

    /** The empty value of a number. */
    public static final Integer EMPTY_INT = 0;
}
