/*
 * Holds final references to the password step's views, set once by the constructor and never
 * reassigned. bindingType is fixed at 0 by its initializer rather than passed in, and getRoot
 * returns the field named root as a View.
 */
package dc;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * View binding of the registration's password step (fragment_rega_password; the only layout
 * bound under this name, bindingType 0).
 */
public final class RequestCodeBinding {

    public final FrameLayout root;
    public final Button btnNextStep;
    public final ConstraintLayout clInputPwd;
    public final SettingsEditText etPwd;
    public final LinearLayout llPwdRules;
    public final ProgressBar pbHorizontal;
    public final TextView tvInputHintPwd;
    public final TextView tvPwd;
    public final TextView tvPwdErr;
    public final TextView tvPwdInstructions;
    public final TextView tvPwdStrength;
    public final TextView tvPwdStrengthValue;
    public final TextView tvShowHidePwd;
    /**
     * Initialized here, so every instance reports 0 and no constructor argument can change it.
     */
    public final int bindingType = 0;

    /**
     * Seven TextView parameters end the list, so passing them in the wrong order compiles and
     * binds the wrong text views. They must follow the field order.
     */
    public RequestCodeBinding(FrameLayout root, Button btnNextStep, ConstraintLayout clInputPwd, SettingsEditText etPwd,
                              FrameLayout container, LinearLayout llPwdRules, ProgressBar pbHorizontal,
                              TextView tvInputHintPwd, TextView tvPwd, TextView tvPwdErr, TextView tvPwdInstructions,
                              TextView tvPwdStrength, TextView tvPwdStrengthValue, TextView tvShowHidePwd) {
        this.root = root;
        this.btnNextStep = btnNextStep;
        this.clInputPwd = clInputPwd;
        this.etPwd = etPwd;
        this.llPwdRules = llPwdRules;
        this.pbHorizontal = pbHorizontal;
        this.tvInputHintPwd = tvInputHintPwd;
        this.tvPwd = tvPwd;
        this.tvPwdErr = tvPwdErr;
        this.tvPwdInstructions = tvPwdInstructions;
        this.tvPwdStrength = tvPwdStrength;
        this.tvPwdStrengthValue = tvPwdStrengthValue;
        this.tvShowHidePwd = tvShowHidePwd;
    }

    public View getRoot() {
        return root;
    }
}
