package com.sportsbook.shared.common.utils.dialogs;

/**
 * Listener of an InfoDialog (field listener): onConfirm for the positive button, onCancel for the
 * negative one.
 */
public interface PermissionListener {

    void onConfirm();

    default void onCancel() {
    }
}
