/*
 * Holds two live-data fields and the payment repository, which it takes from ViewUtils.container
 * during construction, so the container must be set first.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import hb.n_2;

import payments.PaymentRepository;

public class WithdrawVerifyAccountViewModel extends BaseViewModel {

    /**
     * Nothing in this class posts to either field, so observers see values only when outside code
     * sets them.
     */
    public MutableLiveData accountVerified = new MutableLiveData<>();
    public MutableLiveData verificationError = new MutableLiveData<>();

    public PaymentRepository paymentService;

    public WithdrawVerifyAccountViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        AppComponent container = ViewUtils.container;
        PreferencesStore preferencesStore = container.preferencesStore.get();
        paymentService = container.paymentApi.get();
        n_2 jsonParser = container.jsonParser.get();
    }

}
