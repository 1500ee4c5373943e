package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * The results of the screens a step starts; 11: the SMS consent screen of the second reset step
 * (the message the player let the app read: its code fills the code field).
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public final ResetPasswordStep2Fragment fragment;
    public final int kind;

    public ActivityResultHandler(ResetPasswordStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind != 11 || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        String code = SMSReceiver.codeOf(result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
        if (code != null && fragment.binding != null) fragment.binding.etCode.setText(code);
    }
}
