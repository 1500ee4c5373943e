package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import app.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import payments.PaymentRepository;

public class DepositPaygateWebViewModel extends BaseViewModel {

    public y_2 paygateUrlLiveData = new y_2();
    public PaymentRepository paymentService;


    public DepositPaygateWebViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        // The payment repository is taken from the shared container at construction, so
        // ViewUtils.container must be set before this runs.
        paymentService = ViewUtils.container.paymentApi.get();
    }

}
