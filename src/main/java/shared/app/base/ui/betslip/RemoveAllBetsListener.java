package shared.app.base.ui.betslip;

import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;

/**
 * "Remove all" confirmed: every stored pick is dropped and the slip is built again, empty.
 */
public class RemoveAllBetsListener {

    public final BetSlipListener listener;

    public RemoveAllBetsListener(BetSlipListener listener) {
        this.listener = listener;
    }

    public void onRemoveAll() {
        BetSlipPresenter presenter = listener.getBetSlipPresenter();
        presenter.clearAllOdds();
        presenter.setSelectedOdds();
        listener.updateBetSlipState();
    }
}
