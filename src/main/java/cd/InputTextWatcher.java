/*
 * Reacts to edits in the request-code dialog's fields, with the reaction chosen once by kind.
 * Kinds 0 and 1 clear the ID or phone error and redraw that field; any other kind recomputes
 * whether the send button may be pressed.
 */
package cd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;

import utils.CollectionUtils;

/**
 * The request-code dialog's text watchers: 0 and 1 hide the error of the ID or phone field and
 * redraw it, 2 enables the send button only while both fields hold text.
 */
public final class InputTextWatcher implements TextWatcher {

    public final RequestCodeDialogFragment dialog;
    public final int kind;

    public InputTextWatcher(RequestCodeDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * This runs after the new text is applied, so getTxt() already sees the edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            // The error line is hidden before updateIdState runs, so the redraw sees no error
            // showing.
            case 0:
                dialog.binding.tvIdPassportErr.setVisibility(View.GONE);
                dialog.updateIdState();
                break;
            case 1:
                dialog.binding.tvPhoneErr.setVisibility(View.GONE);
                dialog.updatePhoneState();
                break;
            // Every kind other than 0 or 1 lands here. For example, an ID holding text with an
            // empty phone disables the button, and once both hold text it is enabled.
            default:
                dialog.binding.btnAction.setEnabled(CollectionUtils.hasText(dialog.binding.etIdOrPassport.getTxt())
                        && CollectionUtils.hasText(dialog.binding.etPhone.getTxt()));
                break;
        }
    }
}
