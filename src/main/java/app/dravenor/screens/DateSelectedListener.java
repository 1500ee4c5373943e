/*
 * Handles a date picked in the bet-history date picker. It stores the date as the start or end of
 * the range on DraveNorFragment, passes it to the presenter, then reapplies the current filter.
 */
package app.dravenor.screens;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class DateSelectedListener implements DatePickerDialog.OnDateSetListener {

    public final DraveNorFragment fragment;
    public final boolean startDate;

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        DraveNorFragment fragment = this.fragment;
        boolean startDate = this.startDate;
        // The picker month is zero based
        if (startDate) {
            // Example: picking 15 March gives monthOfYear 2, so the result is DateTime(year, 3,
            // 15, 0, 0), midnight in the default time zone.
            org.joda.time.DateTime date = fragment.fromDate = new org.joda.time.DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
            fragment.presenter.changeFromDate(date, true);
        } else {
            org.joda.time.DateTime date = fragment.toDate = new org.joda.time.DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
            fragment.presenter.changeToDate(date, true);
        }
        // The filter is reapplied with the value at the current filterPosition, so the list picks
        // up the new range.
        fragment.applyFilter(false, fragment.filterItems[fragment.filterPosition].getValue());
    }

    public DateSelectedListener(DraveNorFragment fragment, boolean startDate) {
        super();
        this.fragment = fragment;
        this.startDate = startDate;
    }
}
