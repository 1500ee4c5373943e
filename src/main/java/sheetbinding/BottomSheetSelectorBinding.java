package sheetbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of the AstroPay code sheet (dialog_fragment_astropay_code): the close icon, the code
 * with its copy row and the amount. Holds the views the sheet and its click handlers use.
 */
public final class BottomSheetSelectorBinding {

    public final FrameLayout rootView;
    public final ImageView imgClose;
    public final TextView tvAmount;
    public final TextView tvCodeCopy;
    public final TextView tvCodeValue;

    public BottomSheetSelectorBinding(FrameLayout rootView, FrameLayout flRoot, ImageView imgClose,
                                      ImageView imgCodeCopy, LinearLayout llCopyTheCode, TextView tvAmount,
                                      TextView tvAmountTitle, TextView tvCodeCopy, TextView tvCodeValue,
                                      TextView tvShareBetTitle, View vSeparator) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvAmount = tvAmount;
        this.tvCodeCopy = tvCodeCopy;
        this.tvCodeValue = tvCodeValue;
    }

    public View getRoot() {
        return rootView;
    }
}
