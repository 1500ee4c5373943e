/*
 * Writes each calendar month's name and year into its header view, using one shared formatter.
 */
package calendarheader;

import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The month title above each month of the date-range calendar: "March 2024".
 */
public class MonthHeaderBinder implements MonthHeaderFooterBinder<ViewContainer> {

    /**
     * Created once, when the class loads, with the locale in effect at that moment: the full month
     * name, then the four-digit year.
     */
    public static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());

    @Override
    public ViewContainer create(View view) {
        return new ViewContainer(view);
    }

    /**
     * Casts the container's view to TextView, so the header layout's root must be a TextView or a
     * ClassCastException follows.
     */
    @Override
    public void bind(ViewContainer container, CalendarMonth month) {
        ((TextView) container.getView()).setText(month.getYearMonth().format(FORMAT));
    }
}
