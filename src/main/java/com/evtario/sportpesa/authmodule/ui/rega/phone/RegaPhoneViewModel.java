/*
 * Holds the state behind the phone step: three untyped LiveData that the fragment observes for
 * navigation, error messages and the loading flag, plus the RegistrationParams whose phone and
 * country code are passed on when navigation fires. Its repository and analytics tracker come from
 * AppComponent.component providers at construction.
 */
package com.evtario.sportpesa.authmodule.ui.rega.phone;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import analytics.AnalyticsTracker;

public class RegaPhoneViewModel extends BaseViewModel {
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData navigationLiveData = new MutableLiveData();
    public MutableLiveData loadingLiveData = new MutableLiveData();

    public ApiRepository registrationRepository;
    public AnalyticsTracker appConfigRepository;

    public RegistrationParams registrationParams;

    public RegaPhoneViewModel(LifecycleOwner lf) {
        super(lf);
        registrationRepository = AppComponent.component.repositoryProvider.get();
        AppComponent.component.preferencesProvider.get();
        appConfigRepository = AppComponent.component.analyticsTrackerProvider.get();

        // Each model instance starts with its own empty RegistrationParams.
        registrationParams = new RegistrationParams();
    }
}
