/*
 * Keeps an app configuration and an analytics tracker taken once from the AppComponent.component
 * providers when the model is built, exposing both as public fields for its owner.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import analytics.AnalyticsTracker;

public class RegistrationTZViewModel extends BaseViewModel {
    public AppConfigResponse appConfig;
    public AnalyticsTracker configRepository;

    public RegistrationTZViewModel(LifecycleOwner lf) {
        super(lf);
        appConfig = AppComponent.component.appConfigProvider.get();
        configRepository = AppComponent.component.analyticsTrackerProvider.get();
    }
}
