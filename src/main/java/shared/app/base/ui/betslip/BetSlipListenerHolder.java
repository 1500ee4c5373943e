package shared.app.base.ui.betslip;

/**
 * The confirm-bet dialog's answer: confirm places the checked slips, cancel gives the place bet
 * button back.
 */
public class BetSlipListenerHolder {

    public final BetSlipListener listener;

    public BetSlipListenerHolder(BetSlipListener listener) {
        this.listener = listener;
    }

    public void onConfirm() {
        listener.getBetSlipPresenter().onBetConfirmed();
    }

    public void onCancel() {
        listener.enablePlaceBet();
    }
}
