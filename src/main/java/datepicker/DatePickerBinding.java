/*
 * Holds a final reference to each view of the date-range dialog. The constructor copies them once,
 * in the order of its thirteen parameters, and they are never reassigned. legendLayout holds
 * another binding rather than a view, so the legend's own views are reached through it.
 */
package datepicker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.kizitonwose.calendar.view.CalendarView;

import legend.LegendLayoutBinding;

/**
 * The views of the date-range dialog (layout dialog_date_picker), looked up once.
 */
public final class DatePickerBinding {
    public final FrameLayout rootView;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOk;
    public final CalendarView calendarView;
    /**
     * Kept apart from rootView although both are FrameLayouts. The constructor takes them as
     * separate arguments, so their order matters.
     */
    public final FrameLayout flRoot;
    public final LegendLayoutBinding legendLayout;
    public final LinearLayout llEndDate;
    public final LinearLayout llHeader;
    public final LinearLayout llStartDate;
    public final TextView textViewEndDate;
    public final TextView textViewStartDate;
    public final TextView tvTitle;
    public final View viewSeparator;

    public DatePickerBinding(FrameLayout rootView, AppCompatButton btnCancel, AppCompatButton btnOk,
                             CalendarView calendarView, FrameLayout flRoot, LegendLayoutBinding legendLayout,
                             LinearLayout llEndDate, LinearLayout llHeader, LinearLayout llStartDate,
                             TextView textViewEndDate, TextView textViewStartDate, TextView tvTitle,
                             View viewSeparator) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.calendarView = calendarView;
        this.flRoot = flRoot;
        this.legendLayout = legendLayout;
        this.llEndDate = llEndDate;
        this.llHeader = llHeader;
        this.llStartDate = llStartDate;
        this.textViewEndDate = textViewEndDate;
        this.textViewStartDate = textViewStartDate;
        this.tvTitle = tvTitle;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Typed as FrameLayout, unlike the View returned by the other bindings, so callers get
     * FrameLayout methods without a cast.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
