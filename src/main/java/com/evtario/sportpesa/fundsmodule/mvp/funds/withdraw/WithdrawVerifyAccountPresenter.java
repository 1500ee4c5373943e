/*
 * Sends a withdrawal confirmation code to the server and reports the outcome to the verify-account
 * view. The constructor pulls dependencies from the funds Dagger graph, after which
 * confirmWithdraw can read the stored username and access token. The loading indicator wraps the
 * request, and the response code decides between the success and error calls.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import d.h.c.Gson;


import javax.inject.Inject;
import rx.Subscriber;

public class WithdrawVerifyAccountPresenter extends BaseMvpPresenter<WithdrawVerifyAccountView> {

    @Inject public CommonPreferences pref;
    @Inject public FMAuthRepository authRepository;
    @Inject public Gson gson;

    /**
     * Injection runs in the constructor, so pref and authRepository are set before any
     * confirmWithdraw call.
     */
    public WithdrawVerifyAccountPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * The argument is sent as the code, together with the fixed string "pesalink" and the API
     * version from ApiVersionDetector.
     */
    public void confirmWithdraw(String code) {
        authRepository
                .requestWithdraw(ApiVersionDetector.getApiV4V2(),
                        pref.getUsername(), pref.getAccessToken(),
                        "pesalink", code)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        BasicResponse response = (BasicResponse) o;
                        // A null response triggers no view call; only the indicator is hidden at
                        // termination.
                        if (response != null) {
                            // Example: res 0 passes the description to onRequestedSuccessfully;
                            // any other value, such as 1 or -1, shows the same description through
                            // showErrorMsg.
                            if (response.getRes() == 0) {
                                getViewState().onRequestedSuccessfully(response.getDescription());
                            } else {
                                getViewState().showErrorMsg(response.getDescription());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // no-op
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request stream go to the inherited handleResponseError
                        // rather than to showErrorMsg.
                        handleResponseError(e);
                    }
                });
    }
}
