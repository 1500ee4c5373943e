package listeners;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;

/**
 * The SMS of the South African code step: its code fills the code field; when the wait times out,
 * the links to ask for a code come back.
 */
public final class SmsListener implements SMSReceiver.OTPReceiveListener {

    public final VerifyAccountZAFragment fragment;

    public SmsListener(VerifyAccountZAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOTPReceived(String otp) {
        if (fragment.binding != null) fragment.binding.etCode.setText(otp);
    }

    @Override
    public void onOTPTimeOut() {
        if (fragment.binding != null) fragment.showRegaCodeViews();
    }
}
