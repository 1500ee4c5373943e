package handlers;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;

/**
 * The clicks of the second reset-password step: 0 send the code again (through step 1's view
 * model, as a resend), 1 and 2 show or hide the password and its confirmation, 3 change the
 * password.
 */
public final class ClickHandler implements View.OnClickListener {

    public final ResetPasswordStep2Fragment fragment;
    public final int kind;

    public ClickHandler(ResetPasswordStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                String idNumber = fragment.viewModel.params != null ? fragment.viewModel.params.getZaID() : "";
                fragment.step1ViewModel.sendResetRequest(fragment.binding.etPhone.getText(), "",
                        idNumber == null ? "" : idNumber, true);
                break;
            case 1:
                fragment.togglePasswordVisibility(fragment.binding.etPwd.getEditText(), (ImageView) view);
                break;
            case 2:
                fragment.togglePasswordVisibility(fragment.binding.etConfirmPwd.getEditText(), (ImageView) view);
                break;
            default:
                fragment.submitResetPassword();
                break;
        }
    }
}
