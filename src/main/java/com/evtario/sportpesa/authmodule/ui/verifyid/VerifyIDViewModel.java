/*
 * Holds the state for ID verification and sends the verify request. The constructor takes the
 * repository and serializer from the static app component, and registrationParams is set from
 * outside. verifyId either posts a live chat event or subscribes to the repository call, with
 * VerifyIdCallback handling success and error and the five LiveData fields carrying results to the
 * screen.
 */
package com.evtario.sportpesa.authmodule.ui.verifyid;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;




import rx.Subscription;
import serialization.Serializer;

import handlers.ResponseHandler;

import utils.CollectionUtils;

import events.LiveChatEvent;

import verifyidhandlers.VerifyIdCallback;

public class VerifyIDViewModel extends BaseViewModel {

    public ApiRepository repository;
    public Serializer sessionStore;
    /**
     * Not set in the constructor, so it is null until something outside assigns it.
     */
    public RegistrationParams registrationParams;
    public MutableLiveData verifyIdState = new MutableLiveData();
    public MutableLiveData verifyIdError = new MutableLiveData();
    public MutableLiveData verifyIdSuccess = new MutableLiveData();
    public MutableLiveData verifyIdLoading = new MutableLiveData();
    public MutableLiveData verifyIdFinished = new MutableLiveData();

    /**
     * AppComponent.component must already be initialised; the providers are read only once, here.
     */
    public VerifyIDViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = AppComponent.component;
        repository = (ApiRepository) component.repositoryProvider.get();
        sessionStore = (Serializer) component.serializerProvider.get();
    }

    /**
     * Verify ID number
     */
    public final void verifyId(String idNumber) {
        String usr = "";

        // Only a non-null registrationParams with an empty usr can stop the request; when
        // registrationParams is null, the request goes out with usr left at its initial value.
        boolean shouldExit = false;
        if (registrationParams != null) {
            shouldExit = CollectionUtils.isEmpty(registrationParams.getUsr());
            usr = registrationParams.getUsr();
        }

        // When registrationParams has an empty usr, a live chat event is posted and no request is
        // sent.
        if (shouldExit) {
            // The event carries the simple class name, here "VerifyIDViewModel".
            verifyIdState.setValue(new LiveChatEvent("LIVE_CHAT", this.getClass().getSimpleName()));
            return;
        }

        // The two VerifyIdCallback instances differ only by index: 0 for success and 1 for error.
        Subscription request = repository.verifyIdNumber(usr, idNumber)
                .onSuccess(new VerifyIdCallback(this, 0))
                .onError(new VerifyIdCallback(this, 1))
                .subscribe(new ResponseHandler(this, 5));

        // The Subscription is kept in the view model's disposables collection so it stays tied to
        // this view model.
        disposables.add(request);
    }
}
