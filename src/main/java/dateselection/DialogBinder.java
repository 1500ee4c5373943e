package dateselection;

import java.time.LocalDate;

/**
 * What the date-range dialog tells the screen that opened it: cancel, or OK with the chosen range.
 */
public interface DialogBinder {
    void cancel();

    void ok();

    void setDate(LocalDate start, LocalDate end);

    void setEndDate(LocalDate end);
}
