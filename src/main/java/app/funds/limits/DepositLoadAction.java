/*
 * Puts the deposit view into its loading state each time call runs, reaching the view through the
 * stored tracker.
 */
package app.funds.limits;

import rx.functions.Action0;

public final class DepositLoadAction implements Action0 {
    public final AnalyticsTracker presenter;

    public DepositLoadAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((DepositView) presenter.view).setLoading(true);
    }

}
