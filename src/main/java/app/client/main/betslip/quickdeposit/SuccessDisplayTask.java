package app.client.main.betslip.quickdeposit;

import com.sportsbook.shared.common.data.AppActions;
import com.evtario.sportpesa.ui.betslip.QuickDepositFragment;

/**
 * Posted once the success screen is shown: the main screen reloads the balance and the
 * quick-deposit dialog under it closes.
 */
public final class SuccessDisplayTask implements Runnable {

    public final QuickDepositFragment fragment;

    public SuccessDisplayTask(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AppActions.refreshBalance(fragment.requireContext());
        fragment.dismiss();
    }
}
