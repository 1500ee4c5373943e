/*
 * Holds a presenter and the refresh and first-page flags; its call passes true and those flags to
 * setViewLoaderState, the same as ApplyFilterAction and RefreshDataAction.
 */
package app.dravenor.detail;

import rx.functions.Action0;

public final class ApplyFilterEnabledAction implements Action0 {
    public final DraveNorPresenter presenter;
    public final boolean isRefresh;
    public final boolean isFirstPage;

    public ApplyFilterEnabledAction(DraveNorPresenter presenter, boolean isRefresh, boolean isFirstPage) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(true, this.isRefresh, this.isFirstPage);
    }
}
