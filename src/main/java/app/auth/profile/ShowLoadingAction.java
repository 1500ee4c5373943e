/*
 * Shows the loading indicator on a SettingsPresenter's view state, cast to LoadingView, each time
 * this Action0 is invoked.
 */
package app.auth.profile;

import rx.functions.Action0;

public final class ShowLoadingAction implements Action0 {
    public final SettingsPresenter presenter;

    public ShowLoadingAction(SettingsPresenter settingsPresenter) {
        this.presenter = settingsPresenter;
    }

    @Override
    public final void call() {
        ((LoadingView) this.presenter.getViewState()).setLoading(true);
    }
}
