package keyboard;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the soft keyboard on a field once it has the focus; 1: a field of the South African code
 * step.
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final InputMethodManager imm;
    public final View field;
    public final int kind;

    public ShowKeyboardRunnable(InputMethodManager imm, View field, int kind) {
        this.imm = imm;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (imm != null) imm.showSoftInput(field, 0);
    }
}
