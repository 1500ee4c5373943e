package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;



import di.AppComponent;

import analytics.AnalyticsTracker;

/**
 * Pulls its dependencies from the shared AppComponent.component, so that component must be set
 * before this view model is built.
 */
public class RegistrationZAViewModel extends BaseViewModel {

    public AnalyticsTracker registrationService;

    public RegistrationZAViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent appComponent = AppComponent.component;
        AppConfigResponse appConfigResponse = (AppConfigResponse) appComponent.appConfigProvider.get();

        // Only the analytics tracker is kept as a field. The name registrationService does not
        // change its type.
        registrationService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }
}
