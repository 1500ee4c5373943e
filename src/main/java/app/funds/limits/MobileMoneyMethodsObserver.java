/*
 * Shows the received mobile-money deposit limits, but first fetches networks for any entry whose
 * method id is "110". Each such entry starts its own getNetworks request on the io scheduler,
 * observed on the Android main thread, and NetworkSubmethodsObserver then shows the full list once
 * that entry's networks arrive.
 */
package app.funds.limits;

import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;

import app.common.config.AppConfigManager;

import java.util.List;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MobileMoneyMethodsObserver extends Subscriber {

    public final AnalyticsTracker presenter;

    public MobileMoneyMethodsObserver(AnalyticsTracker presenter) {
        this.presenter = presenter;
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
        List<DepositLimitIoM> limits = (List<DepositLimitIoM>) o;
        // Only while this stays false does this method show the list itself.
        boolean isDepositWithNetworkSubmethod = false;
        for (DepositLimitIoM limit : limits) {
            // Methods with id "110" get their networks loaded before the list is shown
            if (limit.getMethodId().equals("110")) {
                // The request uses the user id and auth token from the config manager plus the
                // entry's provider and method id; with two such entries, two requests run and each
                // shows the list on success.
                presenter.userRepository.api.getNetworks(
                        ((AppConfigManager) presenter.configManager).getUserId(),
                        ((AppConfigManager) presenter.configManager).getAuthToken(),
                        limit.getProvider(),
                        limit.getMethodId()
                ).f(Schedulers.io())
                        .d(AndroidSchedulers.mainThread())
                        .a(new SubscribeAction(presenter))
                        .b(new TerminateAction(presenter))
                        .e(new NetworkSubmethodsObserver(presenter, limit, limits));
                isDepositWithNetworkSubmethod = true;
            }
        }
        if (!isDepositWithNetworkSubmethod) {
            ((DepositView) presenter.view).showMethods(limits, limits.size() == 1, false, false);
        }
    }
}
