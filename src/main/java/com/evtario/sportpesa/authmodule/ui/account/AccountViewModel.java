/*
 * Holds state for the registration account step, taking the repository, preferences and analytics
 * tracker from the static app component. It exposes the LiveData the fragment observes for promo
 * data, the registration result and per-field errors, plus a new RegistrationParams. Only
 * rafikiEnabledLiveData is given a value at construction; the others stay empty until something
 * sets them.
 */
package com.evtario.sportpesa.authmodule.ui.account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;



import di.AppComponent;

import analytics.AnalyticsTracker;

public class AccountViewModel extends BaseViewModel {

    public ApiRepository repository;
    public PreferencesStore preferences;
    /**
     * Despite its name, this field holds the AnalyticsTracker from analyticsProvider.
     */
    public AnalyticsTracker configManager;
    /**
     * Raw, untyped LiveData, so observers must cast whatever value arrives.
     */
    public MutableLiveData rafikiPromoLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> rafikiEnabledLiveData = new MutableLiveData<>();
    public MutableLiveData registrationResultLiveData = new MutableLiveData();

    public MutableLiveData passwordErrorLiveData = new MutableLiveData();
    public MutableLiveData idErrorLiveData = new MutableLiveData();
    public MutableLiveData phoneErrorLiveData = new MutableLiveData();

    public RegistrationParams registrationParams;

    public AccountViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent appComponent = AppComponent.component;

        repository = (ApiRepository) appComponent.repositoryProvider.get();
        preferences = (PreferencesStore) appComponent.preferencesProvider.get();
        configManager = (AnalyticsTracker) appComponent.analyticsProvider.get();
        // A null config yields false, so a missing config disables the promo instead of throwing.
        rafikiEnabledLiveData.setValue(((BasePreferences) preferences)
            .getConfig() != null && ((BasePreferences) preferences).getConfig()
            .isRafikiPromoEnabled());


        registrationParams = new RegistrationParams();
    }
}
