package selector;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The listeners the bottom sheets share. onShowListener opens the
 * sheet fully as soon as it shows, so the whole picker is in view.
 */
public final class DialogListeners {

    public static final DialogInterface.OnShowListener onShowListener = dialog -> {
        View sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    };

    private DialogListeners() {
    }
}
