package marketviews;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.ui.home.market.SelectMarketBottomDialog;

/**
 * The market picker is shown; the number picks what follows. 0: the sheet opens at its full
 * height, so every market row can be reached.
 */
public final class MarketDialogShowListener implements DialogInterface.OnShowListener {
    public final SelectMarketBottomDialog dialog;
    public final int kind;

    public MarketDialogShowListener(SelectMarketBottomDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface shown) {
        if (kind == 0 && dialog.getDialog() != null) {
            View sheet = dialog.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
