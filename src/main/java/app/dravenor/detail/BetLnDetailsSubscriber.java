/*
 * Shows a Lucky Numbers bet from its history response. The first row is the bet. The second is a
 * single LNMarket row built from the response's draw and market fields. The third is one row
 * holding a list of the picked numbers, followed by the draw results when they pass isListOk. A
 * null response shows only the not-found view, and no rows are set.
 */
package app.dravenor.detail;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.LNMarket;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * A Lucky Numbers bet: the bet, its market row, then the numbers picked and the draw results.
 */
public final class BetLnDetailsSubscriber extends Subscriber<Object> {

    public final DraveNorPresenter presenter;
    public final DraveNor draveNor;

    public BetLnDetailsSubscriber(DraveNorPresenter presenter, DraveNor draveNor) {
        this.presenter = presenter;
        this.draveNor = draveNor;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleResponseError(e);
    }

    @Override
    public void onNext(Object o) {
        LNHistoryResponse response = (LNHistoryResponse) o;
        List<Object> data = new ArrayList<>();
        data.add(draveNor);
        if (response != null) {
            List<LNMarket> markets = new ArrayList<>();
            markets.add(new LNMarket(response.getDrawDate(), response.getDrawId(),
                    response.getMarketId(), response.getMarketName(), response.getOutcomeName(),
                    response.getOdds()));
            List<Object> results = new ArrayList<>();
            results.add(response.getNumbers());
            // Results are appended only when isListOk accepts them. The inner list therefore has
            // one entry (the numbers) or two (numbers, then results).
            if (PrimitiveTypeUtils.isListOk(response.getResults())) results.add(response.getResults());
            List<Object> drawResults = new ArrayList<>();
            // The inner list is wrapped in its own list, so numbers and results are added together
            // as one row rather than as separate rows.
            drawResults.add(results);

            presenter.getViewState().setObject(data);
            presenter.getViewState().addObject(markets);
            presenter.getViewState().addObject(drawResults);
            // A count of 0 is passed to the title for this bet type.
            presenter.getViewState().setTitle(0);
        } else {
            presenter.getViewState().showNotFoundView(true);
        }
    }
}
