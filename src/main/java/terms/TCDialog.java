package terms;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.evtario.sportpesa.authmodule.ui.tc.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;

/**
 * The window of the terms dialogs (0: TCDialogFragment, 1: TCPPDialogFragment). The player answers
 * with the dialog's buttons: the back key declines, as the cancel button does.
 */
public final class TCDialog extends AppCompatDialog {

    public final Object fragment;
    public final int kind;

    public TCDialog(Object fragment, Context context, int theme, int kind) {
        super(context, theme);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBackPressed() {
        if (kind == 0) {
            ((TCDialogFragment) fragment).binding.w.performClick();
        } else {
            ((TCPPDialogFragment) fragment).binding.btnCancel.performClick();
        }
    }
}
