package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

/**
 * The saved payment methods list: the list calls of BaseRecyclerMvpView, replayed by
 * PaymentMethodsView$$State.
 */
public interface PaymentMethodsView extends BaseRecyclerMvpView {
}
