package editor;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

/**
 * The keyboard's Done key in the login screen's password field: signs in as the login button
 * does, when the button is enabled.
 */
public final class LoginEditorActionListener implements TextView.OnEditorActionListener {

    public final LoginActivity activity;
    public final int kind;

    public LoginEditorActionListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;
        Button login = (Button) activity.binding.btnLogin;
        if (login.isEnabled()) {
            activity.onViewClicked(login);
        }
        return true;
    }
}
