package codeconfirmlisteners;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;

/**
 * The SMS of the code step: its code fills the code field and is sent; when the wait times out the
 * resend links show.
 */
public final class SmsCallback implements SMSReceiver.OTPReceiveListener {

    public final CodeConfirmFragment fragment;

    public SmsCallback(CodeConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOTPReceived(String otp) {
        if (fragment.binding == null) return;
        fragment.binding.codeInput.setText(otp);
        CodeConfirmClickListener.submit(fragment);
    }

    @Override
    public void onOTPTimeOut() {
        if (fragment.binding != null) fragment.showResendOptions();
    }
}
