package accountlisteners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;

/** part: registration (issue 6): the keyboard's done key on the confirm field sends the form (0). */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final AccountFragment fragment;
    public final int kind;

    public EditorActionListener(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AccountSteps.submit(fragment);
            return true;
        }
        return false;
    }
}
