package hc;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;

/**
 * Below API 30: the keyboard's done action on the amount applies the typed amount.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final TransferChipsFragment fragment;
    public final int mode;

    public EditorActionHandler(TransferChipsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.onAmountChanged();
        }
        return false;
    }
}
