package app.main.core.common.utils.dialogs;

import com.sportsbook.shared.common.utils.dialogs.PermissionListener;

/**
 * Listener of an InfoDialog under the main screen's names: the dialog's confirm button is
 * onPositive.
 */
public interface InfoDialogListener extends PermissionListener {

    void onPositive();

    void onNegative();

    @Override
    void onCancel();

    @Override
    default void onConfirm() {
        onPositive();
    }
}
