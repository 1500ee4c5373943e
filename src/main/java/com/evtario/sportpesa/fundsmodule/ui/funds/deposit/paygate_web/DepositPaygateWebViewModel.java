/*
 * Holds a live-data slot for a URL and the payment repository, fetched from the shared
 * ViewUtils.container at construction; nothing in this class posts to the slot or calls the
 * repository.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import payments.PaymentRepository;

public class DepositPaygateWebViewModel extends BaseViewModel {

    public MutableLiveData paygateUrlLiveData = new MutableLiveData();
    public PaymentRepository paymentService;


    public DepositPaygateWebViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        paymentService = ViewUtils.container.paymentApi.get();
    }

}
