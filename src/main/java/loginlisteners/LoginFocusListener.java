package loginlisteners;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

/**
 * Focus moving on or off a login field: the username (0) rechecks the quick-login shortcut, the
 * password (1, 2) the submit button.
 */
public final class LoginFocusListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;
    public final int kind;

    public LoginFocusListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (kind == 0) {
            activity.updateBiometricButton();
        } else {
            activity.updateSubmitButton();
        }
    }
}
