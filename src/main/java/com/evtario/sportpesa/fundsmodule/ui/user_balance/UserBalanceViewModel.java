/*
 * Loads the signed-in user's balance, choosing one of two back ends on each call. loadBalance
 * returns early for a logged-out user. Otherwise the wallet-balance flag selects either the
 * balance repository, queried with the market's country code, or the versioned API service. Each
 * path registers its own pair of BalanceCallback tags and its own BalanceErrorCallback tag.
 */
package com.evtario.sportpesa.fundsmodule.ui.user_balance;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import ce.ApiService;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import kg.BalanceCallback;
import kg.BalanceErrorCallback;

import qf.BalanceRepository;
import qf.BalanceRepositoryImpl;

import te.DeviceInfo;

import tf.AppGraph;

import xd.AppConfig;

import zd.AnalyticsTracker;

public class UserBalanceViewModel extends BaseViewModel {
    public MutableLiveData balance = new MutableLiveData();
    public PreferencesStore preferences;
    public ApiService apiService;
    public BalanceRepository balanceRepository;

    public UserBalanceViewModel(LifecycleOwner owner) {
        super(owner);
        AppGraph appGraph = ViewUtils.fundsGraph;
        preferences = (PreferencesStore) appGraph.preferencesProvider.get();
        apiService = (ApiService) appGraph.apiServiceProvider.get();
        balanceRepository = (BalanceRepository) appGraph.balanceRepositoryProvider.get();
        AnalyticsTracker analytics = (AnalyticsTracker) appGraph.analyticsTrackerProvider.get();
    }

    public final void loadBalance() {
        // A logged-out user gets no request, and balance keeps whatever value it had.
        if (!AppConfig.getInstance().isLoggedIn) return;

        if (DeviceInfo.isWalletBalanceEnabled()) {
            if (AppConfig.getInstance().isLoggedIn) {
                    // This path needs balanceRepository to be a BalanceRepositoryImpl, or the cast
                    // throws ClassCastException. With no market set, the country code falls back
                    // to "za", and the callbacks use tags 2 and 3 with error tag 1.
                    subscriptions.add(((BalanceRepositoryImpl) balanceRepository).getBalance(
                            AppConfig.getInstance().token, AppConfig.getInstance().userId,
                            AppConfig.getInstance().market != null ?
                                    AppConfig.getInstance().market.getCountryISO() : "za")
                            .a(new BalanceCallback(this, 2))
                            .b(new BalanceCallback(this, 3))
                            .f(new BalanceErrorCallback(this, 1))
                    );
            }
        } else {
            // Used when the wallet-balance flag is off. It passes the detected API version and
            // uses callback tags 0 and 1 with error tag 0.
            subscriptions.add(apiService.getBalance(ApiVersionDetector.getApiVersion(), AppConfig.getInstance().userId,
                    AppConfig.getInstance().token)
                    .a(new BalanceCallback(this, 0))
                    .b(new BalanceCallback(this, 1))
                    .f(new BalanceErrorCallback(this, 0))
            );
        }
    }
}
