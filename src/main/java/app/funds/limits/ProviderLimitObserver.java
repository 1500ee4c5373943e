/*
 * Sets the limits of the single method at index from a provider limit list and then shows all
 * methods. The method's keyword, lowercased, picks a limit id, and the first limit whose id as
 * text equals it supplies the maximum and minimum; without a match the bounds come from a newly
 * constructed DepositLimit.
 */
package app.funds.limits;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;

import java.util.List;
import rx.Subscriber;

public class ProviderLimitObserver extends Subscriber {

    public final AnalyticsTracker presenter;
    public final List methods;
    /**
     * Position in methods of the only method this observer updates.
     */
    public final int index;

    public ProviderLimitObserver(AnalyticsTracker presenter, List methods, int index) {
        this.presenter = presenter;
        this.methods = methods;
        this.index = index;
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

        List<DepositLimit> providerLimitList = (List<DepositLimit>) o;

        String provider = ((FundMethod) methods.get(index)).getKeyword();
        DepositLimit limits = new DepositLimit();
        // A null list skips the search, so the method gets the new DepositLimit's bounds.
        if (providerLimitList != null) {
            // The first limit whose id belongs to the method's keyword is used
            for (DepositLimit limit : providerLimitList) {
                // Ids are compared as strings, so a numeric id 200 becomes "200".
                String providerId = limit.getId().toString();
                String limitId = null;
                // limitId depends only on the keyword; labels that assign nothing leave it null,
                // and equals against null is false, so those methods take the default bounds.
                // Example: keyword "Safaricom" becomes "safaricom", giving "200".
                switch (provider.toLowerCase()) {
                    case "pesalink":
                        break;
                    case "safaricom":
                        limitId = "200";
                        break;
                    case "tkash":
                    case "airtel":
                    case "halopesa":
                    case "tigopesa":
                    case "airtel_money":
                    case "vodacom":
                    case "zantel":
                    case "ussd":
                        break;
                    case "paygate":
                        limitId = "cdc";
                        break;
                    case "eft":
                    case "voucher":
                        break;
                    case "MPesa":
                        limitId = "1001";
                        break;
                    default:
                        break;
                }
                if (providerId.equals(limitId)) {
                    limits = limit;
                    break;
                }
            }

        }

        ((FundMethod) methods.get(index)).setMaximumAmount(limits.getMax());
        ((FundMethod) methods.get(index)).setMinimumAmount(limits.getMin());

        ((DepositView) presenter.view).showMethods(methods, methods.size() == 1, true, false);
    }

}
