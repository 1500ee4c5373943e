package app.client.core.common.utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Date formatting of the history and transaction screens (Joda-Time, the device's time zone).
 */
public final class RxUtils {

    /** Day labels of the date filters: 05/03/2024. */
    public static final String DATE_FORMAT = "dd/MM/yyyy";
    /** Times of list rows: 05/03/2024 14:30. */
    public static final String DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm";

    private RxUtils() {
    }

    /** The label of a date filter field; empty for no date. */
    public static String formatDateLabel(DateTime date) {
        return formatDate(date);
    }

    /** Any Joda instant: DateTime, or the bet-history screens' date under its other name. */
    public static String formatDate(org.joda.time.ReadableInstant date) {
        return date == null ? "" : DateTimeFormat.forPattern(DATE_FORMAT).print(date);
    }

    /** A point in time (milliseconds since the epoch) in the given pattern. */
    public static String formatDate(long millis, String pattern) {
        return new DateTime(millis).toString(DateTimeFormat.forPattern(pattern));
    }

    /** An ISO-8601 time as the server sends it, in the given pattern; text that does not parse as it is. */
    public static String formatDate(String isoTime, String pattern) {
        if (isoTime == null || isoTime.isEmpty()) return "";
        try {
            return ISODateTimeFormat.dateTimeParser().parseDateTime(isoTime).toString(DateTimeFormat.forPattern(pattern));
        } catch (IllegalArgumentException e) {
            return isoTime;
        }
    }

    /** The time of a list row. */
    public static String formatDisplayDate(DateTime date) {
        return date == null ? "" : date.toString(DateTimeFormat.forPattern(DATE_TIME_FORMAT));
    }

    /** Milliseconds since the epoch as a date in the device's time zone. */
    public static DateTime toLocalDate(long millis) {
        return new DateTime(millis);
    }

    /** The date as a calendar of the device's time zone (the account screen's birth date picker). */
    public static java.util.Calendar toCalendar(java.util.Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** A server time in seconds since the epoch as a date in the device's time zone (a bet's time). */
    public static DateTime toDate(long seconds) {
        return new DateTime(com.evtario.sportpesa.commonmodule.utils.StringUtils.convertTimestamp(seconds));
    }

    /** The date and time of a shared bet's game. */
    public static final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(DATE_TIME_FORMAT, java.util.Locale.UK);
}
