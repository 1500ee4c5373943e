package dates;

import java.util.Date;

/**
 * The current time, as the screens that time-stamp a file read it.
 */
public final class Clock {
    private final Date date = new Date();

    /** The moment this clock was made. */
    public Date getDate() {
        return date;
    }
}
