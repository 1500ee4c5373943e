/*
 * Sets limits on each deposit method from cash-in limitations, except that voucher-like keywords
 * get fixed zero bounds, and then shows the methods, passing as the last flag whether the
 * verification status equals "unverified" ignoring case.
 */
package app.funds.limits;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;

import app.common.config.AppConfigManager;
import app.common.utils.StringUtils;
import app.funds.payment.PaymentMethodType;

import java.util.List;
import rx.Subscriber;

public class VoucherLimitsObserver extends Subscriber {

    public final List methods;
    public final AnalyticsTracker presenter;

    public VoucherLimitsObserver(AnalyticsTracker presenter, List methods) {
        this.presenter = presenter;
        this.methods = methods;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        List<CashInOutLimitations> cashInOutLimitations = (List<CashInOutLimitations>) o;
        // Methods are updated in place, so the list passed to showMethods carries the new bounds.
        for (FundMethod method : (List<FundMethod>) methods) {
            String keyword = method.getKeyword();

            // Voucher-like methods have no amount limits
            if (keyword.equals("voucher") || keyword.equals("1voucher") || keyword.equals("easyload")) {
                // Both bounds are 0.0; the keyword match is case-sensitive, so only these exact
                // spellings take this branch.
                method.setMinimumAmount(0.0);
                method.setMaximumAmount(0.0);
            } else {
                // Without limitations the method keeps whatever limits it already had.
                if (StringUtils.hasItems(cashInOutLimitations)) {
                    for (CashInOutLimitations limits : cashInOutLimitations) {
                        // Every matching limitation is applied in turn, so among duplicate ids the
                        // last one's bounds stay.
                        if (limits.getId().equals(PaymentMethodType.getLimitId(method.getKeyword()))) {
                            method.setMinimumAmount(limits.getMinimum());
                            method.setMaximumAmount(limits.getMaximum());
                        }
                    }
                }
            }


        }
        ((DepositView) presenter.view).showMethods(methods, methods.size() == 1, false, ((AppConfigManager) presenter.configManager).getVerificationStatus().equalsIgnoreCase("unverified"));

    }

}
