/*
 * Subscribe action for loadMoreFavorites: it turns the loader on and passes both the append flag
 * and showProgress to setViewLoaderState.
 */
package app.matches.favorite;

import rx.functions.Action0;

public final class RefreshWithFlagsAction implements Action0 {
    public final FavoriteMatchesPresenter presenter;
    public final boolean loadMore;
    public final boolean showProgress;

    public RefreshWithFlagsAction(FavoriteMatchesPresenter favoriteMatchesPresenter, boolean loadMore, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.loadMore = loadMore;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(true, this.loadMore, this.showProgress);
    }
}
