package cd;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;

/**
 * The request-code dialog's focus listeners: each redraws its field (0 the ID or passport number,
 * 1 the phone).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final RequestCodeDialogFragment dialog;
    public final int kind;

    public FocusChangeListener(RequestCodeDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 0) dialog.updateIdState();
        else dialog.updatePhoneState();
    }
}
