/*
 * Builds and shows a horizontal progress dialog for the splash screen's download and stores it on
 * the activity.
 */
package com.sportsbook.shared.more.ui.splash;

import android.app.ProgressDialog;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

/**
 * Opens the splash screen's download progress dialog, 0 to 100 percent.
 */
public class DownloadProgressRunnable implements Runnable {
    public final SplashActivity activity;

    public DownloadProgressRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        // The dialog is not cancelable, so neither the back key nor an outside tap closes it.
        dialog.setCancelable(false);
        dialog.show();
        // The dialog is kept on the activity, since run does not return it.
        activity.progressDialog = dialog;
    }
}
