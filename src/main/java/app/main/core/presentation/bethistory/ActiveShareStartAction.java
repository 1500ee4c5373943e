package app.main.core.presentation.bethistory;

import app.dravenor.detail.DraveNorPresenter;
import rx.functions.Action0;


/**
 * Shows the loading while the share link is asked for.
 */
public final class ActiveShareStartAction implements Action0 {

    public final DraveNorPresenter presenter;

    public ActiveShareStartAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.getViewState().showLoadingIndicator(true);
    }
}
