package app.platform.modules.auth.ui.account;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * The birth date picked on the account screen: kept as the screen's date of birth (the picker
 * opens on it next time) and written into the field in the form the profile keeps it in (the one
 * EditAccountPresenter reads back, dd/MM/yyyy).
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final EditAccountFragment fragment;

    public DatePickerListener(EditAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, monthOfYear, dayOfMonth);
        fragment.dateOfBirth = date.getTime();
        fragment.etDob.setText(DateUtils.DATE_OF_BIRTH.format(fragment.dateOfBirth));
    }
}
