/*
 * Hides a field's error as soon as its text changes, then asks the fragment to redraw the matching
 * control. A kind of 0 means the phone field; any other value takes the code branch.
 */
package verifyaccountlisteners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

/**
 * The text watchers of the Kenyan code step: typing hides the field's error and redraws it (0 the
 * phone, 1 the code).
 */
public final class TextChangeWatcher implements TextWatcher {

    public final VerifyAccountFragment fragment;
    public final int kind;

    public TextChangeWatcher(VerifyAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts; the other two are left empty. On each branch the error is hidden
     * before the fragment's update call.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            fragment.binding.tvPhoneErr.setVisibility(View.GONE);
            fragment.updatePhoneInputState();
        } else {
            fragment.binding.tvCodeErr.setVisibility(View.GONE);
            fragment.updateCompleteButton();
        }
    }
}
