/*
 * Drives the first reset-password step: it validates the phone and, in the South Africa
 * configuration, the ID number, then calls the repository and turns responses and failures into
 * view-state calls. resetPwdStep1 chooses one of two request paths by CommonConfig. Each path adds
 * its subscription to compositeSubscription and switches the loading indicator on and off around
 * it. On success the shared form goes to onResetPwdStep1Success. Return codes are mapped through
 * APIError.getIndexOfErrorMessage, and failures go through handleErrZa or
 * handleResetPasswordError, which read the HTTP error body before falling back to
 * handleResponseError.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;


import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

public class ResetPasswordStep1Presenter extends BaseMvpPresenter<ResetPasswordStep1View> {

    {
        // The instance initializer runs before the constructor body, so the @Inject fields are
        // filled before form is created; configureView is sent to the view state at construction,
        // before any view is attached.
        AuthDaggerWrapper.getAppGraph().inject(this);
        getViewState().configureView();
    }

    /**
     * Request parameters filled in by resetPwdStep1 and passed whole to onResetPwdStep1Success;
     * one instance lives for the whole presenter, so each call overwrites its user and ID values.
     */
    public ResetPasswordParams form;
    @Inject public AMAuthRepository authRepository;
    @Inject public CommonPreferences pref;
    @Inject public FirebaseCustomAnalytics analytics;
    @Inject public Gson gson;

    public ResetPasswordStep1Presenter() {
        form = new ResetPasswordParams();
    }

    /**
     * phone is stored in form before validation so that validateUsr can check it; pin is checked
     * only when CommonConfig.isIOM() is true, and idNumber and smsCall are used only in the South
     * Africa path.
     */
    public void resetPwdStep1(String phone, String pin, String idNumber, boolean smsCall) {
        form.setUsr(phone);
        if (validateUsr()) {
            if (CommonConfig.isSouthAfrica()) {
                form.setZaID(idNumber);
                // The non-short-circuit & runs both validators, so the ID and phone errors can be
                // shown together instead of stopping at the first one.
                if (!(validateIdNumber(idNumber) & validatePhone(phone))) return;
                // The loading indicator is switched on at subscription and off at termination,
                // whether the stream completes or fails.
                compositeSubscription.add(authRepository
                        .resetRegaCode(phone, idNumber, smsCall)
                        .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                        .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                        .subscribe(new Subscriber() {
                            @Override
                            public void onNext(Object object) {
                                BasicResponse response = (BasicResponse) object;
                                // A null response causes no view call, leaving only the indicator
                                // reset done by doOnTerminate.
                                if (response != null) {
                                    // For an SMS or call resend, return code 100 shows the
                                    // customer-care error and any other code counts as a
                                    // successful resend.
                                    if (smsCall) {
                                        if (response.getReturnCode() == 100)
                                            getViewState().showCustomerCareError();
                                        else
                                            getViewState().resendCalledSuccessfully();
                                    } else {
                                        analytics.setCustomEvent("Reset_Password_Step_1");
                                        // Codes 42 and 100 both advance to the next step; any
                                        // other code, for example 79, shows the message at
                                        // APIError.getIndexOfErrorMessage(79).
                                        if (response.getReturnCode() == 42
                                                || response.getReturnCode() == 100) {
                                            getViewState().onResetPwdStep1Success(form);
                                        } else
                                            getViewState().showRequestError(
                                                    APIError.getIndexOfErrorMessage(response.getReturnCode()));
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                handleErrZa(e);
                            }
                        }));
            } else {
                // When CommonConfig.isIOM() is false the PIN is not checked; when it is true, a
                // PIN rejected by ValidationUtils.isPinOk shows showPinErr and no request is sent.
                if (!CommonConfig.isIOM() || ValidationUtils.isPinOk(pin)) {
                    compositeSubscription.add(authRepository
                            .resetPasswordStep1(ApiVersionDetector.getApiV3V2(), phone, pin)
                            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                            .subscribe(new Subscriber() {
                                @Override
                                public void onNext(Object object) {
                                    ResetPasswordResponse response = (ResetPasswordResponse) object;
                                    if (response != null) {
                                        analytics.setCustomEvent("Reset_Password_Step_1");
                                        // Success is either returnCode 42 or resCode 320, since
                                        // this response type carries both fields.
                                        if (response.getReturnCode() == 42
                                                || response.getResCode() == 320) {
                                            getViewState().onResetPwdStep1Success(form);
                                        } else {
                                            // returnCode takes priority and resCode is used only
                                            // when returnCode is 0; for example, returnCode 0 with
                                            // resCode 57 maps code 57.
                                            int retCode = response.getReturnCode() != 0 ? response.getReturnCode()
                                                    : response.getResCode();
                                            getViewState().showRequestError(APIError.getIndexOfErrorMessage(retCode));
                                        }
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                    getViewState().showLoadingIndicator(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    handleResetPasswordError(e);
                                }
                            }));
                } else {
                    getViewState().showPinErr();
                }
            }
        } else {
            if (validateUsr())
                getViewState().showRequestError(APIError.getIndexOfErrorMessage(79));
        }
    }

    /**
     * Maps a failure of the standard reset request to a view message: only an HTTP error whose
     * parsed body has a nonzero res gets the fixed message for code 79, and every other case goes
     * to handleResponseError.
     */
    private void handleResetPasswordError(Throwable e) {
        // failures without an HTTP response (e.g. no connection) carry no error body
        if (!(e instanceof HttpException)) {
            handleResponseError(e);
            return;
        }
        try {
            Response<?> response = ((HttpException) e).response();
            if (response != null && response.errorBody() != null) {
                HttpException httpException = (HttpException) e;
                ResponseBody errBodyInBytes = response.errorBody();
                // string() consumes the OkHttp body, so it is read once and the same text is used
                // for both the StringBodyException and the Gson parse.
                String errBodyString = errBodyInBytes.string();
                StringBodyException sbe = new StringBodyException(httpException, errBodyString);
                APIError error = gson.fromJson(errBodyString, APIError.class);

                // A nonzero res shows the code-79 message; a zero res, or a body that Gson parses
                // to null, passes the wrapper with the body text to handleResponseError.
                if (error != null && error.getRes() != 0) {
                    getViewState().showRequestError(
                            APIError.getIndexOfErrorMessage(79));
                } else {
                    handleResponseError(sbe);
                }
            } else {
                handleResponseError(e);
            }
        } catch (IOException | JsonSyntaxException ex) {
            // A body that cannot be read or parsed is logged and the original failure is shown.
            TLog.e("Reset Password exception e=" + ex.toString());
            handleResponseError(e);
        }
    }

    /**
     * South Africa counterpart: codes 79 and 100 in the error body get dedicated views, and other
     * codes go to handleResponseError with the body text attached.
     */
    private void handleErrZa(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                ResponseBody errBodyInBytes = httpException.response().errorBody();
                try {
                    String str = errBodyInBytes.string();
                    StringBodyException sbe = new StringBodyException(httpException, str);
                    APIError error = gson.fromJson(str, APIError.class);
                    if (error.getReturnCode() == 79)
                        getViewState().showErr(R.string.information_wrong_title, R.string.information_wrong_desc);
                    else if (error.getReturnCode() == 100) {
                        getViewState().showCustomerCareError();
                    }
                    else handleResponseError(sbe);
                } catch (Exception ex) {
                    // Any failure while reading or parsing, including a null parse result being
                    // dereferenced above, falls back to the bare HttpException without its body.
                    handleResponseError(httpException);
                }
            } else {
                handleResponseError(httpException);
            }
        } else {
            handleResponseError(e);
        }
    }

    /**
     * The checks run in order and each failing one overwrites msgId, so the last failure wins; an
     * ID of LENGTH_ID_NUMBER characters that passes isValidIDNumber but fails isZaID yields
     * err_id_not_valid.
     */
    private boolean validateIdNumber(String idNumber) {
        int msgId = 0;
        if (TextUtils.isEmpty(idNumber)) msgId = R.string.err_input_empty;
        if (!ValidationUtils.isValidIDNumber(idNumber)) msgId = R.string.err_id_number_max_length;
        if (idNumber.length() == ValidationUtils.LENGTH_ID_NUMBER
                && !ValidationUtils.isZaID(idNumber))
            msgId = R.string.err_id_not_valid;
        if (msgId != 0)
            getViewState().showIdNumberErr(msgId);
        return msgId == 0;
    }

    private boolean validatePhone(String phone) {
        // Starts as the error message and is cleared only for a non-empty number that
        // isValidPhoneNumber accepts.
        int msgId = R.string.err_phone_number_10_12_digits;
        if (!TextUtils.isEmpty(phone) && ValidationUtils.isValidPhoneNumber(phone))
            msgId = 0;
        if (msgId != 0)
            getViewState().showPhoneErr(msgId);
        return msgId == 0;
    }

    private boolean validateUsr() {
        // form.validateUsr returns 0 when the user value set in resetPwdStep1 is acceptable, and
        // otherwise an id that is passed on to showPhoneErr.
        int msgId = form.validateUsr();

        if (msgId != 0)
            getViewState().showPhoneErr(msgId);

        return msgId == 0;
    }

}
