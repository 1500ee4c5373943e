package smslisteners;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;

/**
 * The SMS of a code step; 2: the Kenyan code step, whose code field the code of the SMS fills.
 */
public final class SmsRetrievedListener implements SMSReceiver.OTPReceiveListener {

    public final Object owner;
    public final int kind;

    public SmsRetrievedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onOTPReceived(String otp) {
        VerifyAccountFragment fragment = (VerifyAccountFragment) owner;
        if (kind == 2 && fragment.binding != null) fragment.binding.etCode.setText(otp);
    }

    @Override
    public void onOTPTimeOut() {
    }
}
