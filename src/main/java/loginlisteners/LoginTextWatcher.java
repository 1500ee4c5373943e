/*
 * A text watcher attached to the login fields by number. Only onTextChanged acts, once for every
 * edit, and it calls back into the activity to refresh a button.
 */
package loginlisteners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

/**
 * Typing in a login field: the username (0) rechecks the quick-login shortcut, the password (1)
 * the submit button.
 */
public final class LoginTextWatcher implements TextWatcher {

    public final LoginActivity activity;
    public final int kind;

    public LoginTextWatcher(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any number other than 0 refreshes the submit button, so an unlisted number behaves like
        // the password.
        if (kind == 0) {
            activity.updateBiometricButton();
        } else {
            activity.updateSubmitButton();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
