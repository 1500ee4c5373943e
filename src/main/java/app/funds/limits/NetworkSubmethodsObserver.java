/*
 * Turns the networks returned for one deposit entry into submethods of that entry, one copy of the
 * entry per network, then shows the whole method list it was given.
 */
package app.funds.limits;

import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.Network;

import app.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

public class NetworkSubmethodsObserver extends Subscriber {

    public final AnalyticsTracker presenter;
    public final DepositLimitIoM deposit;
    public final List methods;

    public NetworkSubmethodsObserver(AnalyticsTracker presenter, DepositLimitIoM deposit, List methods) {
        this.presenter = presenter;
        this.deposit = deposit;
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
        List<Network> networks = (List<Network>) o;
        // With no networks, nothing is shown and the entry's submethods stay as they were.
        if (StringUtils.hasItems(networks)) {
            List<DepositLimitIoM> submethods = new ArrayList<>();
            for (Network network : networks) {
                // A single network also becomes the parent entry's own network, e.g. networks [X]
                // give the entry network X and one submethod X.
                if (networks.size() == 1) {
                    deposit.setNetwork(network.getNetwork());
                }
                // Each copy is renamed and given its network, so the submethods differ only by
                // network.
                DepositLimitIoM depositLimit = new DepositLimitIoM(deposit);
                depositLimit.setMethodNameIOM(network.getNetwork());
                depositLimit.setNetwork(network.getNetwork());
                submethods.add(depositLimit);
            }
            deposit.setSubmethods(submethods);
            ((DepositView) presenter.view).showMethods(methods, methods.size() == 1, false, false);
        }
    }

}
