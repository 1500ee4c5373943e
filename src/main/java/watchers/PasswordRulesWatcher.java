package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;

import device.DeviceInfo;

/**
 * The password rules of the second reset step (4), redrawn as the new password is typed, with the
 * strength of the password: too weak while a rule is not met.
 */
public final class PasswordRulesWatcher implements TextWatcher {

    public final ResetPasswordStep2Fragment fragment;
    public final int[] rules;
    public final int kind;

    public PasswordRulesWatcher(ResetPasswordStep2Fragment fragment, int[] rules, int kind) {
        this.fragment = fragment;
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind != 4 || fragment.binding == null) return;
        String text = s.toString();
        boolean missing = fragment.renderPasswordRules(text, rules, DeviceInfo.requiresPasswordSymbol(), false);
        fragment.binding.tvPwdStrengthValue.setText(missing ? R.string.pwd_strength_too_weak : R.string.pwd_strength_strong);
        fragment.binding.tvPwdStrengthValue.setTextColor(missing ? fragment.weakColor : fragment.strongColor);
        fragment.binding.pbHorizontal.setProgress(text.isEmpty() ? 0 : missing ? 40 : 100);
    }
}
