package handlers;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;

/**
 * The clicks of the Isle of Man personal-details step; the number
 * picks the view. 0 the tooltips' content: the tooltips close; 1 the arrow of the state list: the
 * list opens.
 */
public final class PersonalDetailsClickListener implements View.OnClickListener {

    public final PersonalDetailsFragment fragment;
    public final int kind;

    public PersonalDetailsClickListener(PersonalDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.dismissTooltips(null);
        } else {
            fragment.binding.spinnerState.performClick();
        }
    }
}
