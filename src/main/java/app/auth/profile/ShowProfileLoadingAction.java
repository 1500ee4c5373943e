/*
 * Shows a ProfilePresenter's loading indicator; updateProfile attaches it with doOnSubscribe, so
 * it runs as each save request starts.
 */
package app.auth.profile;

import rx.functions.Action0;

public final class ShowProfileLoadingAction implements Action0 {
    public final ProfilePresenter presenter;

    public ShowProfileLoadingAction(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }

    @Override
    public final void call() {
        ((ErrorCallbacks) this.presenter.getViewState()).setLoading(true);
    }
}
