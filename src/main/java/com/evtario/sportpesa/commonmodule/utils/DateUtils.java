/*
 * Static date and time helpers, built on java.util and Joda-Time, with one java.time method. They
 * keep fixed patterns as shared static SimpleDateFormat and DateTimeFormatter fields, and the
 * methods format and parse through those shared instances. Null input gives "" (or null, or 0),
 * and parse failures are mostly logged and turned into null. The rest works out day bounds, ages,
 * countdown text and a 30-minute session window. Birth-date text typed as dd/MM/yyyy goes from
 * digitsOnly to toInt to isAtLeast, which then calls isAgeOver.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {
    public static final String DATEPATTERN = "dd/MM/yyyy";
    public static final String DATEPATTERNDASH = "dd-MM-yyyy";
    public static final String DATE_PATTERN_WITH_DASH = "yyyy-MM-dd";
    public static final String GSON_BUILDER_DATE_FORMAT =
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Durations in milliseconds, named by amount; for example MILLISECOND_5 is 500 ms and
     * SECOND_1_7 is 1700 ms.
     */
    public static final int FIFTY_MILLIS = 50;
    public static final int MILLISECOND_5 = 500;
    public static final int ONE_SECOND_MILLIS = 1000;
    public static final int SECOND_1500 = 1500;
    public static final int FOUR_SECOND_MILLIS = 4000;
    public static final int TWO_SECONDS = 2000;
    public static final int SIX_SECONDS_MILLIS = 6000;
    public static final int TEN_SECONDS_MILLIS = 10000;
    public static final int TWENTY_SECONDS = 20000;
    public static final String DATE_PATTERN_WITH_TIME = "dd/MM/yy \u2013 HH:mm";
    public static final int MINUTE_IN_MILLIS = 60000;
    public static final int SECOND_1_7 = 1700;
    public static final int THREE_SECONDS = 3000;
    public static final int MILLISECOND_7 = 700;

    /**
     * One shared instance, also reachable as DATE_FORMAT. yyyyMMdd turns 17 Dec 2026 into
     * 20261217, so these strings sort in date order as text.
     */
    public static SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd",
            Locale.getDefault());

    public static SimpleDateFormat MATCH_DATE_FORMAT =
            new SimpleDateFormat(DATE_PATTERN_WITH_TIME,
            Locale.getDefault());

    public static SimpleDateFormat SEARCH_FILTER_FORMAT =
            new SimpleDateFormat(DATEPATTERN,
                    Locale.getDefault());

    /**
     * Joda formatters are immutable and withLocale returns a new one, so any of these fields can
     * be passed as the dtf argument of dateTimeToStr or parseToDateTime.
     */
    public static DateTimeFormatter DTF_dd_MM_yy_HH_mm_ss =
            DateTimeFormat.forPattern("dd/MM/yy \u2013 HH:mm:ss")
            .withLocale(Locale.getDefault());
    public static DateTimeFormatter DTF_dd_MM_yy_HH_mm =
            DateTimeFormat.forPattern(DATE_PATTERN_WITH_TIME)
            .withLocale(Locale.getDefault());
    public static DateTimeFormatter DTF_dd_MM_yyyy =
            DateTimeFormat.forPattern(DATEPATTERNDASH)
            .withLocale(Locale.getDefault());

    /**
     * The quoted 'Z' is literal text, so no zone is read from the input and parsed fields land in
     * the default zone; parseTimeStampToDate relabels them as UTC afterwards.
     */
    public static DateTimeFormatter INPUT_FORMAT =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static DateTimeFormatter INPUT_FORMAT_EXP =
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    public static DateTimeFormatter OUTPUT_FORMAT =
            DateTimeFormat.forPattern("MMMM dd, yyyy");
    public static DateTimeFormatter INPUT_FORMAT_LIVE =
            DateTimeFormat.forPattern(DATE_PATTERN_WITH_TIME)
            .withLocale(Locale.getDefault());
    /**
     * The ".000" here is literal text, not a field, so printing always writes 000 whatever the
     * milliseconds of the value.
     */
    public static DateTimeFormatter INPUT_SECOND_FORMAT =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'")
            .withLocale(Locale.getDefault());
    public static SimpleDateFormat
            MATCH_DATE_FORMATWITHSHORTYEAR =
            new SimpleDateFormat("dd/MM/yy",
            Locale.getDefault());

    public static SimpleDateFormat DOB =
            new SimpleDateFormat(DATEPATTERNDASH,
            Locale.getDefault());
    public static SimpleDateFormat DATE_OF_BIRTH =
            new SimpleDateFormat(DATEPATTERN,
                    Locale.getDefault());
    public static SimpleDateFormat DATE_OF_BIRTH_POST =
            new SimpleDateFormat(DATE_PATTERN_WITH_DASH,
                    Locale.getDefault());
    /**
     * The trailing ".0" is literal text that must be present in the parsed string.
     */
    public static DateTimeFormatter DEPOSIT_LIMIT_DATE =
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");

    /**
     * Used by getSesValidNdShipBeforeDt to print both ends of its window.
     */
    public static SimpleDateFormat ADYEN_SESSION_VALIDITY =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.getDefault());

    /**
     * Sets the passed Calendar itself to midnight of its own day in its own zone, then returns
     * that instant; a null Calendar gives null.
     */
    public static Date removeTimeToCalendar(Calendar cal) {
        if (cal != null) {
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MILLISECOND, 0);

            Date midnight = cal.getTime();
            return midnight;
        } else {
            return null;
        }
    }

    /**
     * A null date leaves the new Calendar at the current time rather than returning null.
     */
    public static Calendar dateToCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        return cal;
    }

    public static String formatDate(Date date) {
        return (date != null) ? SDF.format(date) : "";
    }

    /**
     * Adds 86,400,000 − 1 ms to today's local midnight, which gives 23:59:59.999 on a 24-hour day.
     */
    public static long getEndTimeOfDay() {
        return getStartOfDayInMillis() + 60 * 60 * 24 * 1000 - 1;
    }

    public static long getStartOfDayInMillis() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    public static String getMatchDate(Date date) {
        if (date != null) {
            String matchDate = MATCH_DATE_FORMAT.format(date);
            return PrimitiveTypeUtils.isStringOk(matchDate) ? matchDate : "";
        }
        return "";
    }

    public static String getMatchDateWithShortYear(Date date) {
        if (date != null) {
            String matchDate = MATCH_DATE_FORMATWITHSHORTYEAR.format(date);
            return PrimitiveTypeUtils.isStringOk(matchDate) ? matchDate : "";
        }
        return "";
    }

    /**
     * The day name follows the context's configured locale when a context is given, else the
     * default locale; a new formatter is built on each call.
     */
    public static String getMatchDateWithDayOfWeek(Date date,
                                                     Context context) {
        SimpleDateFormat format;
        if (context != null){
            format = new SimpleDateFormat("EEEE dd/MM/yy",
                    context.getResources().getConfiguration().locale);
        } else {
            format = new SimpleDateFormat("EEEE dd/MM/yy",
                    Locale.getDefault());
        }

        if (date != null){
            String matchDate = format.format(date);
            return PrimitiveTypeUtils.isStringOk(matchDate) ? matchDate : "";
        }
        return "";
    }
    /**
     * Converts between two caller-given patterns. For example, "12/05/1990" read with dd/MM/yyyy
     * and written with yyyy-MM-dd gives "1990-05-12". A ParseException is logged and gives "".
     */
    public static String changeDateFormat(String inputTime,
                                          SimpleDateFormat inputFormat,
                                          SimpleDateFormat outputFormat) {

        Date date = null;
        try {
            date = inputFormat.parse(inputTime);
        } catch (ParseException e) {
            TLog.d("Exception in DateUtils.changeDateFormat=" + e.getMessage());
        }

        return (date != null) ? outputFormat.format(date) : "";
    }

    /**
     * Catches every Exception, so a null or unparsable string is logged and gives null.
     */
    public static Date getBirthDate(String birthDate) {
        Date date = null;
        try {
            date = DATE_OF_BIRTH.parse(birthDate);
        } catch (Exception e) {
            TLog.e("Get birthdate error: " + e.toString());
        }

        return date;
    }

    /**
     * Reads the fields as UTC, so "2026-12-17 18:00:00.0" becomes 18:00 UTC; a failure is logged
     * and gives null.
     */
    public static DateTime getDepositDate(String depositLimitExpDate) {
        DateTime date = null;
        try {
            date = DEPOSIT_LIMIT_DATE.withZone(DateTimeZone.UTC)
                    .parseDateTime(depositLimitExpDate);
        } catch (Exception e) {
            TLog.e("Get deposit limit error: " + e.toString());
        }

        return date;
    }

    /**
     * Year-first counterpart of getBirthDate, so "1990-05-12" parses and "12/05/1990" gives null.
     */
    public static Date getBirthDatePost(String birthDate) {
        Date date = null;
        try {
            date = DATE_OF_BIRTH_POST.parse(birthDate);
        } catch (Exception e) {
            TLog.e("getBirthDatePost error: " + e.toString());
        }

        return date;
    }
    public static String getBirthDateStr(Date birthDate){
        if (birthDate != null){
            String birthDateStr = DATE_OF_BIRTH_POST.format(birthDate);
            return PrimitiveTypeUtils.isStringOk(birthDateStr) ? birthDateStr : "";
        }
        return "";
    }

    /**
     * Counts whole years from the date to today, then takes one off if this year's birthday is
     * still ahead. Born 15 Jun 2000 and checked on 10 Jun 2018, the year difference of 18 drops to
     * 17, so age 18 gives false; from 15 Jun it gives true. A null date gives false.
     */
    public static boolean isAgeOver(Date time, int age){
        boolean isOlder = false;
        if (time != null){
            Calendar cal = Calendar.getInstance();
            cal.setTime(time);
            Calendar today = Calendar.getInstance();
            int diff = today.get(Calendar.YEAR) - cal.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < cal.get(Calendar.MONTH)) {
                diff--;
            } else if(today.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH)
                    < cal.get(Calendar.DAY_OF_MONTH)) {
                diff--;
            }

            if (diff >= age){
                isOlder = true;
            }
        }

        return isOlder;
    }

    public static boolean isTomorrow(Date date){
        // Moves the date back 86,400,000 ms and asks whether that lands on today.
        return android.text.format.DateUtils.isToday(
                date.getTime() - 86400000L);
    }
    public static String getDayOfMonthSuffix(final int n) {
        if (n < 1 || n > 31)
            return "";
        // 11 to 13 are checked before the last digit, so 11 gives "th" rather than "st"; 1, 21 and
        // 31 give "st".
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:  return "st";
            case 2:  return "nd";
            case 3:  return "rd";
            default: return "th";
        }
    }

    public static String getDateString(DateTime dateTime){
        if (dateTime != null){
            return dateTime.toString(DATEPATTERN);
        }
        return "";
    }

    /**
     *
     * @param dateTime DateTime
     * @return Date string in format, dd/MM/yy - HH:mm
     */
    public static String dateTimeToStr(DateTime dateTime){
        if (dateTime != null){
            return DTF_dd_MM_yy_HH_mm.print(dateTime);
        } else {
            return "";
        }
    }

    public static String dateTimeToStr(DateTime dateTime,
                                       DateTimeFormatter dtf){
        if (dateTime != null){
            return dtf.print(dateTime);
        } else {
            return "";
        }
    }

    /**
     * Reads dd/MM/yyyy with Joda and prints it year-first, so "12/05/1990" gives "1990-05-12".
     * Text that fails isStringOk gives "".
     */
    public static String formatDateSeparator(String inputDate){
        if (PrimitiveTypeUtils.isStringOk(inputDate)){
            DateTimeFormatter dtf = DateTimeFormat.forPattern(DATEPATTERN);
            Date date = parseToDate(inputDate, dtf);
            return DATE_OF_BIRTH_POST.format(date);
        } else {
            return "";
        }
    }

    /**
     * Text that fails isStringOk gives null; anything else goes to parseToDateTime and is
     * converted to java.util.Date.
     */
    public static Date parseToDate(String dateStr,
                                      DateTimeFormatter dtf){
        Date date = null;
        if (PrimitiveTypeUtils.isStringOk(dateStr)){
            date = parseToDateTime(dateStr, dtf).toDate();
            return date;
        } else {
            return null;
        }
    }

    public static DateTime parseToDateTime(String dateStr,
                                         DateTimeFormatter dtf){
        // There is no catch here: Joda throws IllegalArgumentException on text that does not match
        // dtf, so callers get an exception rather than null.
        return dtf.parseDateTime(dateStr);
    }

    /**
     * Values with fewer than 13 digits are treated as seconds. For example, 1700000000 (10 digits)
     * becomes 1700000000000 ms, while 13-digit values are used as milliseconds.
     */
    public static DateTime timestampToDateTime(Long timestamp){
        Long finalTimeStamp = timestamp;
        if (timestamp != null && timestamp.toString().length()<13) {
            finalTimeStamp = timestamp * 1000L;
        }
        return new DateTime(finalTimeStamp).withZone(
                DateTimeZone.getDefault());
    }

    public static String parseTimeStampToDate(String timestamp, DateTimeFormatter dtf){
        DateTime dt = parseToDateTime(timestamp,dtf);
        if (dt != null){
            // Keeps the parsed clock fields but labels them UTC, then converts to the device zone.
            // With INPUT_FORMAT in a UTC+3 zone, "2026-12-17T18:00:00Z" gives "17/12/26 – 21:00".
            return dt.withZoneRetainFields(DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault()).toString(DATE_PATTERN_WITH_TIME);
        } else {
            return "";
        }
    }

    /**
     * Truncates to whole minutes and adds one, so 90,000 ms (1 minute) gives "< 2 mins" and 0
     * gives "< 1 mins".
     */
    @SuppressLint("DefaultLocale")
    public static String getBasketballLiveTimeFormat(Long milliseconds) {
        return String.format("< %d mins", TimeUnit.MILLISECONDS.toMinutes(milliseconds) + 1);
    }

    /**
     * Peels off whole days, then hours, then minutes. 90,061,000 ms gives 1 day with 3,661,000
     * left, then 1 h with 61,000 left, then 1 m, for "1d 1h 1m". Hours show whenever days do, even
     * at 0, so 86,400,000 gives "1d 0h 0m", and 45 minutes gives just "45m".
     */
    public static String getTimeToStart(long millis){
        StringBuilder result = new StringBuilder();

        final long MILLIS_DAY = TimeUnit.DAYS.toMillis(1);
        final long MILLIS_HOURS = TimeUnit.HOURS.toMillis(1);

        long days = TimeUnit.MILLISECONDS.toDays(millis);
        if (days > 0){
            result.append(days).append("d ");
        }

        long hours = TimeUnit.MILLISECONDS.toHours(millis - MILLIS_DAY * days);
        if (days > 0 || hours > 0) {
            result.append(hours).append("h ");
        }

        long min = TimeUnit.MILLISECONDS.toMinutes(millis - MILLIS_DAY * days -
                MILLIS_HOURS * hours);

        result.append(min).append("m");

        return result.toString();
    }

    /**
     * Truncates to whole seconds and does not wrap hours at 24. 90,061,000 ms gives {25, 1, 1},
     * and the parts come out negative when end is before start.
     */
    public static int[] getTotalHoursLeft(DateTime start, DateTime end){
        //in milliseconds
        long diff = end.getMillis() - start.getMillis();
        long diffSeconds = diff / 1000;

        int hours = (int) (diffSeconds / 3600);
        int sec = (int) (diffSeconds % 3600);
        int minutes = (int) (sec / 60);
        sec = (int) (sec % 60);

        return new int[]{hours,minutes,sec};
    }

    /**
     * Throws, so the class is used only through its static members.
     */
    public DateUtils() {
        throw new IllegalStateException("DateUtils class");
    }

    public static String getEndOfDayWithFormat(DateTime endOfDay) {
        // Moves to 23:59:59.999 in the value's own zone; the printed text still ends in the
        // literal .000.
        return endOfDay != null ? endOfDay.withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(999)
                .toString(INPUT_SECOND_FORMAT) : "";
    }

    public static String getBegginingOfDayWithFormat(DateTime startOfDay) {
        // The millisecond field of the input is left as it is; the formatter prints .000 anyway.
        return startOfDay != null ? startOfDay.withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .toString(INPUT_SECOND_FORMAT) : "";
    }

    public static long getEndOfDay(DateTime endOfDay) {
        // Epoch seconds at 23:59:59 of the value's day in its own zone; the division drops any
        // milliseconds carried over from the input. Null gives 0.
        return endOfDay != null ? endOfDay.withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .getMillis()/1000 : 0;
    }

    public static long getBegginingOfDay(DateTime startOfDay) {
        // Epoch seconds at 00:00:00 of the value's day in its own zone; null gives 0.
        return startOfDay != null ? startOfDay.withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .getMillis()/1000 : 0;
    }

    public static Date getCurrentTime() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Returns {now, now + 30 minutes} as text. One Calendar is advanced in place, so the start has
     * to be formatted before the add.
     */
    public static String[] getSesValidNdShipBeforeDt() {

        Calendar cal = Calendar.getInstance();
        String startdt = ADYEN_SESSION_VALIDITY.format(cal.getTime());
        String expiredt;
        cal.add(Calendar.MINUTE, 30);
        expiredt = ADYEN_SESSION_VALIDITY.format(cal.getTime());

        return new String[] { startdt, expiredt };
    }

    /**
     * Parses dd/MM/yyyy at local midnight and returns epoch seconds; the Timestamp round trip
     * keeps the same milliseconds. A ParseException is logged and gives null.
     */
    public static Long getFilterTimestamp(String endDate) {
        Long timestamp = null;
        try {
            Date date = SEARCH_FILTER_FORMAT.parse(endDate);
            timestamp = new Timestamp(date.getTime()).getTime()/1000;
        } catch (ParseException e) {
            TLog.e("Get filter timestamp ParseException: " + e.toString());
        }
        return timestamp;
    }

    public static int getTimeZoneCode() {
        // Gives 2 for "za" and 3 for every other country; getCountry must not return null, because
        // a String switch on null throws NullPointerException.
        switch (CommonConfig.getCountry()) {
            case "za":
                return 2;
            default:
                return 3;
        }
    }

    // The date of birth of the Isle of Man form, typed as dd/MM/yyyy

    /** The digits of the text ("12/05/1990" gives "12051990"); "" for null. */
    public static String digitsOnly(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    /** The digits as a number (ddMMyyyy), or 0 when they are none or too many. */
    public static int toInt(String digits) {
        try {
            // Integer.parseInt also throws NumberFormatException on null, so null gives 0 as well.
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the date ddMMyyyy is a real day and the person born on it is at least this old. */
    public static boolean isAtLeast(int ddMMyyyy, int years) {
        Calendar birth = Calendar.getInstance();
        // clear zeroes the time fields, so the birth moment is local midnight; non-lenient mode
        // makes getTime reject dates such as 31/02.
        birth.clear();
        birth.setLenient(false);
        // Splits ddMMyyyy arithmetically. 12051990 gives year 1990, month 5 − 1 = 4 (Calendar
        // months start at 0) and day 12; 0 gives year 0 and month −1, which fail as a day and give
        // false.
        birth.set(ddMMyyyy % 10000, (ddMMyyyy / 10000) % 100 - 1, ddMMyyyy / 1000000);
        try {
            return !birth.getTime().after(new Date()) && isAgeOver(birth.getTime(), years);
        } catch (IllegalArgumentException notADay) {
            return false;
        }
    }

    // the match lists' view model

    /** The day a game starts on, as the match lists group their games by (SDF). */
    public static final SimpleDateFormat DATE_FORMAT = SDF;

    /**
     * Whether now is from since on and before the later of the two kickoffs (ISO-8601 instants,
     * such as "2026-12-17T18:00:00Z"). A null kickoff is left out; with no since or no kickoff it is
     * never.
     */
    public static boolean isCurrentDateBetween(String since, String firstKickoff, String lastKickoff) {
        // The window starts at since (inclusive) and ends at the later kickoff (exclusive). With
        // since 10:00Z, first 18:00Z and last 20:00Z, now 19:00Z gives true and now 20:00Z gives
        // false; malformed text makes Instant.parse throw.
        if (since == null || (firstKickoff == null && lastKickoff == null)) return false;
        java.time.Instant now = java.time.Instant.now();
        java.time.Instant end = firstKickoff != null ? java.time.Instant.parse(firstKickoff) : null;
        // The later kickoff wins, and when the first kickoff is null the last one is used on its
        // own.
        if (lastKickoff != null && (end == null || java.time.Instant.parse(lastKickoff).isAfter(end))) {
            end = java.time.Instant.parse(lastKickoff);
        }
        return !now.isBefore(java.time.Instant.parse(since)) && now.isBefore(end);
    }
}
