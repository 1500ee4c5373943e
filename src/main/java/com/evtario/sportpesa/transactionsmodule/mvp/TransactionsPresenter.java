/*
 * Drives the transactions screen: on creation it injects its dependencies, sends the currency to
 * the view, loads the user's balance and logs an access event. The view then calls
 * checkLocalFilters to restore saved dates and type filter, and searchTransactions to load the
 * history between fromDateTime and toDateTime. Date and type choices go through setFromDateTime,
 * setToDateTime and setFilterItemPosition, each of which writes localFilter back to preferences.
 * Request subscriptions are added to compositeSubscription, and results reach the view only
 * through getViewState.
 */
package com.evtario.sportpesa.transactionsmodule.mvp;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;
import com.evtario.sportpesa.transactionsmodule.data.repository.TMAuthRepository;
import com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper;

import javax.inject.Inject;


import org.joda.time.DateTime;
import rx.Subscriber;
import rx.Subscription;

public class TransactionsPresenter extends BaseMvpPresenter<TransactionsView> {
    @Inject
    public TMAuthRepository authRepository;
    @Inject
    public UserBalanceRepository userBalanceRepository;
    @Inject
    public CommonPreferences pref;
    @Inject
    public FirebaseCustomAnalytics analytics;
    /**
     * Search range bounds, null until a setter or a restored filter sets them; searchTransactions
     * passes them through DateUtils before the request.
     */
    public DateTime fromDateTime, toDateTime;
    /**
     * In-memory copy of the stored filter; null before checkLocalFilters and after
     * resetLocalFilters, and each setter creates a new one when it is null.
     */
    public DraveNorTransactionsFilter localFilter;

    public TransactionsPresenter() {
        // Injection has to come first: the next lines use pref, userBalanceRepository and
        // analytics, which stay null until inject fills them.
        TransactionsDaggerWrapper.getAppGraph().inject(this);
        getViewState().setCurrency(getCurrency());
        getBalance();
        analytics.setCustomEvent("Access_to_transactions");
    }

    private void getBalance() {
        // The loader is shown on subscribe and hidden through doOnTerminate, which runs on
        // completion and on error alike; silent and refresh are both false here.
        Subscription subscription = userBalanceRepository.getBalance(ApiVersionDetector.getApiVersion(),
            pref.getUsername(), pref.getAccessToken())
            .doOnSubscribe(() -> setViewLoaderState(true, false, false))
            .doOnTerminate(() -> setViewLoaderState(false, false, false))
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
                    // The raw Subscriber hands over Object, so a value of another type would throw
                    // ClassCastException here.
                    BalanceResponse balanceResponse = (BalanceResponse) o;
                    if (balanceResponse != null) {
                        getViewState()
                            .setUserBalance(balanceResponse, getCurrency());
                    }
                }
            });
        compositeSubscription.add(subscription);
    }

    private String getCurrency() {
        return pref.getCurrency();
    }

    public void checkLocalFilters() {
        this.localFilter = pref.getTransactionsFilter();
        // Dates restored here are applied with isSaveLocal true, so the stored filter keeps them.
        if (localFilter != null) {
            if (localFilter.getFromDateTime() != null) {
                setFromDateTime(localFilter.getFromDateTime(), true);
            }
            if (localFilter.getToDateTime() != null) {
                setToDateTime(localFilter.getToDateTime(), true);
            }
            // Only positions of 1 or more are pushed to the view; 0 or below leaves the view's own
            // position.
            if (localFilter.getFilterItemPos() >= 1) {
                getViewState().setFilterItemPos(localFilter.getFilterItemPos());
            }
        } else {
            // No saved filter: an empty one is kept so the checks and setters have an object to
            // work on.
            this.localFilter = new DraveNorTransactionsFilter();
        }
        // Runs last, after any restored dates and position have already reached the view.
        getViewState().initFilters();
    }

    public boolean isDateFilterApplied() {
        // Counts only dates kept with isSaveLocal true; a setter called with false clears that
        // bound from localFilter, so it no longer counts here.
        return localFilter != null
            && (localFilter.getFromDateTime() != null || localFilter.getToDateTime() != null);
    }

    public boolean isTransactionFilterApplied() {
        // Only positions above 1 count, e.g. position 2 is a filter, position 1 is not.
        return localFilter != null && localFilter.getFilterItemPos() > 1;
    }

    public void resetLocalFilters() {
        // Clears the stored and in-memory filter only; fromDateTime and toDateTime keep their
        // values, so the next search still uses them.
        pref.resetLocalTransactionsFilters();
        localFilter = null;
    }

    public void searchTransactions(final boolean silent, final boolean refresh) {
        // Re-enabled only in onCompleted or onError, so the buttons stay disabled when the user
        // isn't authenticated and no request starts.
        getViewState().disableCalendarButtons();
        if (pref.isAuthenticated()) {
            // The refresh event is logged only for refresh calls, before the request is made.
            if (refresh) analytics.setRefreshEvent("Transactions");
            // The range runs from DateUtils.getBegginingOfDay of fromDateTime to getEndOfDay of
            // toDateTime; silent and refresh reach setViewLoaderState so the loader can reflect
            // the kind of call.
            Subscription subscription = authRepository.getTransactionsHistory(ApiVersionDetector.getApiVersion(),
                pref.getUsername(), pref.getAccessToken(), DateUtils.getBegginingOfDay(fromDateTime), DateUtils.getEndOfDay(toDateTime))
                .doOnSubscribe(() -> setViewLoaderState(true, silent, refresh))
                .doOnTerminate(() -> setViewLoaderState(false, silent, refresh))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        getViewState().enableCalendarButtons();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().enableCalendarButtons();
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        TransactionHistoryResponse response = (TransactionHistoryResponse) o;
                        // A non-empty list hides the not-found view and goes to the view; a null
                        // or empty one shows not-found unless silent is true, when the view is
                        // left unchanged.
                        if (response != null && response.getTransactions() != null
                                && !response.getTransactions().isEmpty()) {
                            getViewState().showNotFoundView(false);
                            getViewState().setTransactions(response.getTransactions());
                        } else if (!silent) {
                            getViewState().showNotFoundView(true);
                        }
                    }
                });
            compositeSubscription.add(subscription);

        }
    }

    /**
     * Logs an analytics event for the selected transactions filter
     * @param value the selected filter value
     */
    public void setAnalyticsEvent(String value){
        Bundle bundle = new Bundle();
        bundle.putString("Transactions_filter_value", value);
        analytics.setCustomEvent("Transactions_filter", bundle);
    }

    public void setFilterItemPosition(int filterItemPos) {
        if (localFilter == null) {
            localFilter = new DraveNorTransactionsFilter();
        }
        localFilter.setFilterItemPos(filterItemPos);
        // Each change is stored at once so checkLocalFilters can restore it later.
        pref.setTransactionsFilter(localFilter);
    }

    public void setFromDateTime(DateTime fromDateTime, boolean isSaveLocal) {
        this.fromDateTime = fromDateTime;
        getViewState().setFromDate(fromDateTime);

        if (localFilter == null) {
            localFilter = new DraveNorTransactionsFilter();
        }
        // With isSaveLocal false the date is still shown and used for the next search, but the
        // stored filter drops it, so it is not restored and isDateFilterApplied ignores it.
        if (isSaveLocal) {
            localFilter.setFromDateTime(fromDateTime);
        } else {
            localFilter.setFromDateTime(null);
        }

        pref.setTransactionsFilter(localFilter);
    }

    public void setToDateTime(DateTime toDateTime, boolean isSaveLocal) {
        this.toDateTime = toDateTime;
        getViewState().setToDate(toDateTime);

        if (localFilter == null) {
            localFilter = new DraveNorTransactionsFilter();
        }
        // Same rule as setFromDateTime, for the end of the range.
        if (isSaveLocal) {
            localFilter.setToDateTime(toDateTime);
        } else {
            localFilter.setToDateTime(null);
        }

        pref.setTransactionsFilter(localFilter);
    }

}
