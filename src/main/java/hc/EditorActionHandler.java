package hc;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.R;

/**
 * The keyboard's action key on the registration steps; the number picks the screen. It presses
 * the step's next button (btn_next_step): 4 the password step (RegaPasswordFragment), 5 the phone
 * step (RegaPhoneFragment).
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
        switch (kind) {
            case 4:
            case 5:
                View next = ((Fragment) owner).requireView().findViewById(R.id.btn_next_step);
                next.performClick();
                return true;
            default:
                return false;
        }
    }
}
