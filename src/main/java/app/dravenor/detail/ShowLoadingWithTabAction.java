package app.dravenor.detail;

/**
 * Same body as ShowLoadingAction: sets loading on through a DraveNorView cast.
 */
public final class ShowLoadingWithTabAction implements l.s.a {
    public final DraveNorPresenter presenter;

    public ShowLoadingWithTabAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.getViewState().showLoadingIndicator(true);
    }
}
