package handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;

/**
 * The keyboard's action key on the second reset-password step: 0 done on the confirmation sends
 * the form, 1 checks that both passwords match, 2 moves from the password to its confirmation,
 * 3 sends the form from the confirmation.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final ResetPasswordStep2Fragment fragment;
    public final int kind;

    public EditorActionHandler(ResetPasswordStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 1:
                ResetPasswordStep2Fragment.checkPasswordsMatch(fragment);
                return false;
            case 2:
                fragment.binding.etConfirmPwd.getEditText().requestFocus();
                return true;
            default:
                fragment.submitResetPassword();
                return true;
        }
    }
}
