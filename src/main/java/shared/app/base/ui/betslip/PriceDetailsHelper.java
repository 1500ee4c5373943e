package shared.app.base.ui.betslip;

import android.app.Dialog;

/**
 * The price details dialog's close button: it only closes the dialog.
 */
public enum PriceDetailsHelper {
    INSTANCE;

    public void close(Dialog dialog) {
        dialog.dismiss();
    }
}
