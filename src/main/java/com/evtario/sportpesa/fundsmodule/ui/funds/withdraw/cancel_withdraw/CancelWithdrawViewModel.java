/*
 * Cancels a pending withdrawal. cancelWithdraw sends the request id with the user id and token
 * from AppConfig, runs the call on the IO scheduler and delivers the outcome on the main thread to
 * a ResponseHandler tagged 8.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import hc.ResponseHandler;

import nf.FundsRepository;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import tf.AppGraph;

import xd.AppConfig;

public class CancelWithdrawViewModel extends BaseViewModel {
    public FundsRepository apiRepository;

    public MutableLiveData cancelResult = new MutableLiveData();

    public CancelWithdrawViewModel(LifecycleOwner owner) {
        super(owner);
        AppGraph appGraph = ViewUtils.fundsGraph;
        PreferencesStore preferences = (PreferencesStore) appGraph.preferencesProvider.get();
        apiRepository = (FundsRepository) appGraph.fundsRepositoryProvider.get();
    }

    /**
     * The caller supplies the request id. Each call adds a new subscription, so calling twice
     * sends two cancel requests.
     */
    public final void cancelWithdraw(String userRequestId) {
        subscriptions.add(apiRepository.api.cancelWithdraw(AppConfig.getInstance().userId,
                        AppConfig.getInstance().token, userRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseHandler(this, 8))
        );
    }

}
