/*
 * Loads the signed-in user's bet history page by page and keeps a date range and a list-filter
 * position that survive in Preferences. The constructor needs its dependencies injected before
 * anything else runs. The view then calls checkLocalFilters to restore the saved filter, and
 * searchDraveNorItems to fetch data. Every setter changes the shared localFilter and writes it
 * back to Preferences. The search reads fromDateTime, toDateTime and the paging fields pageMin,
 * noMoreItems and isLoading, which it shares with the base presenter.
 */
package com.evtario.sportpesa.mvp.bet_history;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

import org.joda.time.DateTime;

public class DraveNorPresenter extends BaseRecyclerMvpPresenter<DraveNorView> {

    @Inject
    public Preferences pref;

    @Inject
    public AuthRepository authRepository;

    @Inject
    public FirebaseCustomAnalytics analytics;

    public DateTime fromDateTime;
    public DateTime toDateTime;
    public DraveNorTransactionsFilter localFilter;

    /**
     * Injection has to come first, because pref and analytics are null until the app graph fills
     * them. The currency is pushed to the view only when an app config exists.
     */
    public DraveNorPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
        if(pref.getAppConfig() != null) getViewState().setCurrency(pref.getCurrency());
        analytics.setCustomEvent("Access_to_bet_history");
    }

    /**
     * Restores the saved filter, or starts an empty one, and always ends with initFilters so the
     * view builds its filter controls in both cases.
     */
    public void checkLocalFilters() {

        localFilter = pref.getDraveNorFilter();

        if (localFilter != null) {

            if (localFilter.getFromDateTime() != null) {
                // Passing false updates the field and the view but does not write the date into
                // localFilter again, since it already came from there.
                setFromDateTime(localFilter.getFromDateTime(), false);
            }
            if (localFilter.getToDateTime() != null) {
                setToDateTime(localFilter.getToDateTime(), false);
            }
            // Positions of 1 or more are pushed to the view, but isDraveNorFilterApplied only
            // counts positions above 1.
            if (localFilter.getFilterItemPos() >= 1) {
                getViewState().setFilterItemPos(localFilter.getFilterItemPos());
            }
        } else {
            localFilter = new DraveNorTransactionsFilter();
        }

        getViewState().initFilters();
    }

    /**
     * Only positions above 1 count as a filter here, so a saved position of 1 is shown in the view
     * but reports no filter.
     */
    public boolean isDraveNorFilterApplied() {
        return localFilter != null && localFilter.getFilterItemPos() > 1;
    }

    /**
     * Returns true when either bound is set, so a filter with only a start date counts as a date
     * filter.
     */
    public boolean isDateFilterApplied() {
        return localFilter != null && localFilter.getFromDateTime() != null
                || localFilter != null && localFilter.getToDateTime() != null;
    }

    /**
     * Clears the stored filter and the in-memory one. fromDateTime and toDateTime keep their
     * values, so a later search still uses them unless they are set again.
     */
    public void resetLocalFilters() {
        pref.resetLocalDraveNorFilters();
        localFilter = null;
    }

    /**
     * isCheck marks a load-more call and isRefresh a pull-to-refresh. Any call that is not a plain
     * load-more resets paging first.
     */
    public void searchDraveNorItems(boolean isCheck, boolean isRefresh, String status) {
        if (isRefresh || !isCheck) {
            reset();
        }

        // The guard drops calls while a page is still loading or after an empty page has marked
        // the end of the list.
        if (!noMoreItems && !isLoading) {
            // mark as loading
            isLoading = true;

            // disable filter buttons
            getViewState().disableCalendarButtons();

            // we only get data if user is authenticated
            if (pref.isAuthenticated()) {

                if (isRefresh) {
                    analytics.setRefreshEvent(
                            "Dravenor"
                    );
                }

                // prepare api call
                Subscription rxSubscription = authRepository
                        .getDraveNor(
                                ApiVersionDetector.getApiVersion(),
                                pref.getUsername(),
                                pref.getAccessToken(),
                                DateUtils.getBegginingOfDay(fromDateTime),
                                DateUtils.getEndOfDay(toDateTime),
                                20,
                                pageMin,
                                status
                        )
                        // toggle the loader around the request
                        .doOnSubscribe(() -> setViewLoaderState(true, isCheck, isRefresh))
                        .doOnTerminate(() -> setViewLoaderState(false, isCheck, isRefresh))
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                                getViewState().enableCalendarButtons();
                                setViewLoaderState(false, isCheck, isRefresh);
                            }

                            @Override
                            public void onError(Throwable e) {
                                isLoading = false;
                                getViewState().enableCalendarButtons();
                                setViewLoaderState(false, isCheck, isRefresh);
                                handleResponseError(e);
                            }

                            @Override
                            public void onNext(Object o) {

                                // The cast assumes the repository emits only DraveNorResponse
                                // items.
                                DraveNorResponse response = (DraveNorResponse) o;

                                // remove loading
                                isLoading = false;

                                // increment pageMin position
                                pageMin += 20;

                                // set noMoreItems = true
                                if (response.getBets().isEmpty() && isCheck) {
                                    noMoreItems = true;
                                }

                                // check if response is not empty before adding to list
                                if (!response.getBets().isEmpty()) {
                                    getViewState().showNotFoundView(false);

                                    // add items to list
                                    if (!isRefresh && isCheck) {
                                        getViewState().addObject(response.getBets());
                                    } else {
                                        // add items to a list with header
                                        List<Object> objectList = new ArrayList<>();
                                        if (!status.equals("all")) {
                                            objectList.add("Reset Filter");
                                        }
                                        objectList.addAll(response.getBets());
                                        getViewState().setObject(objectList);
                                    }
                                } else if (!isCheck) {
                                    getViewState().changeLinkText();
                                    getViewState().showNotFoundView(true);
                                }
                            }
                        });

                // The subscription is kept in the presenter's shared compositeSubscription.
                compositeSubscription.add(rxSubscription);
            } else {
                isLoading = false;
                getViewState().enableCalendarButtons();
            }
        }
    }

    /**
     * Sends one "Bet_history_filter" event whose bundle holds only the chosen filter value.
     */
    public void setAnalyticsEvent(String filterValue) {

        Bundle bundle = new Bundle();
        bundle.putString(
                "Bet_history_filter_value",
                filterValue
        );
        analytics.setCustomEvent(
                "Bet_history_filter", bundle
        );
    }

    /**
     * Creates localFilter if it is missing, so this works after resetLocalFilters. The whole
     * filter is persisted on every change.
     */
    public void setFilterItemPosition(int itemPosition) {

        if (localFilter == null) {
            localFilter = new DraveNorTransactionsFilter();
        }
        localFilter.setFilterItemPos(itemPosition);
        pref.setDraveNorFilter(localFilter);
    }

    /**
     * The field and the view always take the new date. isSetFilt decides whether the date is also
     * stored in the persisted filter, so false only changes the current search range.
     */
    public void setFromDateTime(DateTime dateTime, boolean isSetFilt) {

        fromDateTime = dateTime;
        getViewState().setFromDate(dateTime);

        if (localFilter == null) {
            localFilter = new DraveNorTransactionsFilter();
        }

        if (isSetFilt) {
            localFilter.setFromDateTime(dateTime);
        }

        pref.setDraveNorFilter(localFilter);

    }

    /**
     * Works the same way as setFromDateTime, for the end of the range.
     */
    public void setToDateTime(DateTime dateTime, boolean isSetFilt) {

        toDateTime = dateTime;
        getViewState().setToDate(dateTime);

        if (localFilter == null) {
            localFilter = new DraveNorTransactionsFilter();
        }

        if (isSetFilt) {
            localFilter.setToDateTime(dateTime);
        }

        pref.setDraveNorFilter(localFilter);
    }
}
