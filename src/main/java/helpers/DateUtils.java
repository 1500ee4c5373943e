package helpers;

import clock.Clock;

/**
 * Dates of the date-range dialog as its fields show them: 05/03/24.
 */
public final class DateUtils {
    public static final String PATTERN = "dd/MM/yy";

    private DateUtils() {
    }

    public static String format(Clock clock) {
        return clock.getDate().format(java.time.format.DateTimeFormatter.ofPattern(PATTERN));
    }
}
