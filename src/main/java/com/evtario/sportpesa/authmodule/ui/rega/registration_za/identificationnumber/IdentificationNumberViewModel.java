/*
 * Holds the two LiveData event streams the identification-number fragment observes, an analytics
 * tracker taken from the shared component while fields initialise, and a new RegistrationParams
 * for each instance.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber;

import di.AppComponent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;



import analytics.AnalyticsTracker;

/**
 * Its fields are filled from AppComponent.component during construction, so the component must
 * already exist.
 */
public class IdentificationNumberViewModel extends BaseViewModel {

    /**
     * Raw-typed, so any value can be posted; the fragment attaches a separate observer to each
     * stream.
     */
    public MutableLiveData navigateEvent = new MutableLiveData();
    public MutableLiveData errorEvent = new MutableLiveData();

    public AnalyticsTracker analyticsTracker =
            (AnalyticsTracker) AppComponent.component.analyticsTrackerProvider.get();

    public RegistrationParams registrationParams = new RegistrationParams();

    public IdentificationNumberViewModel(LifecycleOwner owner) {
        super(owner);
    }
}
