/*
 * Closes the price details dialog on click, through the builder's price detail listener when one
 * is set, or directly otherwise.
 */
package shared.app.base.helpers.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The price details dialog's button.
 */
public class PriceDetailClickListener implements View.OnClickListener {

    public final DialogBuilder builder;
    public final Dialog dialog;

    public PriceDetailClickListener(DialogBuilder builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (builder.priceDetailListener != null) {
            builder.priceDetailListener.close(dialog);
        } else {
            // Fallback so the dialog still closes when no listener was assigned.
            dialog.dismiss();
        }
    }
}
