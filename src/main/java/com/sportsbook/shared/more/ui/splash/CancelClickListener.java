package com.sportsbook.shared.more.ui.splash;

import android.content.DialogInterface;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

/**
 * "Cancel" of the forced update dialog: the app cannot go on without the update, so it closes.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public CancelClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
