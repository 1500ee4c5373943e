package accountsetuplisteners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * part: registration (issue 6): a field of the Isle of Man account step: each change goes to the
 * registration's view model under the field's name, and the field's error is hidden.
 */
public final class AccountSetupTextWatcher implements TextWatcher {

    public final AccountSetupFragment fragment;
    public final SettingsEditText field;

    public AccountSetupTextWatcher(AccountSetupFragment fragment, SettingsEditText field) {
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
        fragment.host.getRegistrationViewModel().onFieldChanged(s.toString(), type);
        View error = AccountSetupObserver.errorView(fragment, type);
        if (error != null) error.setVisibility(View.GONE);
    }

    /** The view model's name of the field. */
    public static String fieldName(int id) {
        if (id == R.id.et_username) return "username";
        if (id == R.id.et_pwd) return "password";
        if (id == R.id.et_email) return "email_address";
        return "phone";
    }
}
