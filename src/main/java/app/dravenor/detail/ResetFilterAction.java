/*
 * Runs setViewLoaderState(false, isRefresh, isFirstPage) on the stored presenter when called; the
 * flags are final fields set once by the constructor, so every call passes the same values.
 */
package app.dravenor.detail;

import rx.functions.Action0;

public final class ResetFilterAction implements Action0 {
    public final DraveNorPresenter presenter;
    public final boolean isRefresh;
    public final boolean isFirstPage;

    public ResetFilterAction(DraveNorPresenter presenter, boolean isRefresh, boolean isFirstPage) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(false, this.isRefresh, this.isFirstPage);
    }
}
