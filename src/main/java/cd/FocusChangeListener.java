package cd;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

/**
 * The focus listeners of the code forms: each redraws its field. The request-code dialog: 0 the
 * ID or passport number, 1 the phone. The Kenyan code step (VerifyAccountFragment): 0 the phone,
 * 1 the code.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final Object dialog;
    public final int kind;

    public FocusChangeListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (dialog instanceof VerifyAccountFragment) {
            VerifyAccountFragment fragment = (VerifyAccountFragment) dialog;
            if (kind == 0) fragment.updatePhoneInputState();
            else fragment.updateCompleteButton();
            return;
        }
        RequestCodeDialogFragment requestCode = (RequestCodeDialogFragment) dialog;
        if (kind == 0) requestCode.updateIdState();
        else requestCode.updatePhoneState();
    }
}
