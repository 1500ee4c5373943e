/*
 * Holds the state of the reset's second step for the fragment: the params object that the fragment
 * fills on submit, LiveData channels for validation errors and other screen events, and the
 * dependencies taken from the app component. The fragment observes these channels and reads
 * resetApi and disposables when it sends the request.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;



import di.AppComponent;

import serialization.Serializer;

import analytics.AnalyticsTracker;

public class ResetPasswordStep2ViewModel extends BaseViewModel {
    /**
     * Null until the fragment's first submit creates it.
     */
    public ResetPasswordParams params;
    public MutableLiveData validationErrors = new MutableLiveData();
    public MutableLiveData codeSentEvent = new MutableLiveData();
    public MutableLiveData navigationEvent = new MutableLiveData();
    public MutableLiveData timerEvent = new MutableLiveData();
    public MutableLiveData liveChatEvent;
    public MutableLiveData buttonEnabled;
    public ApiRepository resetApi;
    public PreferencesStore preferences;
    public AnalyticsTracker appConfig;
    public Serializer userRepository;

    public ResetPasswordStep2ViewModel(LifecycleOwner owner) {
        super(owner);
        new MutableLiveData();
        liveChatEvent = new MutableLiveData();
        buttonEnabled = new MutableLiveData();
        // Dependencies come from the static component's providers when the constructor runs.
        AppComponent component = AppComponent.component;
        resetApi = (ApiRepository) component.repositoryProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        appConfig = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        userRepository = (Serializer) component.serializerProvider.get();
        // The button state starts as TRUE, so an observer that is active or becomes active sees
        // this initial value.
        buttonEnabled.setValue(Boolean.TRUE);
    }
}
