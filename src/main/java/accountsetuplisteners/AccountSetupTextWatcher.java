package accountsetuplisteners;

import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import form.FormTextWatcher;

/**
 * The Isle of Man account step's name for the registration's field
 * watcher (form.FormTextWatcher): each change goes to the view model, the field's error is hidden.
 */
public final class AccountSetupTextWatcher extends FormTextWatcher {

    public AccountSetupTextWatcher(AccountSetupFragment fragment, SettingsEditText field) {
        super(fragment, field);
    }
}
