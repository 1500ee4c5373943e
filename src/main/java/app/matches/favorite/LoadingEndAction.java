/*
 * Termination action for loadMatchesByTeam: it turns the loader off, with the append flag false,
 * after completion or error.
 */
package app.matches.favorite;

import rx.functions.Action0;

public final class LoadingEndAction implements Action0 {
    public final FavoriteMatchesPresenter presenter;
    public final boolean showProgress;

    public LoadingEndAction(FavoriteMatchesPresenter favoriteMatchesPresenter, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(false, false, this.showProgress);
    }
}
