/*
 * Holds the services and LiveData behind the ZA account-verification screen. The constructor
 * fetches its dependencies from the static AppComponent and then marks loading as true, and the
 * fragment observes the four event streams and loadingState.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import push.SocketManager;

import repository.ApiRepository;

import di.AppComponent;



import serialization.Serializer;

import analytics.AnalyticsTracker;

public class VerifyAccountZAViewModel extends BaseViewModel {

    /**
     * Comes from the component's context provider, not from the lifecycle owner passed to the
     * constructor.
     */
    public Context context;
    public PreferencesStore preferences;
    public ApiRepository apiService;
    public AnalyticsTracker zaValidator;
    public Serializer gson;
    public SocketManager textUtils;
    /**
     * The fragment's FragmentObserver handlers 0, 1, 2 and 3 receive phone, code, ID and
     * navigation events in that order.
     */
    public MutableLiveData phoneErrorEvent = new MutableLiveData();
    public MutableLiveData codeErrorEvent = new MutableLiveData();
    public MutableLiveData idErrorEvent = new MutableLiveData();
    public MutableLiveData navigationEvent = new MutableLiveData();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public RegistrationZaParams zaParams;
    public RegistrationParams registrationParams;

    public VerifyAccountZAViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // AppComponent.component must be set before construction, or this throws NullPointerException.
        AppComponent component = AppComponent.component;
        preferences = (PreferencesStore) component.preferencesProvider.get();
        apiService = (ApiRepository) component.repositoryProvider.get();
        zaValidator = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        gson = (Serializer) component.serializerProvider.get();
        textUtils = (SocketManager) component.socketManagerProvider.get();
        context = (Context) component.contextProvider.get();

        // setValue has to run on the main thread, so the view model must be built there, and
        // observers see true before any other loading update.
        loadingState.setValue(true);
    }
}
