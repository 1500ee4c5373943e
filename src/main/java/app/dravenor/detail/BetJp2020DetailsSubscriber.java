/*
 * Builds the jackpot bet details. First it parses the combinations and short id out of the bet's
 * description and writes them into the bet. It then sets the bet row and appends the response
 * itself as the prize breakdown row. Last, it appends only the events that carry user picks, while
 * the presenter's jackpotEvents keeps all of them. A null response shows the not-found view and
 * sets no rows.
 */
package app.dravenor.detail;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * A jackpot bet: the bet (with the short id and combinations its description holds), the prize
 * breakdown, then the events the player picked, under the name of the jackpot.
 */
public final class BetJp2020DetailsSubscriber extends Subscriber<Object> {

    public final DraveNorPresenter presenter;
    public final DraveNor draveNor;

    public BetJp2020DetailsSubscriber(DraveNorPresenter presenter, DraveNor draveNor) {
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
        Jp2020HistoryResponse response = (Jp2020HistoryResponse) o;
        String desc = draveNor.getDescription();
        // Takes the text from just after "-" in "- " up to " Comb". For a description such as
        // "Weekly (ID:42) - 8 Combinations" this gives " 8", with the leading space kept. The call
        // throws if " Comb" is absent, because the end index is then -1.
        draveNor.setCombinations(desc.substring(desc.indexOf("- ") + 1, desc.indexOf(" Comb")));
        // Takes the text between the first ":" and the first ")", which is "42" in the same
        // example.
        draveNor.setShortId(desc.substring(desc.indexOf(":") + 1, desc.indexOf(")")));

        List<Object> header = new ArrayList<>();
        header.add(draveNor);
        if (response != null) {
            List<Object> breakdown = new ArrayList<>();
            breakdown.add(response);
            presenter.getViewState().setObject(header);
            presenter.getViewState().addObject(breakdown);

            // With no jackpot or no events, the not-found view stays as it was and the toolbar
            // title is not set.
            if (response.getJackpot() != null && !response.getJackpot().getEvents().isEmpty()) {
                presenter.jackpotEvents = response.getJackpot().getEvents();
                presenter.getViewState().showNotFoundView(false);
                List<Object> events = new ArrayList<>();
                for (JackpotEvent event : response.getJackpot().getEvents()) {
                    if (!event.getUserPicks().isEmpty()) events.add(event);
                }
                presenter.getViewState().addObject(events);
                // Cuts the description at the first " (", so the example gives "Weekly".
                presenter.getViewState().setToolbarTitle(desc.split(" \\(")[0]);
            }
        } else {
            presenter.getViewState().showNotFoundView(true);
        }
    }
}
