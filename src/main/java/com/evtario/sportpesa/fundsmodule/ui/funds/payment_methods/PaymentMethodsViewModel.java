/*
 * Loads the user's payment methods for a list-based screen: the constructor keeps the payment
 * repository from ViewUtils.container, and loadPaymentMethods queries it with the stored user id
 * and token.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import androidx.lifecycle.LifecycleOwner;

import app.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import common.AppConfig;

import di.AppComponent;

import paymentmethods.c_2;

import payments.PaymentRepository;

public class PaymentMethodsViewModel extends BaseRecyclerViewModel {

    public PaymentRepository paymentService;


    public PaymentMethodsViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);

        AppComponent container = ViewUtils.container;

        PreferencesStore preferencesStore = container.preferencesStore.get();

        paymentService = container.paymentApi.get();

    }

    /**
     * Calls getPaymentMethods afresh each time and reads user id and token at call time;
     * isInitialLoad goes to both a_2 objects, which differ only in their last argument, 0 or 1,
     * and c_2 gets just this.
     */
    public final void loadPaymentMethods(boolean isInitialLoad) {
        paymentService.getPaymentMethods(AppConfig.getInstance().userId, AppConfig.getInstance().token)
                .a(new paymentmethods.a_2(this, isInitialLoad, 0))
                .b(new paymentmethods.a_2(this, isInitialLoad, 1))
                .f(new c_2(this));
    }
}
