package form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;

import accountsetuplisteners.AccountSetupObserver;

import events.FieldEvent;

/**
 * A field of the Isle of Man registration's steps: each change goes
 * to the registration's view model under the field's name, and the field's error is hidden. The
 * personal-details step (the city has no name there); the account step (AccountSetupFragment),
 * which names this watcher accountsetuplisteners.AccountSetupTextWatcher.
 */
public class FormTextWatcher implements TextWatcher {

    public final Object fragment;
    public final EditText field;

    public FormTextWatcher(PersonalDetailsFragment fragment, EditText field) {
        this((Object) fragment, field);
    }

    protected FormTextWatcher(Object fragment, EditText field) {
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
        if (fragment instanceof AccountSetupFragment) {
            AccountSetupFragment setup = (AccountSetupFragment) fragment;
            String type = accountFieldName(field.getId());
            setup.host.getRegistrationViewModel().onFieldChanged(s.toString(), type);
            View error = AccountSetupObserver.errorView(setup, type);
            if (error != null) error.setVisibility(View.GONE);
            return;
        }
        PersonalDetailsFragment details = (PersonalDetailsFragment) fragment;
        String type = fieldName(field.getId());
        if (type == null) return;
        details.listener.getRegistrationViewModel().onFieldChanged(s.toString(), type);
        details.viewModel.validationResult.setValue(new FieldEvent(type, null));
    }

    /** The view model's name of a personal-details field, or null for one it does not keep. */
    public static String fieldName(int id) {
        if (id == R.id.et_first_name) return "name";
        if (id == R.id.et_last_name) return "surname";
        if (id == R.id.et_dob) return "date_of_birth";
        if (id == R.id.et_number_id || id == R.id.et_number_id_chile) return "identification_number";
        if (id == R.id.et_referral) return "referral_code";
        return null;
    }

    /** The view model's name of an account-step field. */
    public static String accountFieldName(int id) {
        if (id == R.id.et_username) return "username";
        if (id == R.id.et_pwd) return "password";
        if (id == R.id.et_email) return "email_address";
        return "phone";
    }
}
