package observers;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;

import java.util.List;

import rx.Subscriber;

/**
 * The default markets of the sports for the match lists' market board (shown, marketBoardVisibility
 * 1): the games' odds are asked for in the first sport's markets, and the list reloads with them.
 */
public class MarketsObserver extends Subscriber<List<Markets>> {

    public final MatchesViewModel model;
    public final int marketBoardVisibility;
    public final int index;

    public MarketsObserver(MatchesViewModel model, int marketBoardVisibility, int index) {
        this.model = model;
        this.marketBoardVisibility = marketBoardVisibility;
        this.index = index;
    }

    @Override
    public void onNext(List<Markets> markets) {
        if (markets != null && !markets.isEmpty() && markets.get(0).getMarkets() != null) {
            model.selectedMarkets = markets.get(0).getMarkets();
        }
    }

    @Override
    public void onError(Throwable e) {
        model.reportError(e);
    }

    @Override
    public void onCompleted() {
        model.reloadItems.setValue(true);
    }
}
