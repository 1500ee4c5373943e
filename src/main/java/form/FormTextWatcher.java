package form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;

import events.FieldEvent;

/**
 * part: registration (issue 6): a field of the Isle of Man personal-details step: each change
 * goes to the registration's view model under the field's name (the city has none there), and the
 * field's error is hidden.
 */
public final class FormTextWatcher implements TextWatcher {

    public final PersonalDetailsFragment fragment;
    public final EditText field;

    public FormTextWatcher(PersonalDetailsFragment fragment, EditText field) {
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
        String type = fieldName(field.getId());
        if (type == null) return;
        fragment.listener.getRegistrationViewModel().onFieldChanged(s.toString(), type);
        fragment.viewModel.validationResult.q(new FieldEvent(type, null));
    }

    /** The view model's name of the field, or null for one it does not keep. */
    public static String fieldName(int id) {
        if (id == R.id.et_first_name) return "name";
        if (id == R.id.et_last_name) return "surname";
        if (id == R.id.et_dob) return "date_of_birth";
        if (id == R.id.et_number_id || id == R.id.et_number_id_chile) return "identification_number";
        if (id == R.id.et_referral) return "referral_code";
        return null;
    }
}
