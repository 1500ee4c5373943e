package sheets;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a full-height sheet in the given state (3, expanded): a drag puts it back instead of
 * letting it collapse halfway.
 */
public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final DialogFragment fragment;
    public final int state;

    public BottomSheetStateCallback(DialogFragment fragment, int state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            BottomSheetBehavior.from(bottomSheet).setState(state);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
