/*
 * Maps the team match list from loadMatchesByTeam to its markets request. First it clears
 * isLoading and adds 20 to pageMin on the shared presenter, the same steps MarketsPageMapper
 * takes.
 */
package app.matches.favorite;

import java.util.List;
import rx.functions.Func1;

public final class TimedMarketsMapper implements Func1 {
    public final FavoriteMatchesPresenter presenter;
    public final long sportId;

    public TimedMarketsMapper(FavoriteMatchesPresenter favoriteMatchesPresenter, long sportId) {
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
