package ic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;

import device.DeviceInfo;

/**
 * The password rules of a step, redrawn as the password is typed; the number picks the screen.
 * 3: the registration's password step, which also hides its error and shows the strength of the
 * password (the share of the rules it meets).
 */
public final class RulesTextWatcher implements TextWatcher {

    public final Object owner;
    public final int[] rules;
    public final int kind;

    public RulesTextWatcher(Object owner, int[] rules, int kind) {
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
        if (kind != 3) return;
        RegaPasswordFragment fragment = (RegaPasswordFragment) owner;
        String text = s.toString();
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
}
