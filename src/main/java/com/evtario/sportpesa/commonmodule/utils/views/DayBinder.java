package com.evtario.sportpesa.commonmodule.utils.views;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.LocalDate;

/**
 * The days of DatePickerDialog's calendar. A tap on a day of the last 12 months starts a new range
 * or, on a day after the start, ends it; the start and end days take the single-selection
 * background, the days between them the middle one, the rest the dialog's background. Days of
 * other months are left blank and days after today cannot be picked.
 */
public class DayBinder implements MonthDayBinder<ViewContainer> {

    public final DatePickerDialog dialog;
    public final Drawable middle;
    public final TypedValue background;
    public final Drawable single;

    public DayBinder(DatePickerDialog dialog, Drawable middle, TypedValue background, Drawable single) {
        this.dialog = dialog;
        this.middle = middle;
        this.background = background;
        this.single = single;
    }

    @Override
    public ViewContainer create(View view) {
        return new ViewContainer(view);
    }

    @Override
    public void bind(ViewContainer container, CalendarDay day) {
        TextView tv = (TextView) container.getView();
        if (day.getPosition() != DayPosition.MonthDate) {
            tv.setText("");
            tv.setBackground(null);
            tv.setOnClickListener(null);
            return;
        }
        LocalDate date = day.getDate();
        tv.setText(String.valueOf(date.getDayOfMonth()));
        boolean selectable = !date.isAfter(dialog.getToday());
        tv.setEnabled(selectable);
        tv.setAlpha(selectable ? 1f : 0.3f);

        DateRange range = dialog.getDateRange();
        if (date.equals(range.getStart()) || date.equals(range.getEnd())) {
            tv.setBackground(single);
        } else if (range.getStart() != null && range.getEnd() != null
                && date.isAfter(range.getStart()) && date.isBefore(range.getEnd())) {
            tv.setBackground(middle);
        } else if (background.resourceId != 0) {
            tv.setBackgroundResource(background.resourceId);
        } else {
            tv.setBackground(null);
        }
        tv.setOnClickListener(selectable ? v -> select(date) : null);
    }

    /** A new range from this day, or its end when the day follows an open range's start. */
    public void select(LocalDate date) {
        DateRange range = dialog.getDateRange();
        if (range.getStart() != null && range.getEnd() == null && !date.isBefore(range.getStart())) {
            dialog.setDateRange(new DateRange(range.getStart(), date));
        } else {
            dialog.setDateRange(new DateRange(date, null));
        }
        DateRange picked = dialog.getDateRange();
        dialog.binding.textViewStartDate.setText(dialog.getDateFormatter().format(picked.getStart()));
        dialog.binding.textViewEndDate.setText(picked.getEnd() != null ? dialog.getDateFormatter().format(picked.getEnd()) : "");
        dialog.binding.btnOk.setEnabled(picked.getEnd() != null);
        dialog.binding.calendarView.notifyCalendarChanged();
    }
}
