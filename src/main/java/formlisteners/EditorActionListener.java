package formlisteners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import codeconfirmlisteners.CodeConfirmClickListener;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;

/**
 * The keyboard's action key of the registration forms; the number picks the screen. 2: done on the
 * code field sends the code. 1: the Isle of Man account step's username and password: the
 * field's tooltip closes as the keyboard moves on (next) or closes (done).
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
        if (kind == 1) {
            ((com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment) owner).dismissTooltip(null);
        }
        return false;
    }
}
