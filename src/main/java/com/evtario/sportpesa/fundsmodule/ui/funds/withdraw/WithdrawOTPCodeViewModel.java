package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import app.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import di.AppComponent;

import hb.n_2;

import payments.PaymentRepository;

/**
 * Exposes four observable fields. The repository and parser come from ViewUtils.container, which
 * must be set before construction.
 */
public class WithdrawOTPCodeViewModel extends BaseViewModel {

    public y_2 otpError = new y_2<>();
    public y_2 otpSuccess = new y_2<>();
    public y_2 resendState = new y_2<>();
    public y_2 codeValid = new y_2<>();

    public PaymentRepository paymentService;
    public CashOutRepository cashOutRepository;
    public n_2 jsonParser;

    public WithdrawOTPCodeViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        AppComponent container = ViewUtils.container;
        PreferencesStore preferencesStore = container.preferencesStore.get();
        paymentService = container.paymentApi.get();
        cashOutRepository = container.cashOutRepository.get();
        jsonParser = container.jsonParser.get();
    }

}
