/*
 * Loads the deposit methods and limits for the funds screens and publishes them through LiveData
 * fields. The constructor pulls the repositories, preferences and tracker from the shared module
 * component and reads the login operator. loadDepositMethods takes the method list from the stored
 * app config and picks a path by market. Some paths publish the list at once, while others first
 * call a repository and hand the list to a subscriber. navigateWithParam sends a one-entry bundle
 * to the analytics tracker.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import java.util.List;

import cashin.CashInRepository;
import deposit.DepositRepository;

import di.FundsModuleComponent;

import market.DeviceInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import session.AppConfig;

import fundsflow.DepositMethodsState;
import fundsflow.DepositMethodsSubscriber;
import fundsflow.FundsViewModelCallback;
import fundsflow.FundsViewModelSubscriber;

import analytics.AnalyticsTracker;

public class FundsViewModel extends BaseViewModel {
    public DepositRepository depositRepository;
    public CashOutRepository cashOutRepository;
    public CashInRepository cashInRepository;
    public PreferencesStore preferences;
    public MutableLiveData depositMethodsData = new MutableLiveData();
    public MutableLiveData limitsData = new MutableLiveData();
    public MutableLiveData number1HelpData = new MutableLiveData();
    public MutableLiveData eventsData = new MutableLiveData();
    public AnalyticsTracker navigator;
    /**
     * Stays 0 when no login response is stored at construction time.
     */
    public int operator;
    public String reference;

    public int currentStep, maxRetries;

    public FundsViewModel(LifecycleOwner viewLifecycleOwner_) {
        super(viewLifecycleOwner_);
        // The dependencies come from providers on a static component, so that component must be
        // set before this view model is built.
        FundsModuleComponent component = ViewUtils.appComponent;
        preferences = (PreferencesStore) component.preferencesProvider.get();
        depositRepository = (DepositRepository) component.depositRepositoryProvider.get();
        cashInRepository = (CashInRepository) component.cashInRepositoryProvider.get();
        cashOutRepository = (CashOutRepository) component.cashOutRepositoryProvider.get();
        navigator = (AnalyticsTracker) component.analyticsTrackerProvider.get();

        // The help value is posted only in cash-in-limited markets, so observers elsewhere never
        // receive a value.
        if (DeviceInfo.isCashInLimitedMarket())
            number1HelpData.postValue(((BasePreferences) preferences).getAppConfig().getNumber1Help());
        LoginResponse loginResponse = AppConfig.getInstance().loginResponse;
        if (loginResponse != null)
            operator = loginResponse.getOperator();
    }

    /**
     * The market checks run in order, so a device matching more than one check takes the first
     * branch. The direct setValue paths require this method to be called on the main thread.
     */
    public final void loadDepositMethods() {
        AppConfigResponse response = ((BasePreferences) preferences).getAppConfig();
        // Without a stored app config nothing is fetched or published, and observers keep their
        // previous state.
        if (response == null) return;
        List<FundMethod> depositMethods = response.getDepositMethods();
        if (DeviceInfo.isIsleOfMan()) {
            // Each call site passes a distinct index from 0 to 7 to FundsViewModelCallback.
            depositRepository
                    .api
                    .getDepositPaymentsAndLimitsIoM(AppConfig.getInstance().userId, AppConfig.getInstance().token)
                    .g(Schedulers.io())
                    .e(AndroidSchedulers.mainThread())
                    .a(new FundsViewModelCallback(this, 0))
                    .b(new FundsViewModelCallback(this, 1))
                    .f(new FundsViewModelSubscriber(this, 1));
        } else if (DeviceInfo.isCashInLimitedMarket()) {
            // Fetch Cash In Limits Configuration
            cashInRepository
                    .api
                    .getCashInLimitations()
                    .g(Schedulers.io())
                    .e(AndroidSchedulers.mainThread())
                    .a(new FundsViewModelCallback(this, 2))
                    .b(new FundsViewModelCallback(this, 3))
                    .f(new DepositMethodsSubscriber(this, depositMethods, 0));
        } else if (DeviceInfo.isKenya()) {
            boolean canFilter = false;
            // The scan stops at the first method whose keyword equals "safaricom" or "airtel". A
            // method with a null keyword throws NullPointerException here.
            for (int i = 0; i < depositMethods.size(); i++) {
                FundMethod method = depositMethods.get(i);
                if (method.getKeyword().equals("safaricom") || method.getKeyword().equals("airtel")) {
                    canFilter = true;
                    break;
                }
            }

            if (canFilter) {
                // The DepositMethodsSubscriber gets the unfiltered list, with index 1 here, 0 in
                // the cash-in branch and 2 for Tanzania.
                depositRepository
                        .getDepositLimits(AppConfig.getInstance().userId, AppConfig.getInstance().token)
                        .a(new FundsViewModelCallback(this, 4))
                        .b(new FundsViewModelCallback(this, 5))
                        .f(new DepositMethodsSubscriber(this, depositMethods, 1));
            } else {
                // The second argument is true only when exactly one method exists.
                depositMethodsData.setValue(new DepositMethodsState(
                        depositMethods,
                        depositMethods.size() == 1,
                        true,
                        false
                ));
            }
        } else if (DeviceInfo.isTanzania()) {
            // Tanzania always fetches limits, with no keyword check as in Kenya.
            depositRepository
                    .getDepositLimits(AppConfig.getInstance().userId, AppConfig.getInstance().token)
                    .a(new FundsViewModelCallback(this, 6))
                    .b(new FundsViewModelCallback(this, 7))
                    .f(new DepositMethodsSubscriber(this, depositMethods, 2));
        } else {
            // Markets matching none of the checks publish the configured list unchanged.
            depositMethodsData.setValue(new DepositMethodsState(
                    depositMethods,
                    depositMethods.size() == 1,
                    true,
                    false
            ));
        }
    }

    /**
     * The value is stored as a Serializable under paramName and sent with screen to logEvent, so
     * no screen change happens here.
     */
    public final void navigateWithParam(String screen, String paramName, String paramValue) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(paramName, paramValue);
        navigator.logEvent(screen, bundle);
    }
}
