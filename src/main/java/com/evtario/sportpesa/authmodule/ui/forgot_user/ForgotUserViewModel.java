/*
 * Validates a phone number and birth date for a username recovery, reformats the date, then sends
 * both through the auth repository. Results go to three LiveData fields that a screen can observe:
 * field problems to errorData, the recovered username to successData, and a running flag to
 * loadingData. Dependencies are read once from the static component graph in the constructor, and
 * each request subscription is kept in the inherited subscriptions collection.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;



import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import config.ConfigManager;

import di.AppComponent;

import java.text.ParseException;

import logging.Logger;


import repository.AuthRepository;

import app.modules.core.auth.StringIds;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import storage.SessionStore;

import utils.DateUtils;
import utils.Defaults;

import validation.FieldError;

public class ForgotUserViewModel extends BaseViewModel {

    public final MutableLiveData<FieldError> errorData = new MutableLiveData<>();

    public final MutableLiveData<String> successData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();

    public final AuthRepository authRepository;

    public final SessionStore sessionStore;

    public final ConfigManager configManager;

    /**
     * Reads all three dependencies from the static AppComponent.graph, so that graph must be set
     * before any instance is built; a null graph throws a NullPointerException here.
     */
    public ForgotUserViewModel(LifecycleOwner viewModelLifecycleOwner) {
        super(viewModelLifecycleOwner);

        AppComponent appComponent = AppComponent.graph;

        authRepository = appComponent.authRepositoryProvider.get();
        sessionStore = appComponent.sessionStoreProvider.get();
        configManager = appComponent.configManagerProvider.get();
    }

    /**
     * Request username
     *
     * @param phone Phone number
     * @param dob   Date of birth
     */
    public final void recoverUsername(String phone, String dob, boolean isPhoneValid) {
        // Checks run in a fixed order and each returns at its first failure, so one call posts at
        // most one error: phone validity as decided by the caller, then birth-date presence, then
        // birth-date parsing.
        if (!isPhoneValid) {
            errorData.setValue(new FieldError("MOBILE_NUMBER", 0, StringIds.phone_format_err));
            return;
        }

        if (!Defaults.isPresent(dob)) {
            errorData.setValue(new FieldError("DOB", StringIds.field_required));
            return;
        }

        /*
        Format Date of Birth
         */
        try {
            // Converts the date from the input pattern to the output pattern. If it fails to
            // parse, a field error is posted and no request is sent.
            dob = DateUtils.outputFormat.format(DateUtils.inputFormat.parse(dob));
        } catch (ParseException e) {
            Logger.log("Exception in DateUtils.changeDateFormat=" + e.getMessage());
            // A date that fails to parse posts the same required-field error as a missing one.
            errorData.setValue(new FieldError("DOB", StringIds.field_required));
            return;
        }

        // An unsuccessful response posts the no-account error to errorData, and a failed request
        // is reported through reportError.
        Subscription disposable = authRepository
                .requestUsername(phone, dob)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> loadingData.setValue(true))
                .doOnTerminate(() -> loadingData.setValue(false))
                .subscribe(response -> {
                    // This runs on the main thread because of observeOn, so setValue is allowed
                    // here.
                    if (response.isSuccess()) successData.setValue(response.getUsername());
                    else errorData.setValue(new FieldError("MOBILE_NUMBER", StringIds.information_not_correct, StringIds.information_not_correct_desc));
                }, this::reportError);

        // loadingData is cleared by doOnTerminate on both completion and error. The earlier
        // setValue calls and doOnSubscribe run on the caller's thread, so recoverUsername must be
        // called on the main thread.
        subscriptions.add(disposable);
    }
}
