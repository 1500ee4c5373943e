/*
 * Drives the forgot-username screen. forgotUser checks the phone flag and the date of birth, sends
 * the request through the injected repository and maps the outcome onto view-state calls.
 * Validation failures stop before any network call. While the request runs, a loading indicator is
 * shown, and it is hidden on both success and error. A return code of 0 counts as success and logs
 * an analytics event, and other codes become indexed request errors. Failed calls go to handleErr,
 * which handles HTTP 404 and 429 itself and passes everything else to the base presenter's
 * handleResponseError.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.RecoverUsernameError;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import javax.inject.Inject;


import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;

public class ForgotUserPresenter extends BaseMvpPresenter<ForgotUserView> {

    /**
     * Used by handleErr to parse HTTP error bodies; like the other two fields it is null until the
     * constructor's injection runs.
     */
    @Inject
    public Gson gson;
    @Inject
    public AMAuthRepository repository;
    @Inject
    public FirebaseCustomAnalytics analytics;

    public ForgotUserPresenter() {
        // Fills the three public fields from the auth graph; forgotUser and handleErr dereference
        // them, so this must run before either is called.
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * isValid is the caller's phone check; date arrives in the DATE_OF_BIRTH layout and is
     * converted to DATE_OF_BIRTH_POST before sending.
     */
    public void forgotUser(String phone, String date, boolean isValid) {
        if (!isValid) {
            // Returns before the date is touched, so a bad phone flag hides any date problem.
            getViewState().showError(0, R.string.phone_format_err);
            return;
        }

        SimpleDateFormat oldFormat = DateUtils.DATE_OF_BIRTH;
        SimpleDateFormat newFormat = DateUtils.DATE_OF_BIRTH_POST;
        date = DateUtils.changeDateFormat(date, oldFormat, newFormat);
        // An empty result from changeDateFormat is treated as an unparseable date, and no request
        // is sent.
        if (date.isEmpty()) {
            getViewState().showError(0, R.string.valid_dob_err);
            return;
        }

        // doOnTerminate runs on both completion and error, so the indicator is cleared whichever
        // way the call ends.
        Subscription s = repository.requestUsername(phone, date)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object response) {
                        // A null response shows nothing, leaving the view as it was apart from the
                        // hidden indicator.
                        BasicResponse res = (BasicResponse)response;
                        if (res != null) {
                            if (res.getReturnCode() == 0) {
                                analytics.setCustomEvent("Forgot_Username");
                                getViewState().onSuccess();
                            } else
                                getViewState().showRequestError(APIError.getIndexOfErrorMessage(res.getReturnCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleErr(e);
                    }

                    @Override
                    public void onCompleted() {}
                });
        // Kept in the base presenter's compositeSubscription so the request's lifetime is tied to
        // that set.
        compositeSubscription.add(s);
    }


    private void handleErr(Throwable e) {
        if (e instanceof HttpException) {
            HttpException ex = (HttpException)e;
            if (ex.response() != null && ex.response().errorBody() != null) {
                ResponseBody body = ex.response().errorBody();
                try {
                    // An OkHttp response body can be read only once, so the text is captured here
                    // and reused for both the wrapped exception and the JSON parse.
                    String bodyStr = body.string();
                    StringBodyException converted = new StringBodyException(ex, bodyStr);
                    RecoverUsernameError err = gson.fromJson(bodyStr, RecoverUsernameError.class);

                    // The status checks run only after reading and parsing succeed; a 404 whose
                    // body fails to parse goes to the catch and the generic handler instead.
                    if (ex.response().code() == 404) {
                        getViewState().showError(R.string.information_not_correct, R.string.information_not_correct_desc);
                    } else if (ex.response().code() == 429) {
                        // The wait time comes from the parsed body; if parsing yields null, the
                        // resulting exception is caught below.
                        getViewState().showManyAttendsError(R.string.too_many_recovers, R.string.too_many_recovers_desc, err.getMinutes());
                    } else handleResponseError(converted);
                } catch (Exception ee) {
                    // Any failure while reading, parsing or showing the specific errors falls back
                    // to handling the raw HttpException.
                    handleResponseError(ex);
                }
            } else handleResponseError(ex);
        } else handleResponseError(e);
    }
}
