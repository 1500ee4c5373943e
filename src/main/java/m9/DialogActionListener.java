package m9;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.sportsbook.shared.common.utils.dialogs.PermissionListener;

/**
 * The game-error dialog's "back to homepage" (20: Aviator, 21: casino): the main screen goes back
 * to its first tab.
 */
public final class DialogActionListener implements PermissionListener {

    public final Fragment fragment;
    public final int mode;

    public DialogActionListener(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onConfirm() {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof BaseNavActivity) {
            ((BaseNavActivity<?>) activity).selectTab(0);
        }
    }
}
