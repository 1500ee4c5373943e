/*
 * Loads the user's casino balance and chips list and hands the results to a lifecycle-aware
 * holder. The constructor takes repositories from the shared AppComponent graph and starts a
 * balance request at once. loadBalance returns early unless AppConfig reports a logged-in user.
 * Each request's subscribe hook, terminate hook and result go to callback classes built around
 * this view model, and each subscription joins the inherited disposables. publishBalance pushes a
 * ChipsBalanceState into chipsBalanceData.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import callbacks.BalanceResponseCallback;

import funds.casino.CasinoRepository;
import funds.casino.CasinoRepositoryImpl;

import chips.ChipsRepository;

import chipsbalance.ChipsBalanceCallback;
import chipsbalance.ChipsBalanceState;
import chipsbalance.ChipsResponseCallback;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;


import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import xd.AppConfig;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

public class ChipsBalanceViewModel extends BaseViewModel {

    public CasinoRepository balanceRepository;
    public LifecycleAwareLiveData chipsBalanceData;
    public ChipsRepository chipsApi;

    public ChipsBalanceViewModel(LifecycleOwner mLifecycleOwner) {
        super(mLifecycleOwner);
        chipsBalanceData = new LifecycleAwareLiveData<ChipsBalanceState>(
                mLifecycleOwner);
        AppComponent component = AppComponent.graph;
        CommonPreferences preferences = (CommonPreferences) component.preferencesProvider.get();
        balanceRepository = (CasinoRepository) component.casinoRepositoryProvider.get();
        chipsApi = (ChipsRepository) component.chipsRepositoryProvider.get();
        // This call comes last in the constructor because it reads balanceRepository. Its flags,
        // usingRxApi true and refetchBalance false, are passed unchanged to
        // BalanceResponseCallback.
        loadBalance(true, false);
    }

    public final void loadBalance(boolean usingRxApi, boolean refetchBalance) {
        if (!AppConfig.getInstance().loggedIn) {
            return;
        }
        LoginResponse user = AppConfig.getInstance().user;

        // fall back to South Africa when the user has no country
        String country = user != null && StringUtils.isNotEmpty(user.getCountryISO())
                ? AppConfig.getInstance().user.getCountryISO() : "za";
        // Adding the subscription to the inherited CompositeSubscription means that unsubscribing
        // the composite cancels this request.
        CompositeSubscription disposable = disposables;
        // The cast requires the provider to supply a CasinoRepositoryImpl; any other
        // CasinoRepository throws ClassCastException here. Hook codes 0 and 1 separate the
        // subscribe and terminate calls to the same callback class.
        disposable.add(
                ((CasinoRepositoryImpl) balanceRepository).getBalance(AppConfig.getInstance().userToken,
                        AppConfig.getInstance().userId, country)
                        .doOnSubscribe(new ChipsBalanceCallback(this, 0))
                        .doOnTerminate(new ChipsBalanceCallback(this, 1))
                        .subscribe(new BalanceResponseCallback(this, usingRxApi, refetchBalance, 1))
        );
    }

    /**
     * Static entry that works through the model it is given. Unlike loadBalance it has no login
     * check, so it sends whatever userId and userToken AppConfig holds. Its hooks use codes 2 and
     * 3, distinct from the 0 and 1 of the balance call, and all three flags go unchanged to
     * ChipsResponseCallback.
     */
    public static void fetchChips(ChipsBalanceViewModel model, boolean usingRxApi,
                                  boolean refetchChips, boolean refetchChipsBalance) {
        Subscription chipsCall = model.chipsApi.getChips(
                ApiVersionDetector.getApiVersion(),
                AppConfig.getInstance().userId,
                AppConfig.getInstance().userToken
        )
                .doOnSubscribe(new ChipsBalanceCallback(model, 2))
                .doOnTerminate(new ChipsBalanceCallback(model, 3))
                .subscribe(new ChipsResponseCallback(model, refetchChips, usingRxApi, refetchChipsBalance, 0));
        model.disposables.add(chipsCall);

    }

    /**
     * A value published while the owner is below STARTED is dropped, not queued.
     */
    public final void publishBalance(ChipsBalanceState balanceResponse) {
        // only publish while the owner is at least started
        if (chipsBalanceData.owner.getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED)) {
            chipsBalanceData.setValue(balanceResponse);
        }
    }
}
