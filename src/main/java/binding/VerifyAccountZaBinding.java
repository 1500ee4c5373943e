/*
 * Holds the views of the South African code-confirmation layout as public final fields, so code
 * that drives the step reads and changes them directly. The constructor fills every field once
 * from views that were already found. Nothing here inflates, finds or checks a view. getRoot hands
 * back the top FrameLayout for attaching to the screen.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * View binding of the South African code step (fragment_rega_verify_account_za, variant 0).
 */
public final class VerifyAccountZaBinding {

    /**
     * The top view of the layout; getRoot returns this same object, typed as View.
     */
    public final FrameLayout root;
    public final Button btnNextStep;
    public final ConstraintLayout clInputPhone, clRegaCode, clZaIdOrPassport;
    public final SettingsEditText etCode, etPhone, etZaIdOrPassport;
    public final LinearLayout llCustomerCareErr;
    /**
     * Declared as a RelativeLayout despite its ll prefix, so any code that casts to it or builds
     * this binding must use that type.
     */
    public final RelativeLayout llForgotRegaCode;
    public final LinearLayout llRegaCodeSent;
    public final TextView tvCodeErr, tvCountryCode, tvCustomerCareErr, tvCustomerEmail, tvCustomerPhone,
            tvForgotRegaCode, tvIdentificationNumber, tvInputHintPhone, tvInputHintRegaCode,
            tvInputHintZaIdOrPassport, tvPhoneErr, tvRequestRegaCode, tvUWillReceive, tvVerifyAccount,
            tvZaIdOrPassportErr;
    public final w_2 errorLayout;
    /**
     * Set by its initializer and not by the constructor, so every instance reports 0.
     */
    public final int variant = 0;

    /**
     * Each argument goes straight into the field of the same name, in declaration order. Nothing
     * is checked, so a null argument is stored as null and fails only later, where that field is
     * used.
     */
    public VerifyAccountZaBinding(FrameLayout root, Button btnNextStep, ConstraintLayout clInputPhone,
                                  ConstraintLayout clRegaCode, ConstraintLayout clZaIdOrPassport,
                                  SettingsEditText etCode, SettingsEditText etPhone, SettingsEditText etZaIdOrPassport,
                                  LinearLayout llCustomerCareErr, RelativeLayout llForgotRegaCode,
                                  LinearLayout llRegaCodeSent, TextView tvCodeErr, TextView tvCountryCode,
                                  TextView tvCustomerCareErr, TextView tvCustomerEmail, TextView tvCustomerPhone,
                                  TextView tvForgotRegaCode, TextView tvIdentificationNumber,
                                  TextView tvInputHintPhone, TextView tvInputHintRegaCode,
                                  TextView tvInputHintZaIdOrPassport, TextView tvPhoneErr,
                                  TextView tvRequestRegaCode, TextView tvUWillReceive, TextView tvVerifyAccount,
                                  TextView tvZaIdOrPassportErr, w_2 errorLayout) {
        this.root = root;
        this.btnNextStep = btnNextStep;
        this.clInputPhone = clInputPhone;
        this.clRegaCode = clRegaCode;
        this.clZaIdOrPassport = clZaIdOrPassport;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etZaIdOrPassport = etZaIdOrPassport;
        this.llCustomerCareErr = llCustomerCareErr;
        this.llForgotRegaCode = llForgotRegaCode;
        this.llRegaCodeSent = llRegaCodeSent;
        this.tvCodeErr = tvCodeErr;
        this.tvCountryCode = tvCountryCode;
        this.tvCustomerCareErr = tvCustomerCareErr;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvCustomerPhone = tvCustomerPhone;
        this.tvForgotRegaCode = tvForgotRegaCode;
        this.tvIdentificationNumber = tvIdentificationNumber;
        this.tvInputHintPhone = tvInputHintPhone;
        this.tvInputHintRegaCode = tvInputHintRegaCode;
        this.tvInputHintZaIdOrPassport = tvInputHintZaIdOrPassport;
        this.tvPhoneErr = tvPhoneErr;
        this.tvRequestRegaCode = tvRequestRegaCode;
        this.tvUWillReceive = tvUWillReceive;
        this.tvVerifyAccount = tvVerifyAccount;
        this.tvZaIdOrPassportErr = tvZaIdOrPassportErr;
        this.errorLayout = errorLayout;
    }

    /**
     * Returns the FrameLayout held in root, widened to View.
     */
    public View getRoot() {
        return root;
    }
}
