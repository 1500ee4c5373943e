package app.dravenor.detail;

import rx.functions.Action0;

/**
 * Casts presenter.view to DraveNorView. A view of another type throws on call.
 */
public final class ShowLoadingAction implements Action0 {
    public final DraveNorPresenter presenter;

    public ShowLoadingAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.getViewState().showLoadingIndicator(true);
    }
}
