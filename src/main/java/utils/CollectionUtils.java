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
}
