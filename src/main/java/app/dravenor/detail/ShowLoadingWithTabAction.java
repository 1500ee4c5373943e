package app.dravenor.detail;

import rx.functions.Action0;

/**
 * Same body as ShowLoadingAction: sets loading on through a DraveNorView cast.
 */
public final class ShowLoadingWithTabAction implements Action0 {
    public final DraveNorPresenter presenter;

    public ShowLoadingWithTabAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.getViewState().showLoadingIndicator(true);
    }
}
