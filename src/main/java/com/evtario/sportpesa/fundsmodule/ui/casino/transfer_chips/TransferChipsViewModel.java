/*
 * Drives the chips transfer form. On creation it requests the user's chips list if someone is
 * logged in. transferChips turns an entered amount into TransferParams and asks the casino
 * repository for wallet debit info. None of the LiveData fields is written in this class; the
 * callback classes receive this view model instead. submitEnabledLiveData and taxEnabledLiveData
 * start at false.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import funds.casino.CasinoRepository;
import funds.casino.CasinoRepositoryImpl;

import chips.ChipsRepository;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import di.AppComponent;

import handlers.DebitInfoCallback;

import xd.AppConfig;

import transferchips.ChipsLoadedCallback;
import transferchips.ChipsRequestCallback;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import analytics.AnalyticsTracker;

public class TransferChipsViewModel extends BaseViewModel {

    /**
     * This field is not assigned anywhere in this class and stays null until outside code sets it.
     */
    public WalletDebitInfoResponse debitInfo;
    public MutableLiveData resultLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData progressLiveData = new MutableLiveData();
    public MutableLiveData chipsLiveData = new MutableLiveData();
    public MutableLiveData feeLiveData = new MutableLiveData();
    public CasinoRepository transferRepository;
    public ChipsRepository chipsApi;
    public CommonPreferences preferences;
    public AnalyticsTracker walletApi;
    public MutableLiveData submitEnabledLiveData = new MutableLiveData(false);
    public MutableLiveData taxEnabledLiveData = new MutableLiveData(false);
    public MutableLiveData confirmLiveData = new MutableLiveData();

    public TransferChipsViewModel(LifecycleOwner mLifecycleOwner) {
        super(mLifecycleOwner);
        AppComponent component = AppComponent.graph;
        preferences = (CommonPreferences) component.preferencesProvider.get();
        transferRepository = (CasinoRepository) component.casinoRepositoryProvider.get();
        chipsApi = (ChipsRepository) component.chipsRepositoryProvider.get();
        walletApi = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        // The chips request is made only for a logged-in user. It uses hook codes 0 and 1 and
        // ChipsLoadedCallback mode 0.
        if (AppConfig.getInstance().loggedIn) {
            chipsApi
                    .getChips(ApiVersionDetector.getApiVersion(),
                            AppConfig.getInstance().userId,
                            AppConfig.getInstance().userToken)
                    .doOnSubscribe(new ChipsRequestCallback(this, 0))
                    .doOnTerminate(new ChipsRequestCallback(this, 1))
                    .subscribe(new ChipsLoadedCallback(this, 0));
        }
    }

    public final void transferChips(String amount, boolean doTransfer) {
        // A null or empty amount, or a logged-out user, is ignored without any feedback.
        if (amount != null && !amount.isEmpty()
                && AppConfig.getInstance().loggedIn) {
            LoginResponse user = AppConfig.getInstance().user;
            // Because amount is already known to be non-empty, this always parses: "12.50" becomes
            // 12.5. Text that is not a number, such as "12,50", makes parseDouble throw
            // NumberFormatException.
            Double amountFinal = StringUtils.isNotEmpty(amount)
                    ? Double.valueOf(Double.parseDouble(amount)) : null;
            TransferParams params = new TransferParams(
                    amountFinal,
                    user.getCurrency().equals("KSH")
                            ? "KES" : user.getCurrency(),
                    user.getCountryISO()
            );
            CasinoRepository repository
                    = transferRepository;
            ((CasinoRepositoryImpl) repository)
                    .getWalletDebitInfo(AppConfig.getInstance().userToken,
                            AppConfig.getInstance().userId,
                            params)
                    .subscribe(new DebitInfoCallback(this, doTransfer, 1));
        }
    }

}
