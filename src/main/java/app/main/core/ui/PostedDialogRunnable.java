package app.main.core.ui;

import android.app.Activity;

import dialogs.InfoDialog;

/**
 * Shows a message of the main screen in a dialog with one button.
 */
public class PostedDialogRunnable implements Runnable {

    public final Activity activity;
    public final String message;

    public PostedDialogRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            new InfoDialog(activity).showDialog("", message, activity.getString(android.R.string.ok), false);
        }
    }
}
