/*
 * Presenter for the support screen: when it is created, it pushes the stored app configuration to
 * the view state if one exists and logs an access event; later it logs a live-chat event on
 * request.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import javax.inject.Inject;

public class SupportPresenter extends BaseMvpPresenter<SupportView> {

    @Inject public CommonPreferences pref;
    @Inject public FirebaseCustomAnalytics analytics;

    public SupportPresenter() {
        // Injection must run first, because pref and analytics are not set until it does.
        MoreDaggerWrapper.getAppGraph().inject(this);

        AppConfigResponse appConfig = pref.getAppConfig();
        if (appConfig != null) {
            getViewState().setSupportData(appConfig);
        }

        analytics.setCustomEvent("Access_to_Support");
    }

    public void setLiveChatOpenedAnalyticsEvent() {
        analytics.setCustomEvent("Live_chat_opened");
    }
}
