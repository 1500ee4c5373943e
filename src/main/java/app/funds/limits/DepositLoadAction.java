package app.funds.limits;

/**
 * Puts the deposit view into its loading state when invoked.
 */
public final class DepositLoadAction implements l.s.a {
    public final AnalyticsTracker presenter;

    public DepositLoadAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        ((DepositView) presenter.view).setLoading(true);
    }

}
