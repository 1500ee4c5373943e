package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;

/**
 * The answers to the permission requests of a screen; 6: the SMS permission of the code step.
 * Granted, the step starts waiting for the SMS again.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {

    public final Object owner;
    public final int kind;

    public PermissionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (kind == 6 && Boolean.TRUE.equals(granted)) ((CodeConfirmFragment) owner).startSmsRetriever();
    }
}
