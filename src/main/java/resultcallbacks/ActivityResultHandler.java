package resultcallbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * The results of the screens a step starts; 10: the SMS consent screen of the Kenyan code step
 * (the message the player let the app read: its code fills the code field).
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
        if (kind != 10 || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        String code = SMSReceiver.codeOf(result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
        VerifyAccountFragment fragment = (VerifyAccountFragment) owner;
        if (code != null && fragment.binding != null) fragment.binding.etCode.setText(code);
    }
}
