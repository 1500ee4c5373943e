/*
 * Shows a ProfilePresenter's loading indicator; the constructor's profile fetch attaches it with
 * doOnSubscribe, so it runs when that request starts.
 */
package app.auth.profile;

import rx.functions.Action0;

public final class ShowFetchLoadingAction implements Action0 {
    public final ProfilePresenter presenter;

    public ShowFetchLoadingAction(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }

    @Override
    public final void call() {
        ((ErrorCallbacks) this.presenter.getViewState()).setLoading(true);
    }
}
