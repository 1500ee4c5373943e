package tcpphandlers;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.tc.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;

import listeners.TermsListener;

/**
 * The answers of the terms dialogs (the terms and privacy-policy dialog, and under the name
 * terms.TCObserver the terms dialog): 0 the outcome (the new login when accepted, false when
 * declined): the host hears of it and the dialog closes; 1 a refused request, shown to the player.
 */
public class TCPPObserver implements Observer<Object> {

    public final DialogFragment fragment;
    public final int kind;

    public TCPPObserver(TCPPDialogFragment fragment, int kind) {
        this((DialogFragment) fragment, kind);
    }

    protected TCPPObserver(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            boolean accepted = !Boolean.FALSE.equals(value);
            TermsListener listener = fragment instanceof TCDialogFragment
                    ? ((TCDialogFragment) fragment).listener
                    : ((TCPPDialogFragment) fragment).listener;
            if (listener != null) {
                if (accepted) listener.onTermsAccepted();
                else listener.onTermsDeclined();
            } else if (accepted && fragment.getActivity() instanceof MainActivity) {
                // Opened by the main screen's login, which waits on the terms: it restarts logged in.
                ((MainActivity) fragment.getActivity()).restartMainActivity();
            }
            fragment.dismiss();
        } else {
            Toast.makeText(fragment.requireContext(), String.valueOf(value), Toast.LENGTH_LONG).show();
        }
    }
}
