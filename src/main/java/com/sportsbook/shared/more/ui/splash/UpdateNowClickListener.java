package com.sportsbook.shared.more.ui.splash;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

/**
 * "Update now" of the optional update dialog: the same download as the forced update.
 */
public class UpdateNowClickListener extends UpdateOkClickListener {

    public UpdateNowClickListener(SplashActivity activity) {
        super(activity);
    }
}
