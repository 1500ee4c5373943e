package app.client.core.transactions.listeners;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.DateTime;

/**
 * The date picked in the transactions filter: toDate decides whether it replaces the end or the
 * start of the range. The chosen date is kept in the saved filter, and the list reloads.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final TransactionsFragment fragment;
    public final boolean toDate;

    public DateSetListener(TransactionsFragment fragment, boolean toDate) {
        this.fragment = fragment;
        this.toDate = toDate;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker month is zero based
        DateTime date = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
        if (toDate) {
            fragment.toDate = date;
            fragment.presenter.setToDateTime(date, true);
        } else {
            fragment.fromDate = date;
            fragment.presenter.setFromDateTime(date, true);
        }
        fragment.presenter.searchTransactions(false, false);
    }
}
