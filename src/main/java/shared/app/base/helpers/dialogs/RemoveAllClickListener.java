/*
 * Handles both buttons of the remove-all dialog by view id: any click closes it, and only yes,
 * with a listener set, removes the picks.
 */
package shared.app.base.helpers.dialogs;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.za.R;

/**
 * Both buttons of the remove-all dialog close it; yes removes every pick.
 */
public class RemoveAllClickListener implements View.OnClickListener {

    public final DialogBuilder builder;
    public final Dialog dialog;

    public RemoveAllClickListener(DialogBuilder builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before any check, so every button closes the dialog whether or not a listener
        // exists.
        dialog.dismiss();
        if (view.getId() == R.id.btn_yes && builder.removeAllListener != null) {
            builder.removeAllListener.onRemoveAll();
        }
    }
}
