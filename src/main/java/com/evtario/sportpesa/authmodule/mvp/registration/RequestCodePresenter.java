/*
 * Validates an ID number and a phone number, then asks the auth repository to resend a
 * registration code, reporting results through the RequestCodeView state. requestCode first runs
 * both validators, then subscribes to resendRegaCode, switching the loading indicator on at
 * subscription and off at termination. Failures go to handleErr, which reads an HTTP error body as
 * a BasicResponse to pick a specific message before falling back to handleResponseError. The
 * injection in the constructor fills repository and gson before any request is made.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import android.text.TextUtils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import d.h.c.Gson;

import javax.inject.Inject;


import okhttp3.ResponseBody;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.Subscription;

public class RequestCodePresenter extends BaseMvpPresenter<RequestCodeView> {

    @Inject public AMAuthRepository repository;
    @Inject public Gson gson;

    public RequestCodePresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void requestCode(String idNumber, String phoneNumber) {
        // Outside the South Africa configuration the call returns silently, with no validation and
        // no feedback to the view.
        if (!CommonConfig.isSouthAfrica()) return;

        // Non-short-circuit so both fields get validated and show their errors
        boolean isInputCorrect = validateIdNumber(idNumber) & validatePhone(phoneNumber);

        if (!isInputCorrect) return;

        // The repository takes the phone number first and the ID second, the reverse of
        // requestCode's parameter order.
        Subscription requestSub = repository
                .resendRegaCode(phoneNumber, idNumber)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<BasicResponse>() {
                    @Override public void onCompleted() { }
                    @Override public void onError(Throwable e) {
                        handleErr(e);
                    }

                    @Override public void onNext(BasicResponse response) {
                        // A null response produces no callback, though doOnTerminate still turns
                        // the loading indicator off.
                        if (response != null)
                            getViewState().requestCodeCalledSuccessfully();
                    }
                });
        compositeSubscription.add(requestSub);
    }

    private void handleErr(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException err = (HttpException) throwable;
            if (err.response() != null && err.response().errorBody() != null) {
                ResponseBody responseBody = err.response().errorBody();
                try {
                    String bodyStr = responseBody.string();
                    StringBodyException bodyException = new StringBodyException(err, bodyStr);
                    // If reading the body or parsing it fails, or fromJson gives null, the catch
                    // passes on the original HttpException rather than bodyException.
                    BasicResponse response = gson.fromJson(bodyStr, BasicResponse.class);
                    // Return codes 275 and 276 get dedicated handling, all others take the generic path
                    if (response.getReturnCode() == 275) {
                        getViewState().showError(response.getDescription());
                    } else if (response.getReturnCode() == 276) {
                        getViewState().showCustomerCareError();
                    } else {
                        handleResponseError(bodyException);
                    }
                } catch (Exception ignored) {
                    handleResponseError(err);
                }
            } else {
                handleResponseError(err);
            }
        } else {
            handleResponseError(throwable);
        }
    }

    private boolean validateIdNumber(String idNumber) {
        // The checks are not chained with else, so when several fail the message of the last
        // failing check is the one shown.
        int errMess = 0;
        if (TextUtils.isEmpty(idNumber)) {
            errMess = R.string.err_input_empty;
        }
        if (!ValidationUtils.isValidIDNumber(idNumber)) {
            errMess = R.string.err_id_number_max_length;
        }
        if (idNumber.length() == ValidationUtils.LENGTH_ID_NUMBER &&
                !ValidationUtils.isZaID(idNumber)) {
            errMess = R.string.err_id_not_valid;
        }

        if (errMess != 0) getViewState().showIdNumberErr(errMess);

        return errMess == 0;
    }

    private boolean validatePhone(String phone) {
        int err = 0;
        // Empty and malformed phone numbers share one message.
        if (TextUtils.isEmpty(phone) || !ValidationUtils.isValidPhoneNumber(phone)) {
            err = R.string.err_phone_number_10_12_digits;
        }

        if (err != 0) getViewState().showPhoneErr(err);

        return err == 0;
    }
}
