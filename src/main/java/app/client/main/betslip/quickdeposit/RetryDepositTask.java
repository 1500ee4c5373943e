package app.client.main.betslip.quickdeposit;

import com.sportsbook.shared.common.data.AppActions;
import com.evtario.sportpesa.ui.betslip.QuickDepositFragment;

/**
 * Posted once the success screen of the selected provider is shown: the main screen reloads the
 * balance and the quick-deposit dialog under it closes.
 */
public final class RetryDepositTask implements Runnable {

    public final QuickDepositFragment fragment;

    public RetryDepositTask(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AppActions.refreshBalance(fragment.requireContext());
        fragment.dismiss();
    }
}
