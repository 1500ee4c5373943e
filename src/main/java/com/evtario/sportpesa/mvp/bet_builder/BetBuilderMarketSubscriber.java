package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import rx.Subscriber;


/**
 * The market of a bet built in the bet-builder widget: added to the Jengabet selections under the
 * market's id and handed to the presenter, which completes it for the slip.
 */
public class BetBuilderMarketSubscriber extends Subscriber<List<BetBuilderMarket>> {

    private final BetBuilderPresenter presenter;
    private final long marketId;

    public BetBuilderMarketSubscriber(BetBuilderPresenter presenter, long marketId) {
        this.presenter = presenter;
        this.marketId = marketId;
    }

    @Override
    public void onNext(List<BetBuilderMarket> markets) {
        if (markets != null && !markets.isEmpty()) {
            Map<Long, Object> odds = presenter.pref.getSelectedOddsJengaBet();
            if (odds == null) {
                odds = new HashMap<>();
            }
            odds.put(marketId, markets.get(0));
            presenter.saveBet(odds, false, marketId);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleResponseError(e);
    }

    @Override
    public void onCompleted() {
    }
}
