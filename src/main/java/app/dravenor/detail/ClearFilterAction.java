/*
 * Acts as an RxJava Action0 that calls the presenter's setViewLoaderState with false and the two
 * flags stored at construction, with no other effect.
 */
package app.dravenor.detail;

import rx.functions.Action0;

public final class ClearFilterAction implements Action0 {
    public final DraveNorPresenter presenter;
    public final boolean isRefresh;
    public final boolean isFirstPage;

    public ClearFilterAction(DraveNorPresenter presenter, boolean isRefresh, boolean isFirstPage) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public final void call() {
        this.presenter.setViewLoaderState(false, this.isRefresh, this.isFirstPage);
    }
}
