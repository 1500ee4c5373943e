package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;

import device.DeviceInfo;

/**
 * The password rules of a step, redrawn as the password is typed, with the strength of the
 * password; the number picks the screen.
 * 3: the registration's password step, which also hides its error; the strength is the share of
 * the rules the password meets.
 * 4: the second reset step; the strength is too weak while a rule is not met.
 */
public final class PasswordRulesWatcher implements TextWatcher {

    public final Object owner;
    public final int[] rules;
    public final int kind;

    public PasswordRulesWatcher(Object owner, int[] rules, int kind) {
        this.owner = owner;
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
        switch (kind) {
            case 3:
                showRegistrationRules((RegaPasswordFragment) owner, s.toString());
                break;
            case 4:
                showResetRules((ResetPasswordStep2Fragment) owner, s.toString());
                break;
            default:
                break;
        }
    }

    private void showRegistrationRules(RegaPasswordFragment fragment, String text) {
        fragment.binding.tvPwdErr.setVisibility(View.GONE);
        fragment.showPasswordRules(text, rules, DeviceInfo.isStrictPasswordMarket());
        fragment.updateHoverState();

        int classes = (text.matches(".*[A-Z].*") ? 1 : 0) + (text.matches(".*[a-z].*") ? 1 : 0)
                + (text.matches(".*[0-9].*") ? 1 : 0) + (text.matches(".*[_*$%@!?\\-].*") ? 1 : 0)
                + (text.length() >= 8 ? 1 : 0);
        int label = classes >= 5 ? R.string.pwd_strength_strong : classes >= 3 ? R.string.pwd_strength_acceptable
                : R.string.pwd_strength_too_weak;
        int color = classes >= 5 ? fragment.colorStrong : classes >= 3 ? fragment.colorAcceptable : fragment.colorTooWeak;
        fragment.binding.pbHorizontal.setProgress(text.isEmpty() ? 0 : classes * 20);
        fragment.binding.tvPwdStrengthValue.setText(label);
        fragment.binding.tvPwdStrengthValue.setTextColor(color);
    }

    private void showResetRules(ResetPasswordStep2Fragment fragment, String text) {
        if (fragment.binding == null) return;
        boolean missing = fragment.renderPasswordRules(text, rules, DeviceInfo.requiresPasswordSymbol(), false);
        fragment.binding.tvPwdStrengthValue.setText(missing ? R.string.pwd_strength_too_weak : R.string.pwd_strength_strong);
        fragment.binding.tvPwdStrengthValue.setTextColor(missing ? fragment.weakColor : fragment.strongColor);
        fragment.binding.pbHorizontal.setProgress(text.isEmpty() ? 0 : missing ? 40 : 100);
    }
}
