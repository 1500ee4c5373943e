/*
 * Loads the payment methods a user can withdraw with through two chained repository requests, both
 * keyed by the username and access token from the injected preferences. The limits list from the
 * first request is handed to PaymentMethodsLoadedAction together with the second request. The
 * constructor injects both fields, so they are set before any request runs. The outer request
 * drives setViewLoaderState with isReload passed through, and the inner one toggles the view's
 * loading indicator.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import java.util.List;

import javax.inject.Inject;
import rx.Subscriber;


public class PaymentMethodsPresenter extends BaseRecyclerMvpPresenter<PaymentMethodsView> {

    @Inject
    public CommonPreferences pref;
    @Inject
    public FMAuthRepository authRepository;

    public PaymentMethodsPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    // Loads the withdrawal limits first, then the payment methods for them.
    public void getWithdrawPaymentMethods(boolean isReload) {
        // doOnSubscribe switches the loader on as the request starts, and doOnTerminate switches
        // it off after both completion and error, so a failed request does not leave the loader
        // showing.
        authRepository.getProvidersWithdrawalLimits(
                pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> setViewLoaderState(true, false,isReload))
                .doOnTerminate(() -> setViewLoaderState(false,false,isReload))
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber delivers an untyped Object, so the limits are cast to
                        // List; a value of any other type would throw ClassCastException here.
                        List response = (List) o;
                        // With a null limits list the second request is never started and nothing
                        // further happens.
                        if (response != null) {
                            // Username and token are read again here, so this request uses their
                            // values at the moment the first one returns.
                            authRepository.getPaymentMethodsIoM(
                                    pref.getUsername(), pref.getAccessToken())
                                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                                    .subscribe(new PaymentMethodsLoadedAction(PaymentMethodsPresenter.this, response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures of the limits request reach this handler; the second
                        // request has its own subscriber.
                        handleResponseError(e);
                    }

                    // Nothing to do here, since doOnTerminate has already cleared the loader.
                    @Override
                    public void onCompleted() { }
                });
    }
}
