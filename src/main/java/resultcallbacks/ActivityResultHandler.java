package resultcallbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * The results of the screens a step starts: the SMS consent screen (the message the player let the
 * app read: its code fills the code field) of the Kenyan code step (10) and of the second reset
 * step (11).
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public final Object owner;
    public final int kind;

    public ActivityResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if ((kind != 10 && kind != 11) || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        String code = SMSReceiver.codeOf(result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
        if (kind == 10) {
            VerifyAccountFragment fragment = (VerifyAccountFragment) owner;
            if (code != null && fragment.binding != null) fragment.binding.etCode.setText(code);
        } else {
            ResetPasswordStep2Fragment fragment = (ResetPasswordStep2Fragment) owner;
            if (code != null && fragment.binding != null) fragment.binding.etCode.setText(code);
        }
    }
}
