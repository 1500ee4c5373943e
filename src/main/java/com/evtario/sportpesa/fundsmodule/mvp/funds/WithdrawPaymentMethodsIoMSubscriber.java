package com.evtario.sportpesa.fundsmodule.mvp.funds;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import java.util.List;
import rx.Subscriber;


/**
 * Takes the player's saved payment methods (Isle of Man) after the withdraw limits have arrived:
 * drops methods without an external id, payment method id and bank account, gives every method its
 * limits, fee and verification flag, and shows them on the withdraw tab.
 */
public class WithdrawPaymentMethodsIoMSubscriber extends Subscriber {

    public final FundsPresenter presenter;
    /** The limit definitions (WithdrawLimitIoM); the methods arrive in onNext. */
    public final List limits;

    public WithdrawPaymentMethodsIoMSubscriber(FundsPresenter presenter, List limits) {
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
        List<WithdrawMethod> withdrawMethods = (List<WithdrawMethod>) o;
        if (PrimitiveTypeUtils.isListOk(withdrawMethods)) {
            for (int i = withdrawMethods.size() - 1; i >= 0; i--) {
                WithdrawMethod method = withdrawMethods.get(i);
                if (method != null && !PrimitiveTypeUtils.isStringOk(method.getExternalId())
                        && !PrimitiveTypeUtils.isStringOk(method.getPaymentMethodId())
                        && !PrimitiveTypeUtils.isStringOk(method.getBankAccount())) {
                    withdrawMethods.remove(i);
                }
            }
        }

        String externalId = "";
        if (withdrawMethods.size() == 1) {
            // A single method opens directly; it is the one the withdraw event names.
            WithdrawMethod method = withdrawMethods.get(0);
            presenter.singleWithdrawMethod = method.getProvider();
            apply(method);
            externalId = method.getExternalId();
        } else {
            boolean balanceIsGreaterThanZero = false;
            for (WithdrawMethod method : withdrawMethods) {
                if (method.getBalanceAmount() > 0.0) {
                    balanceIsGreaterThanZero = true;
                }
                apply(method);
            }
            presenter.getViewState().setUserCannotSelectAnyPaymentForWithdraw(!balanceIsGreaterThanZero);
        }
        presenter.getViewState().setWithdrawProviders(withdrawMethods, withdrawMethods.size() == 1,
                externalId, false);
    }

    private void apply(WithdrawMethod method) {
        WithdrawLimitIoM limit = FundsProvider.getWithdrawLimitsIOM(limits, method.getProvider(),
                method.getMethodNameIOM());
        method.setMinimum(limit.getMinimumAmount());
        method.setMaximum(limit.getMaximumAmount());
        method.setFee(limit.getFeeAmount());
        method.setFeeType(limit.getFeeType());
        method.setVerify(limit.getVerify());
    }
}
