package com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber;

import di.AppComponent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;



import analytics.AnalyticsTracker;

/**
 * Its fields are filled from AppComponent.component during construction, so the component must
 * already exist.
 */
public class IdentificationNumberViewModel extends BaseViewModel {

    public y_2 navigateEvent = new y_2();
    public y_2 errorEvent = new y_2();

    public AnalyticsTracker analyticsTracker =
            (AnalyticsTracker) AppComponent.component.analyticsTrackerProvider.get();

    /**
     * Each view model starts with its own empty RegistrationParams.
     */
    public RegistrationParams registrationParams = new RegistrationParams();

    public IdentificationNumberViewModel(LifecycleOwner owner) {
        super(owner);
    }
}
