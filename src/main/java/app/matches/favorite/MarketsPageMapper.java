/*
 * Maps each page of favorite-team matches to its markets request. First it clears isLoading and
 * adds the page size of 20 to pageMin, so the next loadMoreFavorites call asks for the following
 * page.
 */
package app.matches.favorite;

import java.util.List;
import rx.functions.Func1;

public final class MarketsPageMapper implements Func1 {
    public final FavoriteMatchesPresenter presenter;
    public final long sportId;

    public MarketsPageMapper(FavoriteMatchesPresenter favoriteMatchesPresenter, long sportId) {
        this.presenter = favoriteMatchesPresenter;
        this.sportId = sportId;
    }

    @Override
    public final Object call(Object value) {
        List list = (List) value;
        this.presenter.isLoading = false;
        this.presenter.pageMin += 20;
        return this.presenter.loadMarketsForMatches(list, this.sportId);
    }
}
