package app.client.main.betslip.quickdeposit;

import com.evtario.sportpesa.ui.betslip.QuickDepositFragment;

/**
 * Posted once the success screen of the selected provider is shown: closes the quick-deposit
 * dialog under it.
 */
public final class RetryDepositTask implements Runnable {

    public final QuickDepositFragment fragment;

    public RetryDepositTask(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismiss();
    }
}
