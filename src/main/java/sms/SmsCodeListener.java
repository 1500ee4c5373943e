/*
 * Takes the code read from an SMS and writes it into the reset fragment's code field only when
 * kind is 3; other kinds ignore it.
 */
package sms;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;

/**
 * The SMS of the second reset step (3): its code fills the code field.
 */
public final class SmsCodeListener implements SMSReceiver.OTPReceiveListener {

    public final ResetPasswordStep2Fragment fragment;
    public final int kind;

    public SmsCodeListener(ResetPasswordStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onOTPReceived(String otp) {
        // The binding check skips the write when the fragment currently has no binding.
        if (kind == 3 && fragment.binding != null) fragment.binding.etCode.setText(otp);
    }

    /**
     * A timeout leaves the field untouched.
     */
    @Override
    public void onOTPTimeOut() {
    }
}
