package hc;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;

/**
 * The keyboard's action key; the number picks the screen.
 * <ul>
 * <li>4, 5 (part: registration): the password step (RegaPasswordFragment) and the phone step
 * (RegaPhoneFragment) press their next button (btn_next_step).</li>
 * <li>12 (part: funds): below API 30, the done action on the amount of TransferChipsFragment
 * applies the typed amount.</li>
 * </ul>
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final Object owner;
    public final int mode;

    public EditorActionHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (mode) {
            case 4:
            case 5:
                View next = ((Fragment) owner).requireView().findViewById(R.id.btn_next_step);
                next.performClick();
                return true;
            default:
                if (owner instanceof TransferChipsFragment && actionId == EditorInfo.IME_ACTION_DONE) {
                    ((TransferChipsFragment) owner).onAmountChanged();
                }
                return false;
        }
    }
}
