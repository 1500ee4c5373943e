package verifyaccountlisteners;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

/**
 * The focus listeners of the Kenyan code step: each redraws its field (0 the phone, 1 the code).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final VerifyAccountFragment fragment;
    public final int kind;

    public FocusChangeListener(VerifyAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 0) fragment.updatePhoneInputState();
        else fragment.updateCompleteButton();
    }
}
