package results;

import androidx.activity.result.ActivityResultCallback;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;

/**
 * The answers to the permission requests of a screen; 9: the SMS permission of the South African
 * code step. Granted, the code step starts waiting for the SMS again.
 */
public final class ResultHandler implements ActivityResultCallback<Boolean> {

    public final Object owner;
    public final int kind;

    public ResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (kind == 9 && Boolean.TRUE.equals(granted)) {
            ((VerifyAccountZAFragment) owner).startSmsRetrieval();
        }
    }
}
