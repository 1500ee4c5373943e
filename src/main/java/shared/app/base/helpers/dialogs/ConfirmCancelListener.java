/*
 * Forwards a dialog cancel to the builder's confirm listener, which is read at cancel time, so a
 * listener set after construction still gets it.
 */
package shared.app.base.helpers.dialogs;

import android.content.DialogInterface;

/**
 * A cancelled confirm-bet dialog counts as "cancel".
 */
public class ConfirmCancelListener implements DialogInterface.OnCancelListener {

    public final DialogBuilder builder;

    public ConfirmCancelListener(DialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Without a listener the cancel is dropped.
        if (builder.confirmListener != null) {
            builder.confirmListener.onCancel();
        }
    }
}
