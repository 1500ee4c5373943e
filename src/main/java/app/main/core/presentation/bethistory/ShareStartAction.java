package app.main.core.presentation.bethistory;

import app.dravenor.detail.DraveNorPresenter;
import rx.functions.Action0;


/**
 * Shows the loading while the share link is asked for.
 */
public final class ShareStartAction implements Action0 {

    public final DraveNorPresenter presenter;

    public ShareStartAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.getViewState().showLoadingIndicator(true);
    }
}
