package com.evtario.sportpesa.authmodule.ui.personaldetails;

import analytics.AnalyticsTracker;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import repository.ApiRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;



import serialization.Serializer;

import push.SocketManager;

public class PersonalDetailsViewModel extends BaseViewModel {

    public y_2 personalDetailsResult = new y_2();
    public y_2 validationResult = new y_2();
    public y_2 submitResult = new y_2();

    public PersonalDetailsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent graph = AppComponent.graph;
        ApiRepository apiRepository = (ApiRepository) graph.repositoryProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) graph.analyticsTrackerProvider.get();
        SocketManager socketManager = (SocketManager) graph.socketManagerProvider.get();
        Serializer serializer = (Serializer) graph.serializerProvider.get();
        Context context = (Context) graph.contextProvider.get();

    }

}
