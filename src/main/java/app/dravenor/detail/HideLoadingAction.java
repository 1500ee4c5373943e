package app.dravenor.detail;

import rx.functions.Action0;

/**
 * Opposite of ShowLoadingAction: sets loading off through a DraveNorView cast.
 */
public final class HideLoadingAction implements Action0 {
    public final DraveNorPresenter presenter;

    public HideLoadingAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.getViewState().showLoadingIndicator(false);
    }
}
