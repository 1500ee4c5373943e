/*
 * Presenter for the how-to-play screen that does all its work in the constructor. It fills its
 * preferences and analytics fields through the app graph, logs one custom analytics event, and
 * tells the view state whether the user is authenticated.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import javax.inject.Inject;

public class HowToPlayPresenter extends BaseMvpPresenter<HowToPlayView> {

    @Inject
    public CommonPreferences pref;

    @Inject
    public FirebaseCustomAnalytics analytics;

    public HowToPlayPresenter(){
        // This must run first, because the next lines use both injected fields.
        AppDaggerWrapper.getAppGraph().inject(this);
        String accessHowToPlay = "Access_to_How_to_play";
        analytics.setCustomEvent(accessHowToPlay);
        getViewState().configView(pref.isAuthenticated());
    }

}
