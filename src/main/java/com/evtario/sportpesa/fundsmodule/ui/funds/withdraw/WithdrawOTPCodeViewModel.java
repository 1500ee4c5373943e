/*
 * Holds four live-data fields plus the payment repository, cash-out repository and n_2 instance,
 * all taken from ViewUtils.container during construction. No method in this class posts to the
 * live data or calls the repositories, so they come into play only through code that holds this
 * view model.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import di.AppComponent;

import hb.n_2;

import payments.PaymentRepository;

public class WithdrawOTPCodeViewModel extends BaseViewModel {

    public MutableLiveData otpError = new MutableLiveData<>();
    public MutableLiveData otpSuccess = new MutableLiveData<>();
    public MutableLiveData resendState = new MutableLiveData<>();
    public MutableLiveData codeValid = new MutableLiveData<>();

    public PaymentRepository paymentService;
    public CashOutRepository cashOutRepository;
    public n_2 jsonParser;

    public WithdrawOTPCodeViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        // ViewUtils.container must be set before construction; each dependency is fetched once
        // here and kept in a public field.
        AppComponent container = ViewUtils.container;
        PreferencesStore preferencesStore = container.preferencesStore.get();
        paymentService = container.paymentApi.get();
        cashOutRepository = container.cashOutRepository.get();
        jsonParser = container.jsonParser.get();
    }

}
