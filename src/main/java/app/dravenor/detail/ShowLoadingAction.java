package app.dravenor.detail;

/**
 * Casts presenter.view to DraveNorView. A view of another type throws on call.
 */
public final class ShowLoadingAction implements l.s.a {
    public final DraveNorPresenter presenter;

    public ShowLoadingAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.getViewState().showLoadingIndicator(true);
    }
}
