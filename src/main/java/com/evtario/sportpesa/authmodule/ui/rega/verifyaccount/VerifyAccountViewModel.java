/*
 * Holds the state for the verify-account step. It exposes four LiveData streams that
 * VerifyAccountFragment observes and keeps the registrationParams the fragment hands over. The
 * constructor pulls every collaborator from the static AppComponent instead of receiving them as
 * arguments. trackSuccessfulRegistration sends a fixed-shape analytics event for a completed
 * registration.
 */
package com.evtario.sportpesa.authmodule.ui.rega.verifyaccount;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.preferences.AuthPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;



import di.AppComponent;

import push.SocketManager;

import serialization.Serializer;

import analytics.AnalyticsTracker;

public class VerifyAccountViewModel extends BaseViewModel {
    public Context context;
    public RegistrationParams registrationParams;

    public SocketManager registrationService;
    public ApiRepository userRepository;
    public PreferencesStore preferences;
    public AuthPreferences sessionPreferences;
    public Serializer jsonSerializer;
    public AnalyticsTracker analytics;

    /**
     * Raw, untyped streams; the fragment observes each with a StateObserver using selectors 0 to 3
     * in this order.
     */
    public MutableLiveData confirmRegaLoading = new MutableLiveData();
    public MutableLiveData confirmRegaSuccess = new MutableLiveData();
    public MutableLiveData confirmRegaError = new MutableLiveData();
    public MutableLiveData completeRegistration = new MutableLiveData();

    public VerifyAccountViewModel(LifecycleOwner owner) {
        super(owner);

        // AppComponent.instance must be set before any instance is constructed, or these lookups
        // fail with a NullPointerException.
        AppComponent appComponent = AppComponent.instance;
        userRepository = (ApiRepository) appComponent.repositoryProvider.get();
        analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        preferences = (PreferencesStore) appComponent.preferencesStoreProvider.get();
        sessionPreferences = (AuthPreferences) appComponent.authPreferencesProvider.get();
        registrationService = (SocketManager) appComponent.socketManagerProvider.get();
        jsonSerializer = (Serializer) appComponent.serializerProvider.get();
        context = (Context) appComponent.contextProvider.get();
    }

    /**
     * The single argument is stored under userId, username and mobile alike, while
     * country_of_residence and verified are fixed strings.
     */
    public final void trackSuccessfulRegistration(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("username", userId);
        bundle.putString("mobile", userId);
        bundle.putString("country_of_residence", "ke");
        bundle.putString("verified", "true");
        analytics.track("successfulRegistration", bundle);
    }
}
