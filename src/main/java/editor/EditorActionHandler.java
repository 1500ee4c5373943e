package editor;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;

/**
 * The keyboard's action key; 8: on the code field of the South African code step it presses the
 * next button.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final Object owner;
    public final int kind;

    public EditorActionHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (kind == 8) {
            ((VerifyAccountZAFragment) owner).binding.btnNextStep.performClick();
            return true;
        }
        return false;
    }
}
