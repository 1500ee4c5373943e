package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;

import events.FieldEvent;

/**
 * The app's list-choice listeners, placed under this name by the
 * build; the number picks the list. 3: the state of the Isle of Man personal-details step goes to
 * the registration's view model (the header row is no state), and its error is hidden.
 */
public final class v1_2 implements AdapterView.OnItemSelectedListener {

    public final Object owner;
    public final int kind;

    public v1_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind != 3 || position == 0) return;
        PersonalDetailsFragment fragment = (PersonalDetailsFragment) owner;
        fragment.listener.getRegistrationViewModel().onFieldChanged(String.valueOf(parent.getItemAtPosition(position)), "state");
        fragment.viewModel.validationResult.setValue(new FieldEvent("state", null));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
