package shared.app.base.ui.betslip;

import android.content.DialogInterface;

/**
 * The share dialog's dismiss listener: the slip has nothing to do when it closes.
 */
public enum ShareDialogListener implements DialogInterface.OnDismissListener {
    INSTANCE;

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
