/*
 * Copies provider limits onto deposit methods by matching each method's provider id, derived from
 * its keyword, against each limit's numeric provider id, then shows the methods with the third
 * showMethods flag set to true.
 */
package app.funds.limits;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;

import app.common.utils.StringUtils;
import app.funds.payment.PaymentMethodType;

import java.util.List;
import rx.Subscriber;

public class ProviderIdLimitsObserver extends Subscriber {

    public final List methods;
    public final AnalyticsTracker presenter;

    public ProviderIdLimitsObserver(AnalyticsTracker presenter, List methods) {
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

        List<DepositLimit> limits = (List<DepositLimit>) o;

        for (int i = 0; i < methods.size(); i++) {
            String id = PaymentMethodType.getProviderId(((FundMethod) methods.get(i)).getKeyword());

            // Methods whose keyword yields no provider id keep their current limits.
            if (StringUtils.hasValue(id)) {
                for (int j = 0; j < limits.size(); j++) {

                    DepositLimit limit = limits.get(j);
                    long key = limit.getProviderId();

                    String providerId = id;

                    // The id must parse as a long, or parseLong throws NumberFormatException.
                    if (Long.parseLong(providerId) == key) {

                        ((FundMethod) methods.get(i)).setMaximumAmount(limit.getMax());
                        ((FundMethod) methods.get(i)).setMinimumAmount(limit.getMin());
                        // The first match wins: id "5" against provider ids 3, 5, 5 takes the
                        // second limit.
                        break;
                    }
                }
            }
        }

        ((DepositView) presenter.view).showMethods(methods, methods.size() == 1, true, false);
    }

}
