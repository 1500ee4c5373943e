/*
 * Builds the view state for the payment methods presenter: each getViewState call returns a new
 * PaymentMethodsView$$State, which turns view calls into commands.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class PaymentMethodsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new PaymentMethodsView$$State();
    }
}
