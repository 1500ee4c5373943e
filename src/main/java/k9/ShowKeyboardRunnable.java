package k9;

import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;

/**
 * Opens the soft keyboard on a step's field once it has the focus; the number picks the screen.
 * 7: the ID-number step.
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final Object owner;
    public final InputMethodManager imm;
    public final int kind;

    public ShowKeyboardRunnable(Object owner, InputMethodManager imm, int kind) {
        this.owner = owner;
        this.imm = imm;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7 && imm != null) {
            IdentificationNumberFragment fragment = (IdentificationNumberFragment) owner;
            if (fragment.binding != null) imm.showSoftInput(fragment.binding.e, 0);
        }
    }
}
