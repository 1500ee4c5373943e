package formlisteners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import codeconfirmlisteners.CodeConfirmClickListener;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;

/**
 * The keyboard's action key of the registration forms; the number picks the screen. 2: done on the
 * code field sends the code.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final Object owner;
    public final int kind;

    public EditorActionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (kind == 2 && (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL)) {
            CodeConfirmClickListener.submit((CodeConfirmFragment) owner);
            return true;
        }
        return false;
    }
}
