package app.dravenor.detail;

public final class ApplyFilterDisabledAction implements l.s.a {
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
        // Same flags as ApplyFilterAction, but passes false, so this action switches loading off.
        this.presenter.setViewLoaderState(false, this.isRefresh, this.isFirstPage);
    }
}
