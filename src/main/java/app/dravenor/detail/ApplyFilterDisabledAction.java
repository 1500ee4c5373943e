/*
 * Same shape as ApplyFilterAction, but its call passes false to setViewLoaderState, together with
 * the refresh and first-page flags stored when the action was built.
 */
package app.dravenor.detail;

import rx.functions.Action0;

public final class ApplyFilterDisabledAction implements Action0 {
    public final DraveNorPresenter presenter;
    public final boolean isRefresh;
    public final boolean isFirstPage;

    public ApplyFilterDisabledAction(DraveNorPresenter presenter, boolean isRefresh, boolean isFirstPage) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(false, this.isRefresh, this.isFirstPage);
    }
}
