/*
 * Prepares the received withdraw methods for display: drops entries with no external id, payment
 * method id or bank account, fills each remaining method's minimum, maximum, fee, fee type and
 * verify flag from the limit definitions in methods via PaymentMethodType.getWithdrawLimit, and
 * shows them with showMethodsWithMessage. A single remaining method also becomes the presenter's
 * selected provider and supplies its external id as the message; otherwise the view is told
 * whether any balance is above zero.
 */
package app.funds.limits;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import app.common.utils.StringUtils;
import app.funds.payment.PaymentMethodType;

import java.util.List;
import rx.Subscriber;

public class WithdrawMethodsObserver extends Subscriber {

    public final WithdrawPresenterHolder holder;
    /**
     * Limit definitions looked up by provider and IOM method name, not the list being displayed.
     */
    public final List methods;

    public WithdrawMethodsObserver(WithdrawPresenterHolder holder, List methods) {
        this.holder = holder;
        this.methods = methods;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        holder.presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        List<WithdrawMethod> withdrawMethods = (List<WithdrawMethod>) o;
        if (StringUtils.hasItems(withdrawMethods)) {
            // Drop methods without external id, payment method id and bank account
            for (int i = withdrawMethods.size() - 1; i >= 0; i--) {
                WithdrawMethod method = withdrawMethods.get(i);
                if (method != null && !StringUtils.hasValue(method.getExternalId()) &&
                        !StringUtils.hasValue(method.getPaymentMethodId()) &&
                        !StringUtils.hasValue(method.getBankAccount())) {
                    withdrawMethods.remove(i);
                }
            }
        }

        String userMsg = "";
        if (withdrawMethods.size() == 1) {
            WithdrawMethod method = withdrawMethods.get(0);
            // selectedProvider is stored on the presenter before the lookup, which then reads it
            // back.
            holder.presenter.selectedProvider = method.getProvider();
            WithdrawLimitIoM withdrawLimit = PaymentMethodType.getWithdrawLimit(methods, holder.presenter.selectedProvider, method.getMethodNameIOM());
            method.setMinimum(withdrawLimit.getMinimumAmount());
            method.setMaximum(withdrawLimit.getMaximumAmount());
            method.setFee(withdrawLimit.getFeeAmount());
            method.setFeeType(withdrawLimit.getFeeType());
            method.setVerify(withdrawLimit.getVerify());
            // The external id of the one method becomes the message shown with it.
            userMsg = method.getExternalId();

        } else {
            // This branch also runs for an empty list, which reports no positive balance.
            boolean balanceIsGreaterThanZero = false;
            for (WithdrawMethod withdrawMethod : (List<WithdrawMethod>) withdrawMethods) {
                // Example: balances 0.0 and 12.5 set the flag, so showBalance(true).
                if (withdrawMethod.getBalanceAmount() > 0.0) {
                    balanceIsGreaterThanZero = true;
                }
                WithdrawLimitIoM withdrawLimit = PaymentMethodType.getWithdrawLimit(methods, withdrawMethod.getProvider(), withdrawMethod.getMethodNameIOM());
                withdrawMethod.setMinimum(withdrawLimit.getMinimumAmount());
                withdrawMethod.setMaximum(withdrawLimit.getMaximumAmount());
                withdrawMethod.setFeeType(withdrawLimit.getFeeType());
                withdrawMethod.setFee(withdrawLimit.getFeeAmount());
                withdrawMethod.setVerify(withdrawLimit.getVerify());
            }
            ((DepositView) holder.presenter.view).showBalance(balanceIsGreaterThanZero);
        }

        ((DepositView) holder.presenter.view).showMethodsWithMessage(withdrawMethods, withdrawMethods.size() == 1, userMsg, false);
    }

}
