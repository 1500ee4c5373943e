package com.sportsbook.shared.more.ui.splash;

import android.content.DialogInterface;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

/**
 * "Update later" of the optional update dialog: the question is not asked again and the app goes
 * on to the main screen.
 */
public class UpdateLaterClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public UpdateLaterClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.setFirstQuestionUpdateApp(false);
        activity.openMainActivity();
    }
}
