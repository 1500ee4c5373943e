/*
 * Wraps a presenter and two loader flags as an RxJava Action0, so a stream callback can call the
 * presenter's setViewLoaderState with true and those flags.
 */
package app.dravenor.detail;

import rx.functions.Action0;

public final class ApplyFilterAction implements Action0 {
    public final DraveNorPresenter presenter;
    public final boolean isRefresh;
    public final boolean isFirstPage;

    public ApplyFilterAction(DraveNorPresenter presenter, boolean isRefresh, boolean isFirstPage) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(true, this.isRefresh, this.isFirstPage);
    }
}
