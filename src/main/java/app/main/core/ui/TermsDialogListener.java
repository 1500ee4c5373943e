package app.main.core.ui;

import android.content.Context;

import com.sportsbook.shared.common.utils.dialogs.PermissionListener;

/**
 * The "terms and conditions apply" notice of the main screen: its button closes it.
 */
public class TermsDialogListener implements PermissionListener {

    public final Context activity;

    public TermsDialogListener(Context activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
