/*
 * Masks a date-of-birth field as the user types by rebuilding the text from its digits on each
 * change and writing it back only when it differs.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * The date of birth of the Isle of Man personal-details step takes
 * digits only and shows them as DD/MM/YYYY ("12051990" reads "12/05/1990").
 */
public final class DateMaskTextWatcher implements TextWatcher {

    public final PersonalDetailsFragment fragment;
    public final SettingsEditText field;
    /**
     * Set while this watcher rewrites the text, because replace fires afterTextChanged again.
     */
    private boolean editing;

    public DateMaskTextWatcher(PersonalDetailsFragment fragment, SettingsEditText field) {
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) return;
        // Existing slashes are stripped too, so the mask is always rebuilt from the bare digits.
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 8) digits = digits.substring(0, 8);
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A slash goes before the third and fifth digits, so "1205" becomes "12/05" and
            // "120519" becomes "12/05/19".
            if (i == 2 || i == 4) masked.append('/');
            masked.append(digits.charAt(i));
        }
        // Text that is already masked is left untouched.
        if (!masked.toString().equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), masked);
            editing = false;
        }
    }
}
