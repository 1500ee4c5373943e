package com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import repositories.ApiRepository;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.AppComponent;

import di.AppGraph;

import requests.ApiRequest;

import listeners.ErrorListener;
import listeners.SuccessListener;

import config.AppConfig;

/**
 * Exposes result and error LiveData to the fragment, which observes both in onViewCreated.
 */
public class VerifyIdentityViewModel
        extends BaseViewModel
{
    public y_2 resultLiveData;
    public y_2 errorLiveData;
    public ApiRepository repository;
    public PreferencesStore preferences;

    public VerifyIdentityViewModel(LifecycleOwner owner)
    {
        super(owner);
        resultLiveData = new y_2();
        errorLiveData = new y_2();
        // Dependencies come from the static graph, so it must be set up before this view model is
        // created.
        AppGraph component = AppComponent.graph;
        repository = (ApiRepository) component.apiRepositoryProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        // The fetch runs once, when the view model is constructed. The subscription is kept in
        // subscriptions rather than dropped.
        ApiRequest request = repository.fetch(ApiVersionDetector.getApiV4V2(), AppConfig.getInstance().firstHeader, AppConfig.getInstance().secondHeader)
                .doOnSubscribe(new SuccessListener(this, 0))
                .doOnTerminate(new SuccessListener(this, 1))
                .subscribe(new ErrorListener(this, 1));
        subscriptions.add(request);
    }
}
