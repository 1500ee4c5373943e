/*
 * Fills the detail screen for a sports bet from the games response. The bet row is set first even
 * when the response is null. When games exist, they are kept in the presenter's draveNorGames,
 * appended as rows and counted in the title. They are also scanned for open results, which drives
 * the buttons. A null response or an empty games list shows the not-found view below the bet row.
 */
package app.dravenor.detail;

import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * The games of a sports bet: the bet as the header, then its games; the share button for a bet
 * with games and the rebet button while some game is still open.
 */
public final class BetDetailsSubscriber extends Subscriber<Object> {

    public final DraveNorPresenter presenter;
    public final DraveNor draveNor;

    public BetDetailsSubscriber(DraveNorPresenter presenter, DraveNor draveNor) {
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
        BetDetailsResponse response = (BetDetailsResponse) o;
        List<Object> data = new ArrayList<>();
        data.add(draveNor);
        presenter.getViewState().setObject(data);

        if (response != null && response.getGames() != null && !response.getGames().isEmpty()) {
            presenter.draveNorGames = response.getGames();
            presenter.getViewState().showNotFoundView(false);
            presenter.getViewState().addObject(response.getGames());
            presenter.getViewState().setTitle(response.getGames().size());
            // A game counts as open when its result is the empty string or "None", and one such
            // game is enough. For example, results ["1", "None"] give true, and ["1", "2"] give
            // false.
            boolean openGames = false;
            for (DraveNorGame game : response.getGames()) {
                if ("".equals(game.getResult()) || "None".equals(game.getResult())) openGames = true;
            }
            // Share is always passed as true here. The second flag is the open-game check, and the
            // bet status goes in as the category.
            presenter.getViewState().showShareOrRebetButtons(true, openGames, draveNor.getBetStatus());
        } else {
            presenter.getViewState().showNotFoundView(true);
        }
    }
}
