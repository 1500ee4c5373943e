/*
 * Sends an entered identity value to the repository for verification and exposes the outcome
 * through LiveData. The constructor pulls every dependency from AppComponent.authComponent.
 * submitVerification reads the username from params, adds the dial code where its length calls for
 * it, and subscribes to repository.verifyId. VerifyIDZAFragment observes verifyIdSuccess,
 * verifyIdFailure and verifyIdError.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import repository.ApiRepository;

import di.AppComponent;



import push.SocketManager;

import json.Serializer;

import utils.CollectionUtils;
import utils.PhoneConstants;

import events.ActionEvent;

import device.DeviceInfo;

import u4.PhoneUtils;

import analytics.AnalyticsTracker;

public class VerifyIDZAViewModel extends BaseViewModel {

    public ApiRepository repository;
    public AnalyticsTracker analytics;
    public Serializer gson;
    public SocketManager xtremePushManager;
    public Context context;
    /**
     * Source of the username in submitVerification; it must be assigned before that call.
     */
    public RegistrationParams params;

    /**
     * Receives a LIVE_CHAT ActionEvent when the username is blank.
     */
    public MutableLiveData liveChatEvents = new MutableLiveData();
    public MutableLiveData verifyIdSuccess = new MutableLiveData();
    public MutableLiveData verifyIdFailure = new MutableLiveData();
    public MutableLiveData verifyIdError = new MutableLiveData();

    public VerifyIDZAViewModel(LifecycleOwner owner) {
        super(owner);
        // authComponent is a static that must be initialised before this view model is built.
        AppComponent component = AppComponent.authComponent;
        repository = component.repositoryProvider.get();
        analytics = component.analyticsProvider.get();
        gson = component.serializerProvider.get();
        xtremePushManager = component.pushManagerProvider.get();
        context = component.contextProvider.get();
    }

    public final void submitVerification(String value) {
        boolean hasUsername = true;
        String usr = "";
        if (params != null) {
            hasUsername = CollectionUtils.hasText(params.getUsr());
            usr = params.getUsr();
        }

        // A username with no text emits the live-chat event and returns before any request is
        // made.
        if (!hasUsername) {
            liveChatEvents.setValue(new ActionEvent("LIVE_CHAT", getClass().getSimpleName()));
            return;
        }

        // add the dial code to numbers given without it
        if (!DeviceInfo.skipsDialCodePrefix() && usr != null
                && usr.length() == PhoneConstants.nationalNumberLength.intValue()) {
            // A number of the national length gets the dial code put in front of it unchanged; one
            // of the local length loses its first character first. Neither rewrite happens when
            // DeviceInfo.skipsDialCodePrefix() is true.
            usr = PhoneUtils.getDialCode() + usr;
        } else if (!DeviceInfo.skipsDialCodePrefix() && usr != null
                && usr.length() == PhoneConstants.localNumberLength.intValue()) {
            usr = PhoneUtils.getDialCode() + usr.substring(1);
        }

        // Kept in disposables; action 0 runs on subscribe and action 1 on success or error, and
        // the result observer also gets the normalised usr and the raw value.
        disposables.add(
            repository.verifyId(usr, value)
                    .doOnSubscribe(new VerifyIDZAAction(this, 0))
                    .doOnTerminate(new VerifyIDZAAction(this, 1))
                    .subscribe(new VerifyIDZAResultObserver(this, usr, value, 0))
        );
    }

}
