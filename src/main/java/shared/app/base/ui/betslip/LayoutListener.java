package shared.app.base.ui.betslip;

import android.view.ViewTreeObserver;

/**
 * After each layout pass (rows added or removed, the keyboard shown or hidden) the rows on
 * screen change, and with them the floating multi-bet bonus summary.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BetSlipListener listener;

    public LayoutListener(BetSlipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        listener.updateMultiBonus();
    }
}
