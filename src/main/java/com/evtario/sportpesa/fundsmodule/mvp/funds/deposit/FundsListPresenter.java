/*
 * Builds the funds screen list from two chained network requests: it fetches the user's balance,
 * then the pending withdrawals, and writes rows to the view state only after the second request
 * returns a non-null result. When fund methods are present, the rows start with a formatted
 * balance divider, a deposit or withdrawal header and the given fund methods. A
 * pending-withdrawals divider and items may follow them. Both requests send the stored username
 * and access token with the detected API version. Both report errors through handleResponseError
 * and register their subscriptions in the inherited compositeSubscription.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class FundsListPresenter extends BaseRecyclerMvpPresenter<FundsListView> {

    @Inject
    public CommonPreferences pref;
    @Inject
    public FMAuthRepository authRepository;
    @Inject
    public UserBalanceRepository userBalanceRepository;

    /**
     * The injected fields are filled here, so the preferences and repositories are set before any
     * load method runs.
     */
    public FundsListPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * The pending-withdraw request is made only from this request's onNext, so this path writes no
     * rows when the balance call fails or returns null.
     */
    public void getBalanceAndPendingWithdraw(boolean showPendingWithdrawLoader, List<FundMethod> fundMethods, boolean isWithdraw) {
        // The loader flags are (true, false, false) on subscribe and all false on terminate;
        // showPendingWithdrawLoader is passed only to the second request.
        Subscription subscription = userBalanceRepository.getBalance(ApiVersionDetector.getApiVersion(), pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> setViewLoaderState(true, false, false))
                .doOnTerminate(() -> setViewLoaderState(false, false, false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        BalanceResponse balanceResponse = (BalanceResponse) o;
                        if (balanceResponse != null) {
                            // The balance is formatted to a string here and carried through to the
                            // BalanceDivider at the top of the list.
                            getPendingWithdraw(showPendingWithdrawLoader, fundMethods, MoneyUtils.getMoneyFormat(balanceResponse.getBalance()), isWithdraw);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    private void getPendingWithdraw(boolean showLoader, List<FundMethod> fundMethods, String balance, boolean isWithdraw) {
        // Unlike the balance request, the third loader flag takes the caller's showLoader value on
        // both subscribe and terminate.
        Subscription subscription = authRepository.getPendingWithdraws(ApiVersionDetector.getApiVersion(), pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> setViewLoaderState(true, false, showLoader))
                .doOnTerminate(() -> setViewLoaderState(false, false, showLoader))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        WithdrawRequest request = (WithdrawRequest) o;
                        if (request != null) {
                            // The fund methods are laid out first, so pending withdrawals always
                            // come after them.
                            setFundMethod(fundMethods, balance, isWithdraw);
                            if (PrimitiveTypeUtils.isListOk(request.getWithdraws())) {
                                getViewState().addObject(Collections.singletonList(new CommonDivider(R.string.withdraw_divider_text, false)));
                                addPendingWithdraw(request.getWithdraws());
                            } else if (isWithdraw) {
                                // When there are no pending withdrawals on the withdraw screen,
                                // one empty-string row is appended after the fund methods; the
                                // deposit screen adds nothing here.
                                getViewState().addObject(Collections.singletonList(""));
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    private void addPendingWithdraw(List<PendingWithdraw> pendingWithdraws) {
        // An empty list is replaced by one placeholder string row, so the section shows a message
        // instead of nothing.
        if (pendingWithdraws.isEmpty()) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add("No pending Withdrawals");
            getViewState().addObject(strings);
        } else {
            getViewState().addObject(pendingWithdraws);
        }
    }

    /**
     * The balance row goes through setObject and every later row through addObject, giving the
     * order balance, header, methods. Example: isWithdraw true gives the withdrawal_text header
     * with CommonConfig.isIOM() as its flag; false gives deposit_text with false.
     */
    public void setFundMethod(List<FundMethod> fundMethods, String balance, boolean isWithdraw) {
        if (PrimitiveTypeUtils.isListOk(fundMethods)) {
            getViewState().setObject(Collections.singletonList(new BalanceDivider(balance)));
            if (isWithdraw) {
                getViewState().addObject(Collections.singletonList(new CommonDivider(R.string.withdrawal_text, CommonConfig.isIOM())));
            } else {
                getViewState().addObject(Collections.singletonList(new CommonDivider(R.string.deposit_text, false)));
            }

            getViewState().addObject(fundMethods);
        } else {
            // Without usable fund methods, no rows are set and the not-found view is shown
            // instead.
            getViewState().showNotFoundView(true);
        }
    }
}
