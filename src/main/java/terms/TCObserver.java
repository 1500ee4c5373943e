package terms;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.tc.TCDialogFragment;

/**
 * The terms dialog's answers: 0 the outcome (the new login when accepted, false when declined):
 * the host hears of it and the dialog closes; 1 a refused request, shown to the player.
 */
public final class TCObserver implements Observer<Object> {

    public final TCDialogFragment fragment;
    public final int kind;

    public TCObserver(TCDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            boolean accepted = !Boolean.FALSE.equals(value);
            if (fragment.listener != null) {
                if (accepted) fragment.listener.onTermsAccepted();
                else fragment.listener.onTermsDeclined();
            }
            fragment.dismiss();
        } else {
            Toast.makeText(fragment.requireContext(), String.valueOf(value), Toast.LENGTH_LONG).show();
        }
    }
}
