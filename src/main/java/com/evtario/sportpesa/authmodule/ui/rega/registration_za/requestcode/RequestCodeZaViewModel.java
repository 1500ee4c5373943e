/*
 * Validates the ID number and phone number from the request-code dialog and, when both pass, asks
 * ApiRepository for a code. Failures are posted to validationErrors as ValidationError values
 * keyed "ID_NUMBER" or "PHONE", and the dialog observes that stream. When registrationParams is
 * set, its user value replaces the typed phone number.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import authres.ResourceStrings;

import repository.ApiRepository;

import cd.ApiCallback;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;




import hb.Serializer;

import hc.ResponseHandler;

import rx.Subscription;
import utils.CollectionUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import validation.ValidationError;

import device.DeviceInfo;

import u4.CountryCodeProvider;

import commonresources.CommonStringRes;

public class RequestCodeZaViewModel extends BaseViewModel {
    /**
     * When this is not null, submit takes the phone from getUsr() and skips the phone format
     * checks.
     */
    public RegistrationParams registrationParams;
    public ApiRepository authRepository;
    public Serializer apiService;

    public MutableLiveData validationErrors = new MutableLiveData();
    public MutableLiveData successEvents = new MutableLiveData();

    public RequestCodeZaViewModel(LifecycleOwner lifecycleOwner){
        super(lifecycleOwner);
        // Dependencies come from the auth module component's providers, not from constructor
        // arguments.
        AppComponent component = AppComponent.authModuleComponent;
        authRepository = (ApiRepository) component.repositoryProvider.get();
        apiService = (Serializer) component.serializerProvider.get();
    }

    public final void submit(String idNumber, String phoneNumber) {
        // A submit while offline returns silently: no error is posted and no request is made.
        if (!DeviceInfo.isOnline()) return;

        int idValidRes = 0;
        // The ID checks run in order and each one overwrites the previous code, so the last
        // failing check decides the message; the validity check runs only when idNumber is exactly
        // ID_NUMBER_LENGTH characters long.
        if (TextUtils.isEmpty(idNumber)) {
            idValidRes = CommonStringRes.err_input_empty;
        }
        if (!ValidationUtils.hasValidLength(idNumber)) {
            idValidRes = ResourceStrings.err_id_number_max_length;
        }
        if (idNumber.length() == ValidationUtils.ID_NUMBER_LENGTH && !ValidationUtils.isValidIdNumber(idNumber)) {
            idValidRes = ResourceStrings.err_id_not_valid;
        }
        if (idValidRes != 0) {
            validationErrors.setValue(new ValidationError("ID_NUMBER", idValidRes));
        }

        boolean canSubmit = idValidRes == 0;

        String phone;

        if (registrationParams != null) {
            canSubmit &= CollectionUtils.hasText(registrationParams.getUsr());
            phone = registrationParams.getUsr();
        } else {
            int phoneValidRes = 0;
            // An empty or non-digit number fails first; otherwise a number starting with 0 must be
            // PHONE_LENGTH_WITH_ZERO long, and any other number PHONE_LENGTH long.
            if (TextUtils.isEmpty(phoneNumber) || !ValidationUtils.isDigitsOnly(phoneNumber)) {
                phoneValidRes = ResourceStrings.err_phone_number_9_10_digits_rega;
            } else if (phoneNumber.startsWith("0") && phoneNumber.length() != ValidationUtils.PHONE_LENGTH_WITH_ZERO ||
                    !phoneNumber.startsWith("0") && phoneNumber.length() != ValidationUtils.PHONE_LENGTH) {
                phoneValidRes = ResourceStrings.err_phone_number_invalid;
            }

            if (phoneValidRes != 0) {
                // One call can post both an ID error and a phone error, each as a separate value.
                validationErrors.setValue(new ValidationError("PHONE", phoneValidRes));
            }

            canSubmit &= phoneValidRes == 0;
            phone = phoneNumber;
        }

        if (!canSubmit) return;

        // When DeviceInfo.isInternational() is false, a number exactly PHONE_LENGTH long gets the
        // country code prepended; a number starting with 0 is sent as typed.
        if (!DeviceInfo.isInternational() && phone.length() == ValidationUtils.PHONE_LENGTH) {
            phone = CountryCodeProvider.getCountryCode() + phone;
        }

        Subscription request = authRepository.requestCode(phone, idNumber)
                .onSuccess(new ApiCallback(this, 0))
                .onError(new ApiCallback(this, 1))
                .handleResponse(new ResponseHandler(this, 3));
        // The subscription is kept in the inherited requests collection.
        requests.add(request);
    }
}
