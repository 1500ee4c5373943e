package app.matches.favorite;

public final class FirstPageAction implements l.s.a {
    public final FavoriteMatchesPresenter presenter;
    public final boolean showProgress;

    public FirstPageAction(FavoriteMatchesPresenter favoriteMatchesPresenter, boolean showProgress) {
        this.presenter = favoriteMatchesPresenter;
        this.showProgress = showProgress;
    }

    @Override
    public final void call() {
        // Starts loading as a first page, never an append; only the progress flag varies.
        this.presenter.setViewLoaderState(true, false, this.showProgress);
    }
}
