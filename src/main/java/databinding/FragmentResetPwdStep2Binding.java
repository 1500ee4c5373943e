/*
 * Holds the views of reset-password step 2, handed in once through the constructor. The form has
 * phone, code, new password and confirmation fields, with a strength readout and a rules box. It
 * also has the code-expiry time, a resend link, customer-care contacts in an error box, a
 * horizontal progress bar and the vError view. There is no getRoot, so the root is reached through
 * rootView.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;

import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

/**
 * View binding of the second reset-password step (fragment_reset_pwd_step2).
 */
public final class FragmentResetPwdStep2Binding {

    public final FrameLayout rootView;
    public final Button btnNext;
    /**
     * The four fields are declared in one statement, and the constructor takes them in the order
     * etCode, etConfirmPwd, etPhone, etPwd. Callers must pass them in that order, not in screen
     * order.
     */
    public final SportsBooksEditText etCode, etConfirmPwd, etPhone, etPwd;
    public final LinearLayout llCustomerCareErr, llPwdRules;
    public final ProgressBar pbHorizontal;
    public final RelativeLayout rlRegaCodeSent;
    /**
     * tvExpiresTime is where step 2 shows the expiry that ResetCodeExpirationSubscriber supplies
     * as a lifetime in seconds. The seven TextViews go to the constructor in this declared order.
     */
    public final TextView tvCustomerEmail, tvCustomerPhone, tvExpiresTime, tvPwdStrength, tvPwdStrengthValue,
            tvResendResetCode, tvResetCodeSentDesc;
    public final w_2 vError;

    /**
     * All the parameters of one type are interchangeable at compile time, so passing two of them
     * in the wrong order still compiles but binds the wrong view.
     */
    public FragmentResetPwdStep2Binding(FrameLayout rootView, Button btnNext, SportsBooksEditText etCode,
                                        SportsBooksEditText etConfirmPwd, SportsBooksEditText etPhone,
                                        SportsBooksEditText etPwd, LinearLayout llCustomerCareErr, LinearLayout llPwdRules,
                                        ProgressBar pbHorizontal, RelativeLayout rlRegaCodeSent, TextView tvCustomerEmail,
                                        TextView tvCustomerPhone, TextView tvExpiresTime, TextView tvPwdStrength,
                                        TextView tvPwdStrengthValue, TextView tvResendResetCode,
                                        TextView tvResetCodeSentDesc, w_2 vError) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.etConfirmPwd = etConfirmPwd;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.llCustomerCareErr = llCustomerCareErr;
        this.llPwdRules = llPwdRules;
        this.pbHorizontal = pbHorizontal;
        this.rlRegaCodeSent = rlRegaCodeSent;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvCustomerPhone = tvCustomerPhone;
        this.tvExpiresTime = tvExpiresTime;
        this.tvPwdStrength = tvPwdStrength;
        this.tvPwdStrengthValue = tvPwdStrengthValue;
        this.tvResendResetCode = tvResendResetCode;
        this.tvResetCodeSentDesc = tvResetCodeSentDesc;
        this.vError = vError;
    }
}
