/*
 * Holds the two LiveData channels the account-setup screen observes, validation errors and submit
 * results. On construction it pulls a repository, a preferences store and an analytics tracker
 * from the AppComponent singleton's providers.
 */
package com.evtario.sportpesa.authmodule.ui.accountsetup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;



import analytics.AnalyticsTracker;

public class AccountSetupViewModel extends BaseViewModel {
    //region Fields

    public MutableLiveData validationErrors = new MutableLiveData();
    public MutableLiveData submitResult = new MutableLiveData();

    //endregion

    public AccountSetupViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // AppComponent.instance must be initialised before this constructor runs, or the provider
        // lookups throw NullPointerException.
        AppComponent component = AppComponent.instance;
        ApiRepository authService = (ApiRepository) component.repositoryProvider.get();
        PreferencesStore preferences = (PreferencesStore) component.preferencesStoreProvider.get();
        AnalyticsTracker storage = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }
}
