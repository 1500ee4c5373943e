/*
 * Handles the two clicks of the registration password step, chosen by kind. The next button stores
 * the typed password in the view model's registration params, validates it there and publishes
 * either the error id or the password to the view model's live data. The show/hide link toggles
 * masking on the password field.
 */
package wc;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * The password step's clicks: 0 the next button checks the password against the password rules,
 * 1 the show/hide link shows the password in clear or masks it again.
 */
public final class PasswordClickListener implements View.OnClickListener {

    public final RegaPasswordFragment fragment;
    public final int kind;

    public PasswordClickListener(RegaPasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingsEditText field = fragment.binding.etPwd;
        if (kind == 0) {
            RegaPasswordViewModel model = fragment.viewModel;
            String pwd = field.getTxt();
            model.registrationParams.setPwd(pwd);
            // validatePwd gives a string resource id, with 0 meaning the password passed, so only
            // a non-zero id reaches errorData.
            int error = model.registrationParams.validatePwd();
            if (error != 0) {
                model.errorData.setValue(error);
            } else {
                model.validityData.setValue(pwd);
            }
        } else if (kind == 1) {
            // A null transformation method shows the text in clear, so a non-null one means
            // masked; the toggle swaps the two and labels the link with the action it now offers.
            boolean masked = field.getTransformationMethod() != null;
            field.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
            fragment.binding.tvShowHidePwd.setText(masked ? R.string.rega_hide_password : R.string.rega_show_password);
            // Puts the cursor back at the end of the password after the swap.
            field.setSelection(field.getTxt().length());
        }
    }
}
