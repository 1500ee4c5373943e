package utils;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

/**
 * Null-safe helpers for optional values; the string ones hand on to StringUtils.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static String orEmpty(String text) {
        return StringUtils.orEmpty(text);
    }

    public static int toInt(Integer value) {
        return StringUtils.orZero(value);
    }

    public static boolean hasText(String text) {
        return StringUtils.hasText(text);
    }

    public static boolean isNotEmpty(String text) {
        return StringUtils.isNotEmpty(text);
    }

    public static boolean isEmpty(String text) {
        return !StringUtils.isNotEmpty(text);
    }

    public static boolean isNotEmpty(java.util.List<?> items) {
        return StringUtils.isNotEmpty(items);
    }

    /** Letters and digits only (no blanks or signs); false for null or "". */
    public static boolean isAlphanumeric(String text) {
        return text != null && text.matches("[\\p{L}0-9]+");
    }

    /** The text without its leading and trailing white space; null gives "". */
    public static String format(String text) {
        return orEmpty(text).trim();
    }
}
