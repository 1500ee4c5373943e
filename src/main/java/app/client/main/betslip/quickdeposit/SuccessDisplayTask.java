package app.client.main.betslip.quickdeposit;

import com.evtario.sportpesa.ui.betslip.QuickDepositFragment;

/** Posted once the success screen is shown: closes the quick-deposit dialog under it. */
public final class SuccessDisplayTask implements Runnable {

    public final QuickDepositFragment fragment;

    public SuccessDisplayTask(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismiss();
    }
}
