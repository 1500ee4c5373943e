/*
 * Sends the verification code entered during registration and turns the result into view commands.
 * setRegistrationParams stores the form, and registerStep3 reads the username from it and calls
 * repository.registerStep3Za, showing the loading indicator while the call runs. On a response it
 * either logs in with the form's credentials or reports registration success. Errors go to
 * onRegisteredFailed or to the inherited handleResponseError. The repository and Gson fields are
 * filled in by the constructor through the Dagger graph.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;

import d.h.c.Gson;

import java.io.IOException;

import javax.inject.Inject;


import retrofit2.HttpException;
import rx.Subscriber;
import rx.Subscription;

public class VerifyIDPresenter extends BaseMvpPresenter<VerifyIDView> {

    @Inject public AMAuthRepository repository;
    @Inject public Gson gson;

    /**
     * Read when registerStep3 starts and again when a response arrives, so a form replaced in
     * between changes which credentials are used for login.
     */
    public RegistrationParams form;

    public VerifyIDPresenter() {
        // Injection runs in the constructor, so repository and gson are set before any method can
        // use them.
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * Verify the verification code
     */
    public void registerStep3(String code) {
        boolean valid = true;
        String usr = "";

        // When form is set but its username fails isStringOk, the check below returns without
        // calling the repository or showing the loading indicator.
        if (form != null){
            valid = PrimitiveTypeUtils.isStringOk(form.getUsr());
            usr = form.getUsr();
        }

        if (!valid) return;

        // doOnTerminate hides the indicator on both completion and error, so every path below
        // leaves it off once the call ends.
        Subscription rxSubscription = repository
                .registerStep3Za(usr, code)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override public void onNext(Object o) {
                        BasicResponse response = (BasicResponse) o;

                        // A null response does nothing here beyond the indicator being hidden by
                        // doOnTerminate.
                        if (response != null) {
                            getViewState().showRequestResponseMessage(R.string.success_response);
                            if (form != null){
                                // Log the user in with the registration credentials
                                getViewState().login(form.getUsr(), form.getPwd());
                            } else {
                                // Otherwise just tell the user they are registered
                                getViewState().onRegisteredSuccess();
                            }
                        }
                    }

                    @Override public void onCompleted() { }
                    @Override public void onError(Throwable e) {
                        try {

                            // Anything that is not an HttpException goes to handleResponseError
                            // unwrapped.
                            if (!(e instanceof HttpException)) {
                                handleResponseError(e);
                                return;
                            }
                            HttpException ex = (HttpException) e;
                            // The error body is read into a string once here, and that same text
                            // is both wrapped in StringBodyException and parsed as BasicResponse.
                            String errorBody = ex.response().errorBody().string();
                            StringBodyException be = new StringBodyException(ex, errorBody);
                            BasicResponse response =
                                    gson.fromJson(errorBody, BasicResponse.class);

                            // Return codes are examined only when CommonConfig.isSouthAfrica() is
                            // true; otherwise every HTTP error goes to handleResponseError.
                            if (CommonConfig.isSouthAfrica() && response != null) {
                                int code = response.getReturnCode();
                                // Example: a returnCode of -3 leads to onRegisteredFailed, while
                                // -1 or -6 falls to default and goes to handleResponseError with
                                // the wrapped exception.
                                switch (code) {
                                    case -5:
                                    case -4:
                                    case -3:
                                    case -2:
                                        getViewState().onRegisteredFailed();
                                        break;
                                    default:
                                        handleResponseError(be); break;
                                }
                            } else handleResponseError(be);

                        } catch (IOException ee) {
                            // A failure to read the error body is logged and reported to the view.
                            TLog.e("RegisterStep3Za e=" + e.toString());
                            getViewState().onRegisteredFailed();
                        }
                    }

                });

        // The subscription is kept in the presenter's compositeSubscription alongside its other
        // subscriptions.
        compositeSubscription.add(rxSubscription);

    }

    /**
     * Must be called before registerStep3 for the login path; without it a successful response
     * leads to onRegisteredSuccess instead.
     */
    public void setRegistrationParams(RegistrationParams params) {
        this.form = params;
    }
}
