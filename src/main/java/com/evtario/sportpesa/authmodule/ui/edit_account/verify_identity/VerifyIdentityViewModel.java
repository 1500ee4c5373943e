/*
 * Holds the result and error LiveData that the fragment observes. Its repository and preferences
 * come from the providers in AppComponent.graph. On construction it starts a profile request with
 * the user id and token from AppConfig, and keeps the subscription in the inherited subscriptions
 * collection.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import rx.Subscription;

import listeners.ErrorListener;
import listeners.SuccessListener;

import xd.AppConfig;

public class VerifyIdentityViewModel
        extends BaseViewModel
{
    /**
     * Untyped LiveData; the fragment observes both fields through LiveDataObserver.
     */
    public MutableLiveData resultLiveData;
    public MutableLiveData errorLiveData;
    public AMAuthRepository repository;
    public PreferencesStore preferences;

    public VerifyIdentityViewModel(LifecycleOwner owner)
    {
        super(owner);
        resultLiveData = new MutableLiveData();
        errorLiveData = new MutableLiveData();
        AppComponent component = AppComponent.graph;
        repository = (AMAuthRepository) component.profileApiProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        // Issued once per view model instance, because it runs in the constructor.
        Subscription request = repository.getProfile(ApiVersionDetector.getApiV4V2(), AppConfig.getInstance().userId, AppConfig.getInstance().userToken)
                .doOnSubscribe(new SuccessListener(this, 0))
                .doOnTerminate(new SuccessListener(this, 1))
                .subscribe(new ErrorListener(this, 1));
        // Keeping the subscription here ties it to the view model rather than to any view.
        subscriptions.add(request);
    }
}
