/*
 * Runnable that passes false to the held view's showBetAddedMessage each time it runs, so it can
 * be posted to fire later.
 */
package shared.app.base.ui.betslip;

import shared.app.base.betting.presenter.BetSlipView;

/**
 * Hides the "bet added" banner.
 */
public class DismissRunnable implements Runnable {

    public final BetSlipView view;

    public DismissRunnable(BetSlipView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showBetAddedMessage(false);
    }
}
