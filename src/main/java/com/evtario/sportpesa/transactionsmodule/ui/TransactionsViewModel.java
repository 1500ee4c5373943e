/*
 * Backs the transactions screen. On construction it gets its collaborators from the app component,
 * publishes the saved filter and starts loading configuration; later it fetches transaction
 * history for the chosen date range. The date setters and setFilterItemPos keep the in-memory
 * currentFilter and the persisted copy in step, creating the filter on first use. loadTransactions
 * reads the fromDate and toDate fields those setters fill, so the dates should be set before a
 * load. Each request's subscription goes into the inherited subscriptions collection.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import api.TransactionsApi;

import rx.Subscription;
import rx.schedulers.Schedulers;

import callbacks.ConfigCallback;
import callbacks.HistoryCallback;

import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import config.ConfigRepository;

import core.AppComponent;

import handlers.ResponseHandler;

import injection.TransactionModuleComponent;

import rx.android.schedulers.AndroidSchedulers;


import settings.AppConfig;

import subscribers.ResultSubscriber;

import time.CalendarDate;

import utils.DateUtils;

public class TransactionsViewModel extends BaseRecyclerViewModel {

    public PreferencesStore preferences;
    public TransactionsApi transactionsApi;
    public ConfigRepository configRepository;
    public AnalyticsTracker analytics;

    /**
     * Null until a setter creates it or after clearFilter; every setter saves it through the
     * preferences right after changing it.
     */
    public TransactionsFilter currentFilter;
    public MutableLiveData filterLiveData = new MutableLiveData();

    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData loadedLiveData = new MutableLiveData();
    public MutableLiveData loadingLiveData = new MutableLiveData();
    public MutableLiveData fromDateLiveData = new MutableLiveData();
    public MutableLiveData toDateLiveData = new MutableLiveData();

    /**
     * The last dates passed to the setters. They drive the history request even when applyToFilter
     * was false, because only currentFilter drops such dates.
     */
    public CalendarDate fromDate, toDate;

    public MutableLiveData itemsLiveData = new MutableLiveData();
    public MutableLiveData emptyLiveData = new MutableLiveData();

    public TransactionsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        TransactionModuleComponent component = AppComponent.component;
        preferences = component.preferencesProvider.get();
        transactionsApi = component.transactionsApiProvider.get();
        configRepository = component.configRepositoryProvider.get();
        analytics = component.analyticsTrackerProvider.get();

        filterLiveData.postValue(((BasePreferences) preferences).getTransactionsFilter());

        // The config request reports its start and end through ConfigCallback instances 0 and 1
        // and its result through ResponseHandler 10; unlike the history request, it sets no
        // schedulers here.
        Subscription request = configRepository.load(ApiVersionDetector.getApiVersion(), AppConfig.getInstance().userId, AppConfig.getInstance().token)
                .doOnSubscribe(new ConfigCallback(this, 0))
                .doOnTerminate(new ConfigCallback(this, 1))
                .subscribe(new ResponseHandler(this, 10));
        subscriptions.add(request);

        analytics.trackEvent("Access_to_transactions");
    }

    //<editor-fold desc="Date & Filter">
    public final boolean hasDateFilter() {
        // True when a filter exists and has at least one date bound set; a filter holding only an
        // item position gives false.
        return currentFilter != null && (currentFilter.getFromDateTime() != null || currentFilter.getToDateTime() != null);
    }

    public final void clearFilter() {
        BasePreferences basePreferences = (BasePreferences) preferences;
        // The key is removed while holding the shared preferences object as a lock; the cached
        // fromDate and toDate and their LiveData values are left unchanged.
        synchronized (basePreferences.sharedPreferences) {
            basePreferences.sharedPreferences.edit().remove("tfilter").apply();
        }
        currentFilter = null;
    }

    public final void setFromDate(CalendarDate fromDate, boolean applyToFilter) {
        this.fromDate = fromDate;
        this.fromDateLiveData.postValue(fromDate);

        if (currentFilter == null) currentFilter = new TransactionsFilter();

        // With applyToFilter false, the date is still stored and posted but the filter's from
        // bound is cleared; the filter is saved either way.
        if (applyToFilter) currentFilter.setFromDateTime(fromDate);
        else currentFilter.setFromDateTime(null);
        ((BasePreferences) preferences).saveTransactionsFilter(currentFilter);
    }

    public final void setToDate(CalendarDate toDate, boolean applyToFilter) {
        this.toDate = toDate;
        this.toDateLiveData.postValue(toDate);

        if (currentFilter == null) currentFilter = new TransactionsFilter();

        if (applyToFilter) currentFilter.setToDateTime(toDate);
        else currentFilter.setToDateTime(null);
        ((BasePreferences) preferences).saveTransactionsFilter(currentFilter);
    }

    public final void setFilterItemPos(int filterItemPos) {
        if (currentFilter == null) {
            currentFilter = new TransactionsFilter();
        }
        currentFilter.setFilterItemPos(filterItemPos);
        ((BasePreferences) preferences).saveTransactionsFilter(currentFilter);
    }
    //</editor-fold>

    //<editor-fold desc="API">
    public final void loadTransactions(boolean loadMore) {
        // Posts false on every call, including when the user is logged out and no request is made.
        loadingLiveData.postValue(false);
        if (AppConfig.getInstance().loggedIn) {
            // The range runs from the start of fromDate's day to the end of toDate's day, so both
            // end days count in full. Work runs on the io scheduler and results arrive on the main
            // thread, with loadMore passed to both HistoryCallback instances.
            Subscription request = transactionsApi.service.getTransactionHistory(ApiVersionDetector.getApiVersion(), AppConfig.getInstance().userId, AppConfig.getInstance().token, DateUtils.toStartOfDayMillis(fromDate), DateUtils.toEndOfDayMillis(toDate))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new HistoryCallback(this, loadMore, 0))
                    .doOnTerminate(new HistoryCallback(this, loadMore, 1))
                    .subscribe(new ResultSubscriber(this, false, 3));
            subscriptions.add(request);
        }
    }
    //</editor-fold>
}
