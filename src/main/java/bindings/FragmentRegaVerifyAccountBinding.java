/*
 * Bundles the views of the Kenyan code step into public final fields, so callers reach each one
 * without looking it up. The constructor only copies its arguments, and getRoot returns the top
 * FrameLayout.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * View binding of the code step of the Kenyan registration (fragment_rega_verify_account).
 */
public final class FragmentRegaVerifyAccountBinding {

    /**
     * The view the step attaches to its screen; getRoot returns it as a View.
     */
    public final FrameLayout root;
    public final Button btnComplete;
    public final ConstraintLayout clInputPhone, clRegaCode, clVerifyAccount;
    public final SettingsEditText etCode, etPhone;
    public final TextView tvCodeErr, tvCountryCode, tvFillRegaCode, tvInputHintPhone, tvInputHintRegaCode,
            tvPhoneErr, tvUWillReceive, tvVerifyAccount;

    /**
     * Copies the arguments into the fields of the same names. Nulls are kept as given, so a
     * missing view shows up only when its field is read.
     */
    public FragmentRegaVerifyAccountBinding(FrameLayout root, Button btnComplete, ConstraintLayout clInputPhone,
                                            ConstraintLayout clRegaCode, ConstraintLayout clVerifyAccount,
                                            SettingsEditText etCode, SettingsEditText etPhone, FrameLayout container,
                                            TextView tvCodeErr, TextView tvCountryCode, TextView tvFillRegaCode,
                                            TextView tvInputHintPhone, TextView tvInputHintRegaCode, TextView tvPhoneErr,
                                            TextView tvUWillReceive, TextView tvVerifyAccount) {
        this.root = root;
        this.btnComplete = btnComplete;
        this.clInputPhone = clInputPhone;
        this.clRegaCode = clRegaCode;
        this.clVerifyAccount = clVerifyAccount;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvCodeErr = tvCodeErr;
        this.tvCountryCode = tvCountryCode;
        this.tvFillRegaCode = tvFillRegaCode;
        this.tvInputHintPhone = tvInputHintPhone;
        this.tvInputHintRegaCode = tvInputHintRegaCode;
        this.tvPhoneErr = tvPhoneErr;
        this.tvUWillReceive = tvUWillReceive;
        this.tvVerifyAccount = tvVerifyAccount;
    }

    /**
     * Hands out the root stored at construction, widened to View.
     */
    public View getRoot() {
        return root;
    }
}
