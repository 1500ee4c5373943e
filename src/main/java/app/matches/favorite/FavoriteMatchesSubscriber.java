/*
 * Receives each page from loadMoreFavorites as a pair of matches and markets map. It attaches the
 * markets, adds non-empty pages to the view, and stops paging after an empty appended page.
 */
package app.matches.favorite;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.za.R;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import java.util.Collections;
import java.util.List;
import rx.Subscriber;

public class FavoriteMatchesSubscriber extends Subscriber {
    public final FavoriteMatchesPresenter presenter;
    /**
     * Holds the loadMore flag from loadMoreFavorites: true when appending a further page, false
     * for the first page.
     */
    public final boolean clearOnEmpty;
    public final boolean showProgress;

    public FavoriteMatchesSubscriber(FavoriteMatchesPresenter favoriteMatchesPresenter, boolean clearOnEmpty, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.clearOnEmpty = clearOnEmpty;
        this.showProgress = showProgress;
    }

    @Override
    public void onCompleted() {
        // Turns the loader off and passes the append flag on to setViewLoaderState.
        this.presenter.setViewLoaderState(false, this.clearOnEmpty, this.showProgress);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to the base presenter, and RxJava then skips onCompleted.
        this.presenter.handleResponseError(throwable);
    }

    @Override
    public void onNext(Object value) {
        Pair pair = (Pair) value;
        List list = (List) pair.first;
        FavoriteMatchesPresenter.attachMarkets(this.presenter, pair, list);
        // An empty page ends paging only when appending; noMoreItems then blocks further
        // loadMoreFavorites requests.
        if (list.isEmpty() && this.clearOnEmpty) {
            this.presenter.noMoreItems = true;
        }
        // Only the first non-empty page adds the divider row ahead of its matches.
        if (PrimitiveTypeUtils.isListOk(list)) {
            if (!this.clearOnEmpty) {
                this.presenter.getViewState().addObject(Collections.singletonList(new CommonDivider(R.string.games_from_favorite_teams, false)));
            }
            this.presenter.getViewState().addObject(list);
        }
    }
}
