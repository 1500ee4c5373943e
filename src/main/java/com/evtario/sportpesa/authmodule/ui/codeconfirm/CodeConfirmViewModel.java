/*
 * Holds the state behind the code-confirmation screen: six LiveData channels the fragment
 * observes, the registration params, and four services taken from the AppComponent singleton at
 * construction. timerFinished is seeded with TRUE, so the first observer sees a finished timer
 * before anything else posts to it.
 */
package com.evtario.sportpesa.authmodule.ui.codeconfirm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;



import serialization.Serializer;

import analytics.AnalyticsTracker;

public class CodeConfirmViewModel extends BaseViewModel {

    //region Fields
    public ApiRepository authService;
    public PreferencesStore preferences;
    public AnalyticsTracker storage;
    public Serializer repository;

    public MutableLiveData codeSent = new MutableLiveData();
    public MutableLiveData codeError = new MutableLiveData();
    public MutableLiveData phoneError = new MutableLiveData();
    public MutableLiveData emailError = new MutableLiveData();
    public MutableLiveData customerCareVisible = new MutableLiveData();
    public MutableLiveData timerFinished = new MutableLiveData();

    /**
     * Both params start out null, and the constructor sets neither of them.
     */
    public RegistrationParams registrationParams;

    public RegistrationZaParams registrationZaParams;
    //endregion

    public CodeConfirmViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = AppComponent.instance;
        authService = (ApiRepository) component.repositoryProvider.get();
        preferences = (PreferencesStore) component.preferencesStoreProvider.get();
        storage = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        repository = (Serializer) component.serializerProvider.get();
        // setValue must be called on the main thread, so this view model has to be constructed
        // there.
        timerFinished.setValue(Boolean.TRUE);
    }
}
