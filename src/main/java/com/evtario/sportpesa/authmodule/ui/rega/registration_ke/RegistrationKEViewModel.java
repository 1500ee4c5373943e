/*
 * Holds the app configuration and an analytics tracker, both fetched once from
 * AppComponent.component providers in the constructor and kept in public fields for the code that
 * owns this model to read.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import analytics.AnalyticsTracker;

public class RegistrationKEViewModel extends BaseViewModel {
    public AppConfigResponse appConfig;
    public AnalyticsTracker configRepository;

    public RegistrationKEViewModel(LifecycleOwner lf) {
        super(lf);
        appConfig = AppComponent.component.appConfigProvider.get();
        configRepository = AppComponent.component.analyticsTrackerProvider.get();
    }

}
