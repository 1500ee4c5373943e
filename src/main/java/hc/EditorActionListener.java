package hc;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;

/**
 * The keyboard's action key on the registration steps; the number picks the screen. 7: done in
 * the ID-number step presses its next button.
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
        if (kind == 7 && actionId == EditorInfo.IME_ACTION_DONE) {
            ((IdentificationNumberFragment) owner).binding.c.performClick();
            return true;
        }
        return false;
    }
}
