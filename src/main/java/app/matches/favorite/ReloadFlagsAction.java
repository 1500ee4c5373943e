/*
 * Termination action for loadMoreFavorites: after completion or error it turns the loader off,
 * with the same append and showProgress flags the request started with.
 */
package app.matches.favorite;

import rx.functions.Action0;

public final class ReloadFlagsAction implements Action0 {
    public final FavoriteMatchesPresenter presenter;
    public final boolean loadMore;
    public final boolean showProgress;

    public ReloadFlagsAction(FavoriteMatchesPresenter favoriteMatchesPresenter, boolean loadMore, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.loadMore = loadMore;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(false, this.loadMore, this.showProgress);
    }
}
