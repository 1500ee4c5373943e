/*
 * Drives the second reset-password screen by validating the entered user, code and passwords,
 * sending the reset request through the auth repository and reporting the outcome to the view
 * state. Callers may first pass earlier params through setResetPasswordParams, which also fetches
 * the code expiration time when CommonConfig.isKenya() or isTanzania() is true. Both network calls
 * toggle the loading indicator around the request and add their subscription to
 * compositeSubscription. Errors from the reset call go through handleErr, which maps certain 401
 * return codes to view actions and passes the rest to handleResponseError.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import android.text.TextUtils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;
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

import d.h.c.k_2;

import java.io.IOException;

import javax.inject.Inject;


import okhttp3.ResponseBody;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.Subscription;

public class ResetPasswordStep2Presenter extends BaseMvpPresenter<ResetPasswordStep2View> {

    @Inject public AMAuthRepository authRepository;
    @Inject public CommonPreferences pref;
    @Inject public FirebaseCustomAnalytics analytics;
    @Inject public k_2 gson;

    /**
     * Set by setResetPasswordParams; registerStep2 creates it when null and overwrites usr and pwd
     * before validating, so the validators always check the latest input.
     */
    public ResetPasswordParams form;

    public ResetPasswordStep2Presenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void setResetPasswordParams(ResetPasswordParams form) {
        this.form = form;
        // Under any other configuration resetCodeExpiration is never called and the view gets no
        // expiration time.
        if(CommonConfig.isKenya()|| CommonConfig.isTanzania()) {
            resetCodeExpiration();
        }
    }

    /**
     * Sends the request only when every check passes; on success the view is asked to log in with
     * the same usr and pwd.
     */
    public void registerStep2(String usr, String otp, String pwd, String confirmPwd) {
        if(form == null)
            form = new ResetPasswordParams();
        form.setPwd(pwd);
        form.setUsr(usr);
        // Uses &= instead of && so every validator runs and each bad field shows its own error at
        // once.
        boolean valid = true;
        valid &= validateCodeConfirm(otp);
        valid &= validateUsr();
        valid &= validatePwd();

        // The confirm-password check is skipped when CommonConfig.isIOM() is true.
        if(!CommonConfig.isIOM()) {
            valid &= validateConfirmPwd(confirmPwd);
        }
        if(!valid) return;

        // This local object shadows the field, so the request carries only usr, username, pwd and
        // otp, not any other values stored in the field.
        ResetPasswordParams form = new ResetPasswordParams();
        form.setUsr(usr);
        form.setUsername(usr);
        form.setPwd(pwd);
        form.setOtp(otp);

        Subscription rxSubscription = authRepository
                .resetPasswordStep2(ApiVersionDetector.getApiVersion(), form)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleErr(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        BasicResponse response = (BasicResponse) o;
                        // A null item does nothing, so no success message, analytics event or
                        // login follows.
                        if(response != null) {
                            analytics.setCustomEvent("Reset_Password_Step_2");
                            getViewState().showRequestResponseMessage(R.string.success_response);
                            getViewState().login(usr, pwd);
                        }
                    }
                });
        compositeSubscription.add(rxSubscription);
    }

    /**
     * Failures here go straight to handleResponseError without the 401 return-code mapping used by
     * handleErr.
     */
    private void resetCodeExpiration() {
        Subscription rxSubscription = authRepository
                .resetCodeExpiration(ApiVersionDetector.getApiVersion())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(()-> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        ResetCodeExpiration response = (ResetCodeExpiration) o ;
                        if (response != null) {
                            getViewState().setCodeExpiration(response.getExpirationTime());
                        }
                    }
                });
        compositeSubscription.add(rxSubscription);
    }

    /**
     * Only checks for an empty code; 0 means valid, any other value is the message resource shown
     * on the code field.
     */
    private boolean validateCodeConfirm(String code){
        int err = TextUtils.isEmpty(code) ? R.string.err_input_empty : 0;
        if(err != 0) {
            getViewState().showCodeConfirmErr(err);
        }
        return err == 0;
    }

    /**
     * Each validator below delegates to form, treating a non-zero result as a string resource
     * shown on the matching field.
     */
    private boolean validateUsr() {
        int err = form.validateUsr();
        if(err != 0)
            getViewState().showPhoneErrStep2(err);
        return err == 0;
    }

    private boolean validatePwd() {
        int err = form.validatePwd();
        if(err != 0)
            getViewState().showPwdErrorStep2(err);
        return err == 0;
    }

    private boolean validateConfirmPwd(String confirmPwd) {
        int err = form.validateConfirmPwd(confirmPwd);
        if(err != 0)
            getViewState().showConfirmPwdError(err);
        return err == 0;
    }

    /**
     * Non-HTTP errors go straight to handleResponseError; for HTTP errors the error body is read
     * once as a string and kept in a StringBodyException.
     */
    private void handleErr(Throwable e) {
        if(e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseBody body = httpException.response().errorBody();
            try {
                String jsonBody = body.string();
                StringBodyException ex = new StringBodyException(httpException, jsonBody);
                if(httpException.response() == null) {
                    handleResponseError(ex);
                    return;
                }
                // 401 responses carry a return code that selects the reaction
                try {
                    // Example: status 401 with returnCode 322 shows the server description, 323
                    // calls startAgain, 100 shows the customer-care error, and any other status or
                    // code falls back to handleResponseError.
                    APIError error = gson.a(jsonBody, APIError.class);
                    if(httpException.response().code() == 401 &&
                            error.getReturnCode() == 322) {
                        getViewState().showRequestError(error.getDescription());
                    } else if(httpException.response().code() == 401 &&
                            error.getReturnCode() == 323) {
                        getViewState().startAgain();
                    } else if(httpException.response().code() == 401 &&
                            error.getReturnCode() == 100) {
                        getViewState().showCustomerCareErrorStep2();
                    } else {
                        handleResponseError(ex);
                    }
                } catch (Exception pipeEx) {
                    handleResponseError(ex);
                }
            } catch (IOException e1) {
                handleResponseError(httpException);
            }
        } else {
            handleResponseError(e);
        }
    }
}
