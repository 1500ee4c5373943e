/*
 * Subscribe action for loadMatchesByTeam: it turns the loader on, with the append flag false and
 * the caller's showProgress value.
 */
package app.matches.favorite;

import rx.functions.Action0;

public final class FirstPageLoadAction implements Action0 {
    public final FavoriteMatchesPresenter presenter;
    public final boolean showProgress;

    public FirstPageLoadAction(FavoriteMatchesPresenter favoriteMatchesPresenter, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(true, false, this.showProgress);
    }
}
