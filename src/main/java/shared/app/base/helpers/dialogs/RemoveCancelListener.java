/*
 * Cancel handler for the remove-all dialog; its empty body means a cancel leaves the slip and its
 * picks as they are.
 */
package shared.app.base.helpers.dialogs;

import android.content.DialogInterface;

/**
 * A cancelled remove-all dialog removes nothing.
 */
public class RemoveCancelListener implements DialogInterface.OnCancelListener {

    public final DialogBuilder builder;

    public RemoveCancelListener(DialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
