/*
 * Loads pages of casino bet history for a date range and exposes the chosen dates and load states
 * as LiveData. loadHistory builds a request from AppConfig's user id and a start bound at the
 * beginning of startDate's day. Its end bound is either the end of endDate's day or lastKey. The
 * request goes out with a bearer token, results go to HistoryCallback and errors to
 * HistoryErrorCallback. The date setters update the bounds and the dateSelected flag, which
 * loadHistory reads before filling missing dates with defaults.
 */
package com.evtario.sportpesa.gamesmodule.ui.bet_history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import cc.ApiRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

import dm.b_2;

import fb.StringUtils;

import java.text.SimpleDateFormat;

import je.DateUtils;

import ng.Preferences;

import og.CasinoApi;
import og.CasinoApiImpl;

import pg.AppComponent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import sg.HistoryCallback;

import vf.HistoryErrorCallback;

import xd.AppConfig;
import xd.BetsSource;
import xd.EventLiveData;

import yl.a_2;
import yl.g_2;

import zd.AnalyticsTracker;

public class DraveNorCasinoViewModel extends BaseRecyclerViewModel {
    public ApiRepository historyRepository;
    public CasinoApi casinoApi;
    public a_2 endDate, startDate;
    public MutableLiveData startDateVal = new MutableLiveData();
    public MutableLiveData endDateVal = new MutableLiveData();
    public EventLiveData loadEvent = new EventLiveData();
    public String lastKey;
    public MutableLiveData succeedLoadEmpty = new MutableLiveData();
    public MutableLiveData hasWindowError = new MutableLiveData();
    public MutableLiveData navigateToDetail = new MutableLiveData();
    public BetsSource betsSource = new BetsSource();
    public boolean dateSelected;

    public DraveNorCasinoViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent appComponent = ViewUtils.gamesComponent;
        Preferences preferences = (Preferences) appComponent.preferencesProvider.get();
        casinoApi = (CasinoApi) appComponent.casinoApiProvider.get();
        AnalyticsTracker analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        historyRepository = (ApiRepository) appComponent.apiRepositoryProvider.get();
    }

    public final void loadHistory(boolean goToPage, boolean isRefresh, boolean anySearch) {
        hasWindowError.setValue(Boolean.FALSE);

        // A search shows the no-data state and skips both the login check and the request;
        // hasWindowError has already been cleared above.
        if (anySearch){
            showNoData.setValue(Boolean.TRUE);
            return;
        } else if (!AppConfig.getInstance().isLoggedIn) return;

        // Starts the list over on a refresh or when not paging
        if (isRefresh || !goToPage) {
            resetList();
        }

        if (!isLoading && !isLastPage) {
            // Captured before the defaults below can clear dateSelected, so the error callback
            // learns whether this request used dates the user picked.
            boolean wasDateSelected = dateSelected;

            if (isRefresh) {
                // A refresh drops the paging key. This class only ever clears lastKey and never
                // assigns it.
                lastKey = null;
            }

            // Missing dates get defaults and count as not user-selected. The start default is
            // derived from endDate, so endDate is filled first.
            if (endDate == null) {
                endDate = new a_2();
                dateSelected = false;
            }

            if (startDate == null) {
                startDate = endDate.l(7);
                dateSelected = false;
            }

            String userId = AppConfig.getInstance().userId;
            a_2 from = startDate;
            SimpleDateFormat dateFormat = DateUtils.dateFormat;
            String endDateText = "";
            String startDateText;
            if (from != null) {
                // Beginning of the first day
                a_2 dayStart = from.m(0).o(0).p(0);
                dayStart.r(g_2.f());
                b_2 formatter = DateUtils.isoFormatter;
                startDateText = formatter == null ? dayStart.toString() : formatter.e(dayStart);
            } else {
                startDateText = "";
            }
            // Only a refresh builds the end bound from endDate. Every other call, including a
            // first load with goToPage false, sends lastKey, which may be null.
            if (isRefresh) {
                a_2 to = endDate;
                if (to != null) {
                    // Last millisecond of the last day
                    a_2 dayEnd = to.m(23).o(59).p(59);
                    a_2 dayEndMillis = dayEnd.n(dayEnd.v.o0().x(dayEnd.b, 999));
                    dayEndMillis.r(g_2.f());
                    b_2 formatter = DateUtils.isoFormatter;
                    endDateText = formatter == null ? dayEndMillis.toString() : formatter.e(dayEndMillis);
                }
            } else {
                endDateText = lastKey;
            }
            Integer limit = 10;

            DraveNorCasinoParams params = new DraveNorCasinoParams(userId, startDateText, endDateText, limit);

            CasinoApiImpl casinoApiImpl = (CasinoApiImpl) casinoApi;
            // The token is sent as "Bearer " plus the token. goToPage and isRefresh are passed to
            // both callbacks, and the error callback also gets wasDateSelected.
            subscriptions.add(casinoApiImpl.api.getHistory(StringUtils.concat("Bearer ", AppConfig.getInstance().token),
                            casinoApiImpl.clientId, params)
                            .g(Schedulers.io())
                            .e(AndroidSchedulers.mainThread())
                            .a(new HistoryCallback(this, goToPage, isRefresh, 0))
                            .b(new HistoryCallback(this, goToPage, isRefresh, 1))
                            .f(new HistoryErrorCallback(this, wasDateSelected, isRefresh, goToPage, 1))
            );
        } else {
            // Reached when the base class reports a load in progress or the last page; no request
            // is sent.
            hasWindowError.setValue(Boolean.TRUE);
        }
    }

    /**
     * A non-null date marks the range as user-selected, and a null one clears that, so the next
     * loadHistory replaces the null bound with a default. startDateVal is recreated if it is null,
     * then gets the formatted date.
     */
    public final MutableLiveData setStartDate(a_2 date) {
        this.startDate = date;
        this.dateSelected = date != null;

        if (startDateVal == null) {
            startDateVal = new MutableLiveData();
        }
        startDateVal.setValue(DateUtils.formatDate(date));
        return startDateVal;
    }

    /**
     * Same rules as setStartDate, applied to the end bound. A null end date is replaced by a new
     * default before the start default is derived from it.
     */
    public final MutableLiveData setEndDate(a_2 date) {
        this.endDate = date;
        this.dateSelected = date != null;

        if (endDateVal == null) {
            endDateVal = new MutableLiveData();
        }
        endDateVal.setValue(DateUtils.formatDate(date));
        return endDateVal;
    }
}
