package app.shared.mvp.main.callbacks;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.mvp.main.MainPresenter;

import java.util.List;
import rx.Subscriber;


/**
 * The signed-in player's custom markets for the main screen: kept on the presenter and stored,
 * then the sports tree and markets are loaded either way.
 */
public class CustomMarketsCallback extends Subscriber<List<Markets>> {

    private final MainPresenter presenter;

    public CustomMarketsCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Markets> markets) {
        if (PrimitiveTypeUtils.isListOk(markets)) {
            presenter.customMarkets = markets;
            presenter.pref.setCustomMarkets(markets);
        }
        presenter.combineSportsDefaultMarkets();
    }

    @Override
    public void onError(Throwable e) {
        presenter.combineSportsDefaultMarkets();
    }

    @Override
    public void onCompleted() {
    }
}
