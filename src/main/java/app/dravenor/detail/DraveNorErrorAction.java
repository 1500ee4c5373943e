package app.dravenor.detail;

import rx.functions.Action0;

/**
 * Runs when the bet list request ends (with a page or an error): switches the loader of the
 * sports page off with the same flags the request started with.
 */
public final class DraveNorErrorAction implements Action0 {

    public final DraveNorPresenter2 presenter;
    public final boolean isRefresh;
    public final boolean isFirstPage;

    public DraveNorErrorAction(DraveNorPresenter2 presenter, boolean isRefresh, boolean isFirstPage) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public final void call() {
        presenter.setViewLoaderState(false, isRefresh, isFirstPage);
    }
}
