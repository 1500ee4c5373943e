package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

public class PaymentMethodsPresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends MvpView> getViewState() {
        // A new PaymentMethodsView$$State is built on every call.
        return new PaymentMethodsView$$State();
    }
}
