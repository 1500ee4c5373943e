/*
 * Holds three live data streams for the personal details screen, two of which the fragment
 * observes. The constructor passes the lifecycle owner to the base class and reads several
 * services from AppComponent.graph.
 */
package com.evtario.sportpesa.authmodule.ui.personaldetails;

import analytics.AnalyticsTracker;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;



import serialization.Serializer;

import push.SocketManager;

public class PersonalDetailsViewModel extends BaseViewModel {

    /**
     * Raw MutableLiveData types carry untyped values, so each observer has to know what the stream
     * holds.
     */
    public MutableLiveData personalDetailsResult = new MutableLiveData();
    public MutableLiveData validationResult = new MutableLiveData();
    public MutableLiveData submitResult = new MutableLiveData();

    public PersonalDetailsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // The static graph must be built before this constructor runs, because every provider is
        // read from it.
        AppComponent graph = AppComponent.graph;
        ApiRepository apiRepository = (ApiRepository) graph.repositoryProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) graph.analyticsTrackerProvider.get();
        SocketManager socketManager = (SocketManager) graph.socketManagerProvider.get();
        Serializer serializer = (Serializer) graph.serializerProvider.get();
        Context context = (Context) graph.contextProvider.get();

    }

}
