package handlers;

import android.widget.CompoundButton;

import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;

/**
 * The check boxes of the Isle of Man personal-details step; the
 * number picks the box (0 the bank-transfer restrictions, 1 the terms and privacy consent). A
 * ticked box loses its error.
 */
public final class PersonalDetailsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PersonalDetailsFragment fragment;
    public final int kind;

    public PersonalDetailsCheckedListener(PersonalDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean isChecked) {
        if (isChecked) {
            box.setError(null);
        }
    }
}
