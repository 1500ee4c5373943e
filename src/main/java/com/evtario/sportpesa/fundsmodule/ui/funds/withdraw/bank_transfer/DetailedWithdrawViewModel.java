/*
 * Backs a bank-transfer withdraw screen. It holds the form and status values as LiveData fields,
 * fills its collaborators from the funds dependency graph, and starts work in the constructor.
 * Construction sends one balance request with the user id and token read from AppConfig at that
 * moment. That request registers two ResultHandler callbacks (tags 2 and 3) and a
 * CompletionHandler (tag 0), and the subscription is kept in the base class's subscriptions. When
 * FAQ support is on and the app config has a web URL, the constructor also posts a FAQ link for
 * the view to observe.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import ce.ApiService;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import gg.CompletionHandler;
import gg.ResultHandler;

import hb.Gson;

import java.util.List;

import je.CollectionUtils;

import nf.FundsRepository;

import te.DeviceInfo;

import tf.AppGraph;

import xd.AppConfig;

import zd.AnalyticsTracker;

public class DetailedWithdrawViewModel extends BaseViewModel {
    public List items;
    public PreferencesStore preferences;
    public CashOutRepository repository;
    public MutableLiveData faqUrl;
    public MutableLiveData successMessage;
    public MutableLiveData errorMessage;
    public MutableLiveData loading;
    public MutableLiveData submitted;
    public MutableLiveData amount;
    public MutableLiveData bankName;
    public MutableLiveData accountNumber;
    public MutableLiveData accountName;
    public MutableLiveData branchCode;
    public MutableLiveData showDialog;
    public MutableLiveData navigateBack;
    public FundsRepository fundsRepository;
    public Gson jsonParser;
    public ApiService apiService;
    public AnalyticsTracker analytics;

    public DetailedWithdrawViewModel(LifecycleOwner owner) {
        super(owner);
        this.faqUrl = new MutableLiveData();
        this.successMessage = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.submitted = new MutableLiveData();
        this.amount = new MutableLiveData();
        this.bankName = new MutableLiveData();
        this.accountNumber = new MutableLiveData();
        this.accountName = new MutableLiveData();
        this.branchCode = new MutableLiveData();
        this.showDialog = new MutableLiveData();
        this.navigateBack = new MutableLiveData();
        // Every collaborator comes from the static ViewUtils.fundsGraph, so it must be non-null
        // before any instance is built, or this line throws NullPointerException.
        AppGraph appGraph = ViewUtils.fundsGraph;
        preferences = (PreferencesStore) appGraph.preferencesProvider.get();
        repository = (CashOutRepository) appGraph.cashOutRepositoryProvider.get();
        fundsRepository = (FundsRepository) appGraph.fundsRepositoryProvider.get();
        jsonParser = (Gson) appGraph.gsonProvider.get();
        apiService = (ApiService) appGraph.apiServiceProvider.get();
        analytics = (AnalyticsTracker) appGraph.analyticsTrackerProvider.get();

        // Each new instance sends this request exactly once; nothing in this class repeats it, so
        // a later balance refresh needs another call.
        subscriptions.add(apiService.getBalance(ApiVersionDetector.getApiVersion(), AppConfig.getInstance().userId,
                        AppConfig.getInstance().token)
                .a(new ResultHandler(this, 2))
                .b(new ResultHandler(this, 3))
                .f(new CompletionHandler(this, 0))
        );

        if (DeviceInfo.isFaqEnabled()) {
            AppConfigResponse appConfig = ((BasePreferences) preferences).getAppConfig();
            if (appConfig != null && CollectionUtils.isNotEmpty(appConfig.getWebUrl())) {
                // postValue rather than setValue lets the link be posted off the main thread. With
                // a web URL U the value becomes U followed by "/faq". When the config is null or
                // the URL check fails, faqUrl keeps no value.
                faqUrl.postValue(appConfig.getWebUrl() + "/faq");
            }
        }
    }
}
