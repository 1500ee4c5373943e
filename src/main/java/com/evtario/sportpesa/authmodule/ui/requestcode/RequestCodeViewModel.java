/*
 * Validates an identification number and a phone number and, when both pass, sends a request-code
 * call through ApiRepository. Validation failures are posted to errors as ValidationError values
 * tagged "ID_NUMBER" or "PHONE". The repository and serializer are taken from the static
 * AppComponent.graph providers when the view model is built.
 */
package com.evtario.sportpesa.authmodule.ui.requestcode;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import di.AppComponent;

import authres.ResourceStrings;

import checks.InputValidator;

import codehandlers.RequestCodeCallback;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import commonresources.CommonStringRes;

import device.DeviceInfo;




import handlers.ResponseHandler;

import json.Serializer;

import repository.ApiRepository;

import rx.Subscription;
import validation.ValidationError;

public class RequestCodeViewModel extends BaseViewModel {

    public MutableLiveData errors = new MutableLiveData();

    public MutableLiveData requestResult = new MutableLiveData();

    public ApiRepository repository;

    public Serializer apiService;

    public RequestCodeViewModel(LifecycleOwner o) {
        super(o);
        AppComponent graph = AppComponent.graph;
        repository = (ApiRepository) graph.repositoryProvider.get();
        apiService = (Serializer) graph.serializerProvider.get();
    }

    /**
     * Does nothing unless DeviceInfo.isSouthAfricaLocale() returns true. The id checks run in
     * sequence, and each later match overwrites idError, so a value exactly idLength long that
     * fails isValidIdNumber reports err_id_not_valid whatever came before. Both fields are checked
     * before returning, so one call can post two errors.
     */
    public final void requestCode(String id, String phone) {
        if (DeviceInfo.isSouthAfricaLocale()) {
            int idError = 0;
            int phoneError = 0;

            if (TextUtils.isEmpty(id)) {
                idError = CommonStringRes.err_input_empty;
            }

            if (!InputValidator.isWithinMaxLength(id)) {
                idError = ResourceStrings.err_id_number_max_length;
            }

            if (id.length() == InputValidator.idLength.intValue() && !InputValidator.isValidIdNumber(id)) {
                idError = ResourceStrings.err_id_not_valid;
            }

            if (idError != 0) {
                errors.setValue(new ValidationError("ID_NUMBER", Integer.valueOf(idError)));
            }

            boolean validId = idError == 0;

            // Null, empty and rejected phones all produce the same err_phone_number_10_12_digits
            // message.
            if (!TextUtils.isEmpty(phone) && InputValidator.isValidPhone(phone)) {
                // Valid phone
            } else {
                phoneError = ResourceStrings.err_phone_number_10_12_digits;
            }

            if (phoneError != 0) {
                errors.setValue(new ValidationError("PHONE", Integer.valueOf(phoneError)));
            }

            boolean validPhone = phoneError == 0;

            if (validId & validPhone) {
                // Valid params
            } else {
                // Invalid params
                return;
            }

            // sendRequestCode takes the phone first and the id second; the subscription is added
            // to the inherited disposables.
            Subscription request = repository.sendRequestCode(phone, id)
                    .doOnSubscribe(new RequestCodeCallback(this, 0))
                    .doOnTerminate(new RequestCodeCallback(this, 1))
                    .subscribe(new ResponseHandler(this, 4));
            disposables.add(request);
        }
    }
}
