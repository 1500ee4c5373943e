package clock;

import java.time.LocalDate;

/**
 * Today's date (the device's zone), or a day counted back from it.
 */
public final class Clock {
    private final LocalDate date;

    public Clock() {
        this(LocalDate.now());
    }

    private Clock(LocalDate date) {
        this.date = date;
    }

    public Clock minusDays(long days) {
        return new Clock(date.minusDays(days));
    }

    public LocalDate getDate() {
        return date;
    }
}
