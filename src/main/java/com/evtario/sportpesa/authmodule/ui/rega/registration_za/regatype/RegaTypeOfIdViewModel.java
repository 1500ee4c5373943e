package com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;



import di.AppComponent;

import repository.ApiRepository;

import analytics.AnalyticsTracker;

public class RegaTypeOfIdViewModel extends BaseViewModel {

    /**
     * Pulls its dependencies from the shared AppComponent.component, so that component must be
     * set before this view model is built.
     */
    public RegaTypeOfIdViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent appComponent = AppComponent.component;

        ApiRepository apiRepository = (ApiRepository) appComponent.repositoryProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }
}
