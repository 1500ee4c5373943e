/*
 * Action0 that, each time it runs, turns the presenter's loader state on with the progress and
 * refresh flags it was built with.
 */
package app.dravenor.detail;

import rx.functions.Action0;

public final class DraveNorReloadAction implements Action0 {

    public final DraveNorPresenter2 presenter;
    public final boolean showProgress;
    public final boolean forceRefresh;

    /**
     * Takes showProgress before forceRefresh, the reverse of DraveNorPresenter's load methods.
     */
    public DraveNorReloadAction(DraveNorPresenter2 presenter, boolean showProgress,
            boolean forceRefresh) {
        this.presenter = presenter;
        this.showProgress = showProgress;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void call() {
        presenter.setViewLoaderState(true, showProgress, forceRefresh);
    }
}
