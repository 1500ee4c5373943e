/*
 * Backs the referral step. errorLiveData carries KeyValuePair errors and navigationLiveData the
 * final number, both observed by RegaRafikiFragment, which also writes the typed number into
 * registrationParams and reads these preferences for its theme and CDN settings. The analytics
 * tracker sits in the field named registrationRepository and is used by trackEvent.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz.rafiki;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import analytics.AnalyticsTracker;

public class RegaRafikiViewModel extends BaseViewModel {
    public AnalyticsTracker registrationRepository;
    public PreferencesStore preferences;
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData navigationLiveData = new MutableLiveData();

    public RegistrationParams registrationParams;

    public RegaRafikiViewModel(LifecycleOwner lf) {
        super(lf);

        registrationRepository = AppComponent.component.analyticsTrackerProvider.get();
        preferences = AppComponent.component.preferencesProvider.get();

        registrationParams = new RegistrationParams();
    }

    /**
     * Forwards the event name unchanged to the tracker's logEvent.
     */
    public final void trackEvent(String event) {
        registrationRepository.logEvent(event);
    }
}
