package app.main.core.presentation.bethistory;

import app.dravenor.detail.DraveNorPresenter;


/**
 * Hides the loading when the share request ends.
 */
public final class ActiveShareEndAction implements l.s.a {

    public final DraveNorPresenter presenter;

    public ActiveShareEndAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.getViewState().showLoadingIndicator(false);
    }
}
