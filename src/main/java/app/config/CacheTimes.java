/*
 * Two fixed cache durations: five minutes in milliseconds and three days in seconds.
 */
package app.config;

public abstract class CacheTimes {


    public static final Long FIVE_MINUTES_MS = 5 * 60 * 1000L;

    public static final Long THREE_DAYS_SECONDS = 3 * 24 * 60 * 60L;


}
