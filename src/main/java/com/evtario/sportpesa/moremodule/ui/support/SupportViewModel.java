/*
 * Takes preferences and analytics from the application graph, publishes the stored app
 * configuration to supportLiveData when one exists, and records an access event, all in the
 * constructor.
 */
package com.evtario.sportpesa.moremodule.ui.support;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import analytics.AnalyticsTracker;

public class SupportViewModel extends BaseViewModel {
    public PreferencesStore preferences;
    public AnalyticsTracker analytics;

    public MutableLiveData supportLiveData = new MutableLiveData();

    public SupportViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent appComponent = AppComponent.graph;
        this.preferences = appComponent.preferencesProvider.get();
        this.analytics = appComponent.analyticsProvider.get();

        AppConfigResponse appConfig = ((BasePreferences) preferences).getAppConfig();
        if (appConfig != null) {
            // With no stored config nothing is set, so SupportFragment's observer receives no
            // value.
            supportLiveData.setValue(appConfig);
        }
        // Sent once per view model instance, so a rotation that reuses the instance does not send
        // it again.
        analytics.trackEvent("Access_to_Support");
    }
}
