package k9;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;

/**
 * Opens the soft keyboard on a step's field once it has the focus; the number picks the screen.
 * 0: a field of the request-code dialog. 1: a field of the South African code step. 7: the
 * ID-number step.
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final Object owner;
    public final InputMethodManager imm;
    public final View field;
    public final int kind;

    public ShowKeyboardRunnable(Object owner, InputMethodManager imm, int kind) {
        this.owner = owner;
        this.imm = imm;
        this.field = null;
        this.kind = kind;
    }

    public ShowKeyboardRunnable(InputMethodManager imm, View field, int kind) {
        this.owner = null;
        this.imm = imm;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                if (imm != null) imm.showSoftInput(field, 0);
                break;
            case 7:
                if (imm != null) {
                    IdentificationNumberFragment fragment = (IdentificationNumberFragment) owner;
                    if (fragment.binding != null) imm.showSoftInput(fragment.binding.e, 0);
                }
                break;
            default:
                break;
        }
    }
}
