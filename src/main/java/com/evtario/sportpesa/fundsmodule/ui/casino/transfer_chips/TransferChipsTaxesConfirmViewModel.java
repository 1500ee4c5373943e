/*
 * Submits a chips transfer in one of two directions after the taxes step, using the amount from a
 * WalletDebitInfoResponse. The constructor takes the casino repository and the analytics tracker
 * from the AppComponent graph. submitTransfer builds TransferParams from the logged-in user's
 * currency and country. It then calls one of two repository methods, with callbacks built around
 * this view model handling subscribe, terminate and the response.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import funds.casino.CasinoRepository;
import funds.casino.CasinoRepositoryImpl;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import di.AppComponent;

import xd.AppConfig;

import transferchips.TransferRequestCallback;
import transferchips.TransferResponseCallback;

import analytics.AnalyticsTracker;

public final class TransferChipsTaxesConfirmViewModel extends BaseViewModel {

    public MutableLiveData taxesLiveData = new MutableLiveData();
    public MutableLiveData confirmLiveData = new MutableLiveData();
    public CasinoRepository transferRepository;
    public AnalyticsTracker walletApi;

    public TransferChipsTaxesConfirmViewModel(LifecycleOwner mLifecycleOwner) {
        super(mLifecycleOwner);
        AppComponent component = AppComponent.graph;
        transferRepository = (CasinoRepository) component.casinoRepositoryProvider.get();
        CommonPreferences preferences = (CommonPreferences) component.preferencesProvider.get();
        walletApi = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }

    /**
     * Does nothing when no user is logged in. Otherwise it expects AppConfig.user to be set,
     * because the user's currency and country are read from it directly.
     */
    public final void submitTransfer(WalletDebitInfoResponse wdi, boolean doTransfer) {
        if (!AppConfig.getInstance().loggedIn) {
            return;
        }
        LoginResponse user = AppConfig.getInstance().user;
        // Currency "KSH" is sent as "KES": a user with currency KSH gets params with KES, and any
        // other value passes through unchanged. Calling equals on the constant means a null
        // currency does not throw here and is passed on as null.
        TransferParams params = new TransferParams(
                wdi.getAmount(),
                "KSH".equals(user.getCurrency())
                        ? "KES" : user.getCurrency(),
                user.getCountryISO()
        );
        // When true, it calls transferToCasino with hook codes 0 and 1 and response mode 0. When
        // false, it calls transferFromCasino with codes 2 and 3 and mode 1. In both cases the same
        // params object reaches TransferResponseCallback.
        if (doTransfer) {
            ((CasinoRepositoryImpl) transferRepository)
                    .transferToCasino(AppConfig.getInstance().userToken,
                            AppConfig.getInstance().userId,
                            params)
                    .doOnSubscribe(new TransferRequestCallback(this, 0))
                    .doOnTerminate(new TransferRequestCallback(this, 1))
                    .subscribe(new TransferResponseCallback(this, params, 0));
        } else {
            ((CasinoRepositoryImpl) transferRepository)
                    .transferFromCasino(AppConfig.getInstance().userToken,
                            AppConfig.getInstance().userId,
                            params)
                    .doOnSubscribe(new TransferRequestCallback(this, 2))
                    .doOnTerminate(new TransferRequestCallback(this, 3))
                    .subscribe(new TransferResponseCallback(this, params, 1));
        }
    }
}
