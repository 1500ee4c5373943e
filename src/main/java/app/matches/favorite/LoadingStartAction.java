/*
 * Termination action for loadFavoriteMatches: it turns the loader off, with the append flag false,
 * whether the favorites request completes or fails.
 */
package app.matches.favorite;

import rx.functions.Action0;

public final class LoadingStartAction implements Action0 {
    public final FavoriteMatchesPresenter presenter;
    public final boolean showProgress;

    public LoadingStartAction(FavoriteMatchesPresenter favoriteMatchesPresenter, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(false, false, this.showProgress);
    }
}
