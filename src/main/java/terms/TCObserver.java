package terms;

import com.evtario.sportpesa.authmodule.ui.tc.TCDialogFragment;

import tcpphandlers.TCPPObserver;

/** The terms dialog's name for the terms dialogs' observers (tcpphandlers.TCPPObserver): its answers. */
public final class TCObserver extends TCPPObserver {

    public TCObserver(TCDialogFragment fragment, int kind) {
        super(fragment, kind);
    }
}
