/*
 * Turns the BetGames games list into the detail rows. setObject puts the bet row in first and
 * replaces any earlier rows. addObject then appends the games and the title gets their count. A
 * null or empty list shows the not-found view under the bet row. Errors go to the presenter's
 * shared handler.
 */
package app.dravenor.detail;

import com.evtario.sportpesa.data.models.bet_history.BGHistoryBet;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * A BetGames bet: the bet, then its games; the title counts the games.
 */
public final class BetBgDetailsSubscriber extends Subscriber<Object> {

    public final DraveNorPresenter presenter;
    public final DraveNor draveNor;

    public BetBgDetailsSubscriber(DraveNorPresenter presenter, DraveNor draveNor) {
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
        @SuppressWarnings("unchecked")
        List<BGHistoryBet> games = (List<BGHistoryBet>) o;
        List<Object> data = new ArrayList<>();
        data.add(draveNor);
        presenter.getViewState().setObject(data);
        if (games != null && !games.isEmpty()) {
            presenter.getViewState().showNotFoundView(false);
            presenter.getViewState().addObject(games);
            // The title is the number of games; for example, three games give setTitle(3).
            presenter.getViewState().setTitle(games.size());
        } else {
            presenter.getViewState().showNotFoundView(true);
        }
    }
}
