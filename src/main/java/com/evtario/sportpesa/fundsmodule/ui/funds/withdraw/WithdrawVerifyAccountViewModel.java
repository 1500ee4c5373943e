package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import app.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import hb.n_2;

import payments.PaymentRepository;

public class WithdrawVerifyAccountViewModel extends BaseViewModel {

    public y_2 accountVerified = new y_2<>();
    public y_2 verificationError = new y_2<>();

    public PaymentRepository paymentService;

    /**
     * Only the payment repository is kept. ViewUtils.container must be initialised before this
     * constructor runs.
     */
    public WithdrawVerifyAccountViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        AppComponent container = ViewUtils.container;
        PreferencesStore preferencesStore = container.preferencesStore.get();
        paymentService = container.paymentApi.get();
        n_2 jsonParser = container.jsonParser.get();
    }

}
