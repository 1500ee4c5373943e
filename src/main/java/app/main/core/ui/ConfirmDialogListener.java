package app.main.core.ui;

import com.sportsbook.shared.common.utils.dialogs.PermissionListener;

import app.main.core.funds.main.callbacks.FundsCallbacks;

/**
 * A confirmation the main screen asks for: confirming opens the page reIdArg names (the menu
 * pages of MainActivity.openMenuPage).
 */
public class ConfirmDialogListener implements PermissionListener {

    public final FundsCallbacks activity;
    public final boolean isPwdList;
    public final String replacedId;
    public final String reIdArg;

    public ConfirmDialogListener(FundsCallbacks activity, boolean isPwdList, String replacedId, String reIdArg) {
        this.activity = activity;
        this.isPwdList = isPwdList;
        this.replacedId = replacedId;
        this.reIdArg = reIdArg;
    }

    @Override
    public void onConfirm() {
        if (reIdArg != null) {
            activity.openMenuPage(reIdArg);
        }
    }
}
