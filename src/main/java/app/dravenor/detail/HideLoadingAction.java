package app.dravenor.detail;

/**
 * Opposite of ShowLoadingAction: sets loading off through a DraveNorView cast.
 */
public final class HideLoadingAction implements l.s.a {
    public final DraveNorPresenter presenter;

    public HideLoadingAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.getViewState().showLoadingIndicator(false);
    }
}
