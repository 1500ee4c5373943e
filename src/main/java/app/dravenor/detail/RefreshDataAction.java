/*
 * Passes true, plus the refresh and first-page flags fixed in its final fields, to the presenter's
 * setViewLoaderState when run as an RxJava Action0.
 */
package app.dravenor.detail;

import rx.functions.Action0;

public final class RefreshDataAction implements Action0 {
    public final DraveNorPresenter presenter;
    public final boolean isRefresh;
    public final boolean isFirstPage;

    public RefreshDataAction(DraveNorPresenter presenter, boolean isRefresh, boolean isFirstPage) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(true, this.isRefresh, this.isFirstPage);
    }
}
