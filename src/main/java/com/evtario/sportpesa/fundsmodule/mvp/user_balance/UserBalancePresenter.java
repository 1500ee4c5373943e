/*
 * Loads the user's balance and sends it, formatted, to UserBalanceView through the presenter's
 * view state. Dependencies are injected in the constructor, so pref and userBalanceRepository are
 * set before getBalance can run. getBalance picks a source stream by build type and wraps it with
 * show and hide loading calls. It formats each non-null BalanceResponse with MoneyUtils and the
 * stored currency. Failures go to handleResponseError, except a casino HTTP 404, which shows a
 * zero balance; the subscription is added to compositeSubscription.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;

import javax.inject.Inject;


import retrofit2.HttpException;
import rx.Subscriber;
import rx.Subscription;

public class UserBalancePresenter extends BaseMvpPresenter<UserBalanceView> {

    /**
     * Public so UserBalancePresenter_MembersInjector can assign it directly; the constructor's
     * inject call sets it before getBalance uses it.
     */
    @Inject public UserBalanceRepository userBalanceRepository;
    @Inject public CommonPreferences pref;

    public UserBalancePresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    public void getBalance() {
        // Casino builds take the balance from the shared chips stream instead of the balance endpoint
        Subscription subscription = (CommonConfig.isCasinoApp()
            ? FundsFragment.balanceData
            : userBalanceRepository.getBalance(
                ApiVersionDetector.getApiVersion(),
                pref.getUsername(),
                pref.getAccessToken()
            ))
            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
            .subscribe(new Subscriber() {
                // The raw Subscriber delivers Object, so each item is cast to BalanceResponse; a
                // null item is ignored and the balance already shown stays as it was.
                @Override public void onNext(Object object) {
                    BalanceResponse response = (BalanceResponse) object;
                    if (response != null) {
                        getViewState().setBalance(MoneyUtils.getMoneyFormat(response.getBalance()),
                            pref.getCurrency());
                    }
                }

                @Override public void onError(Throwable e) {

                    if (CommonConfig.isCasinoApp()) {

                        HttpException exception = e instanceof HttpException ? (HttpException) e : null;

                        // Only HTTP failures that carry a response are checked for 404; network or
                        // other errors, where exception is null, go to handleResponseError.
                        if (exception != null && exception.response() != null) {

                            // A missing chips account means an empty balance
                            if (exception.code() == 404) {
                                getViewState().setBalance(MoneyUtils.getMoneyFormat(0.00),
                                    pref.getCurrency());

                            } else {
                                handleResponseError(e);
                            }

                        } else {
                            handleResponseError(e);
                        }

                    } else {
                        handleResponseError(e);
                    }
                }

                // Nothing to do here, because doOnTerminate already hides the loading indicator on
                // both completion and error.
                @Override public void onCompleted() {

                }
            });
        compositeSubscription.add(subscription);
    }
}
