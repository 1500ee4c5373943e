/*
 * An RxJava Action0 that turns off the presenter's loading indicator through its view state once
 * the share request ends.
 */
package app.main.core.presentation.bethistory;

import app.dravenor.detail.DraveNorPresenter;
import rx.functions.Action0;


/**
 * Hides the loading when the share request ends.
 */
public final class ShareEndAction implements Action0 {

    public final DraveNorPresenter presenter;

    public ShareEndAction(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.getViewState().showLoadingIndicator(false);
    }
}
