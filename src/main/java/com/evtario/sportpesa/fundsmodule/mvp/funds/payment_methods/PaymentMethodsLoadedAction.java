/*
 * Receives the saved methods as the onNext value and looks up each one's limit in the list handed
 * over by PaymentMethodsPresenter. It writes that limit onto the method objects themselves, then
 * gives the list to the presenter's view state; errors go to presenter.handleResponseError. Unlike
 * WithdrawPaymentMethodsIoMSubscriber, it keeps every method as received.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.Collections;
import java.util.List;
import rx.Subscriber;


/**
 * Shows the saved payment methods with their withdraw limits, followed by the deposit and
 * withdraw buttons; with no saved method the empty view shows instead.
 */
public class PaymentMethodsLoadedAction extends Subscriber {

    public final PaymentMethodsPresenter presenter;
    /** The withdraw limits (WithdrawLimitIoM) loaded before the methods. */
    public final List limits;

    public PaymentMethodsLoadedAction(PaymentMethodsPresenter presenter, List limits) {
        this.presenter = presenter;
        this.limits = limits;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleResponseError(e);
    }

    @Override
    public void onNext(Object o) {
        List<WithdrawMethod> methods = (List<WithdrawMethod>) o;
        // When isListOk rejects the list, only the not-found view is shown and nothing is set on
        // the list.
        if (!PrimitiveTypeUtils.isListOk(methods)) {
            presenter.getViewState().showNotFoundView(true);
            return;
        }
        for (WithdrawMethod method : methods) {
            // The limit is matched by provider and IoM method name; its five values overwrite
            // those on the same objects the view receives.
            WithdrawLimitIoM limit = FundsProvider.getWithdrawLimitsIOM(limits, method.getProvider(),
                    method.getMethodNameIOM());
            method.setMinimum(limit.getMinimumAmount());
            method.setMaximum(limit.getMaximumAmount());
            method.setFee(limit.getFeeAmount());
            method.setFeeType(limit.getFeeType());
            method.setVerify(limit.getVerify());
        }
        // Cleared first so a not-found view from an earlier empty load does not stay over the
        // list.
        presenter.getViewState().showNotFoundView(false);
        presenter.getViewState().setObject(methods);
        // addObject runs after setObject so the single BottomButtons row lands after the methods.
        presenter.getViewState().addObject(Collections.singletonList(new BottomButtons()));
    }
}
