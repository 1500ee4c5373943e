package loginlisteners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

/**
 * The keyboard's action key on the sign-in forms; the number picks the screen. 9: the code field of
 * the Kenyan code step presses its complete button.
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
        if (kind == 9 && owner instanceof VerifyAccountFragment) {
            ((VerifyAccountFragment) owner).binding.btnComplete.performClick();
            return true;
        }
        return false;
    }
}
