/*
 * A click on the splash screen's retry view asks the splash activity's presenter to fetch the
 * country config again.
 */
package com.sportsbook.shared.more.ui.splash;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

/**
 * Retry of the splash screen's config request.
 */
public class RetryClickListener implements View.OnClickListener {
    /**
     * The splash activity whose presenter the click reaches.
     */
    public final SplashActivity activity;

    public RetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.getCountryConfig();
    }
}
