package shared.app.base.ui.betslip;

import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;

import java.util.ArrayList;

import shared.app.base.betting.presenter.BetSlipView;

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
        // An empty slip is not handed to the dialog: its rows are emptied here.
        ((BetSlipView) listener).setBetSlipItems(new ArrayList<>());
        listener.updateBetSlipState();
    }
}
