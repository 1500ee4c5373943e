package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens an MVVM bottom sheet expanded: 0 a full-height sheet, which does not stop halfway when
 * closed by a drag; 1 any other sheet.
 */
public class DialogShowListener implements DialogInterface.OnShowListener {

    public final DialogFragment fragment;
    public final int index;

    public DialogShowListener(DialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (!(dialog instanceof BottomSheetDialog)) {
            return;
        }
        BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
        if (index == 0) {
            behavior.setSkipCollapsed(true);
        }
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
