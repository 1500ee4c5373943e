/*
 * Handles the favorites list from loadFavoriteMatches. It shows the list or the not-found view,
 * stores the team ids as a comma string on the presenter, and starts the first page of matches.
 */
package app.matches.favorite;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.List;
import rx.Subscriber;

public class FavoriteTeamIdsSubscriber extends Subscriber {
    public final FavoriteMatchesPresenter presenter;
    public final boolean showProgress;
    public final long sportId;

    public FavoriteTeamIdsSubscriber(FavoriteMatchesPresenter favoriteMatchesPresenter, long sportId, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.sportId = sportId;
        this.showProgress = showProgress;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.handleResponseError(throwable);
    }

    @Override
    public void onNext(Object value) {
        List<Favorite> list = (List) value;
        FavoriteMatchesPresenter favoriteMatchesPresenter;
        // An empty list still runs the steps below, so favoriteTeamIds becomes empty before the
        // match request.
        if (list.isEmpty()) {
            this.presenter.getViewState().showNotFoundView(true);
        } else {
            this.presenter.getViewState().showNotFoundView(false);
            this.presenter.getViewState().setFavoritesCount(list.size());
            this.presenter.getViewState().setObject(list);
        }
        // Join the favorite team ids into a comma-separated list
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            String separator = ",";
            // Example: team ids 5 and 9 give 5,9.
            stringBuilder.append(((Favorite) list.get(i)).getTeamId()).append(i == list.size() - 1 ? "" : separator);
        }
        favoriteMatchesPresenter = this.presenter;
        favoriteMatchesPresenter.favoriteTeamIds = stringBuilder.toString();
        // A loadMore of false makes loadMoreFavorites reset paging and ask for the first page.
        favoriteMatchesPresenter.loadMoreFavorites(this.sportId, false, this.showProgress);
    }
}
