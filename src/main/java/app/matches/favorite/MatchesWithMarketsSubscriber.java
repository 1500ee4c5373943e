/*
 * Shows one team's matches from loadMatchesByTeam. After attaching markets it replaces the view's
 * list, or shows the not-found view when the list is null or empty.
 */
package app.matches.favorite;

import android.util.Pair;

import java.util.List;
import rx.Subscriber;

public class MatchesWithMarketsSubscriber extends Subscriber {
    public final FavoriteMatchesPresenter presenter;
    public final boolean showProgress;

    public MatchesWithMarketsSubscriber(FavoriteMatchesPresenter favoriteMatchesPresenter, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.showProgress = showProgress;
    }

    @Override
    public void onCompleted() {
        // Turns the loader off with the append flag false, as the team request never appends.
        this.presenter.setViewLoaderState(false, false, this.showProgress);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.handleResponseError(throwable);
    }

    @Override
    public void onNext(Object value) {
        Pair pair = (Pair) value;
        List list = (List) pair.first;
        FavoriteMatchesPresenter.attachMarkets(this.presenter, pair, list);
        // Unlike the paged subscriber, this sets the whole list, so each result replaces the
        // earlier one.
        if (list == null || list.isEmpty()) {
            this.presenter.getViewState().showNotFoundView(true);
        } else {
            this.presenter.getViewState().showNotFoundView(false);
            this.presenter.getViewState().setObject(list);
        }
    }
}
