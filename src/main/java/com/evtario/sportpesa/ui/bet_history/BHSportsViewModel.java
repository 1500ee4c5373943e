/*
 * Loads sports bet history one page at a time. The constructor takes preferences, the markets API
 * and analytics from AppUtils.appComponent and seeds emptyState with the stored user state when a
 * user exists. loadHistory resets paging on a fresh load and builds a DraveNorData request from
 * the filter, dates and title. It runs the request on an io thread and delivers results on the
 * main thread, where ApiCallback and ErrorHandler handle them. BHSportsFragment also writes
 * startDate, endDate and cursor.
 */
package com.evtario.sportpesa.ui.bet_history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import core.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.params.bet_history.DraveNorData;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;


import java.util.ArrayList;
import java.util.Collections;

import di.AppComponent;

import repository.MarketsApi;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import state.AppConfig;
import state.SingleLiveEvent;

import yl.a_2;

import analytics.AnalyticsTracker;

import utils.DateUtils;

import observers.ApiCallback;
import subscribers.ErrorHandler;

public class BHSportsViewModel extends BaseRecyclerViewModel {
  public DraveNorFilter filter;
  public MutableLiveData betsSource;
  public AnalyticsTracker analytics;

  public AppPreferences preferences;
  public a_2 startDate;
  public a_2 endDate;
  /**
   * End bound sent for follow-up pages; a fresh load sends endDate instead.
   */
  public long cursor;
  public MarketsApi marketsApi;
  public MutableLiveData pagination = new MutableLiveData();
  public MutableLiveData emptyState = new MutableLiveData();
  public SingleLiveEvent loadingFinished = new SingleLiveEvent();
  public SingleLiveEvent errorState = new SingleLiveEvent();

  public BHSportsViewModel(LifecycleOwner owner) {
    super(owner);
    betsSource = new MutableLiveData();
    AppComponent component = AppUtils.appComponent;
    preferences = (AppPreferences) component.preferencesProvider.get();
    marketsApi = (MarketsApi) component.marketsApiProvider.get();
    analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    if (((BasePreferences) preferences).getUser() != null) {
      emptyState.setValue(((BasePreferences) preferences).getUserState());
    }
  }

  public final void loadHistory(boolean hasLoadMore, boolean hasFilterData, DraveNorFilter filter,
                          String title) {
    // A load is fresh when hasFilterData is true or hasLoadMore is false: (false, true) from
    // onLoadFinished resets, while (true, false) continues. pageSize 10 matches the 10 items
    // requested below.
    if (hasFilterData || !hasLoadMore) {
      resetState();
      pageSize = 10;
    }
    // Skips the request while one is running or after the last page.
    if (loading || lastPageReached) {
      return;
    }
    // Emitted before the login check, so a logged-out user still gets it, with no request made.
    pagination.setValue(false);
    if (AppConfig.getInstance().loggedIn) {
      this.filter = filter;
      ((AppPreferencesImpl) preferences).saveDraveNorFilter(filter);
      if (filter != null) {
        // Filter dates replace the stored ones only when present, so earlier dates persist
        // otherwise.
        if (filter.getFromDateTime() != null) {
          startDate = filter.getFromDateTime();
        }
        if (filter.getToDateTime() != null) {
          endDate = filter.getToDateTime();
        }
      }
      // A missing or zero end date is replaced by a new a_2, and a missing start date is derived
      // from it via l(7).
      if (endDate == null || DateUtils.toMillis(endDate) == 0L) {
        endDate = new a_2();
      }
      if (startDate == null) {
        startDate = endDate.l(7);
      }
      // A fresh load starts from the end date, further pages continue from the cursor
      DraveNorData data = new DraveNorData(AppConfig.getInstance()
          .userId, AppConfig.getInstance().token, DateUtils.formatDate(startDate),
          (hasFilterData || !hasLoadMore) ? DateUtils.toMillis(endDate) :
              cursor, 10,
          title == null || title.equals("")? new ArrayList<>() : Collections.singletonList(title),
          filter != null ? filter.getBetStatusFilter() : null);
      Subscription request =
          marketsApi.api.getDraveNor(ApiVersionDetector.getApiVersion(),
              data)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ApiCallback(this, hasLoadMore, hasFilterData, 0))
          .doOnTerminate(new ApiCallback(this, hasLoadMore, hasFilterData, 1))
          .subscribe(new ErrorHandler(this, hasLoadMore, hasFilterData, title, 1));
      // Kept in subscriptions alongside the model's other requests.
      subscriptions.add(request);
    }
  }
}
