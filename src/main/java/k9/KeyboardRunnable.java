package k9;

import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;

/**
 * Opens the soft keyboard on a step's field once it has the focus; the number picks the screen.
 * 4: the password step.
 */
public final class KeyboardRunnable implements Runnable {

    public final Object owner;
    public final InputMethodManager imm;
    public final int kind;

    public KeyboardRunnable(Object owner, InputMethodManager imm, int kind) {
        this.owner = owner;
        this.imm = imm;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 && imm != null) {
            RegaPasswordFragment fragment = (RegaPasswordFragment) owner;
            if (fragment.binding != null) imm.showSoftInput(fragment.binding.etPwd, 0);
        }
    }
}
