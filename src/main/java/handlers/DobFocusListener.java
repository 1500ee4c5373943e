package handlers;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * The date of birth of the Isle of Man personal-details step, as it
 * loses the focus: empty, the "required" message; not a whole DD/MM/YYYY date, the format message;
 * whole, the registration's view model checks it (a real day, the minimum age of the country of
 * residence) and answers with the field's error or its clearing.
 */
public final class DobFocusListener implements View.OnFocusChangeListener {

    public final PersonalDetailsFragment fragment;
    public final String invalidFormat;
    public final String invalidDate;
    public final int kind;

    public DobFocusListener(PersonalDetailsFragment fragment, String invalidFormat, String invalidDate, int kind) {
        this.fragment = fragment;
        this.invalidFormat = invalidFormat;
        this.invalidDate = invalidDate;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus || fragment.binding == null) return;
        String date = ((SettingsEditText) view).getText().toString();
        if (date.length() == 10) {
            fragment.listener.getRegistrationViewModel().validateDateOfBirth();
            return;
        }
        fragment.binding.tvDobErr.setText(date.isEmpty() ? invalidDate : invalidFormat);
        fragment.binding.tvDobErr.setVisibility(View.VISIBLE);
        fragment.binding.llDobErr.setVisibility(View.VISIBLE);
    }
}
