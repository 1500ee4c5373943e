/*
 * Fills each deposit method's minimum and maximum from a list of cash-in limitations, matching a
 * limitation when its id equals PaymentMethodType.getLimitId of the method's keyword, then shows
 * the methods with showMethodsWithMessage. Both onNext and onError end in that same call, so the
 * view gets the list however the request ends; the last flag is true when the verification status
 * equals "unverified" ignoring case.
 */
package app.funds.limits;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;

import app.common.config.AppConfigManager;
import app.common.utils.StringUtils;
import app.funds.payment.PaymentMethodType;

import java.util.List;
import rx.Subscriber;

public class CashInLimitsObserver extends Subscriber {

    public final AnalyticsTracker presenter;
    public final List methods;

    public CashInLimitsObserver(AnalyticsTracker presenter, List methods) {
        this.presenter = presenter;
        this.methods = methods;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Fall back to default limits when they cannot be loaded
        for (Fund fund : (List<FundMethod>) methods) {
            // 1.0E7 is 10,000,000, so the fallback range is 100 to 10,000,000.
            fund.setMinimumAmount(100.0);
            fund.setMaximumAmount(1.0E7);
        }
        ((DepositView) presenter.view).showMethodsWithMessage(methods, methods.size() == 1, "", ((AppConfigManager) presenter.configManager).getVerificationStatus().equalsIgnoreCase("unverified"));
    }

    @Override
    public void onNext(Object o) {
        List<CashInOutLimitations> cashInOutLimitations = (List<CashInOutLimitations>) o;
        for (FundMethod method : (List<FundMethod>) methods) {
            if (StringUtils.hasItems(cashInOutLimitations)) {
                for (CashInOutLimitations limits : cashInOutLimitations) {
                    // There is no break here, so when two limitations share an id the later one's
                    // bounds win.
                    if (limits.getId().equals(PaymentMethodType.getLimitId(method.getKeyword()))) {
                        method.setMinimumAmount(limits.getMinimum());
                        method.setMaximumAmount(limits.getMaximum());
                    }
                }
            }
        }
        ((DepositView) presenter.view).showMethodsWithMessage(methods, methods.size() == 1, "", ((AppConfigManager) presenter.configManager).getVerificationStatus().equalsIgnoreCase("unverified"));
    }

}
