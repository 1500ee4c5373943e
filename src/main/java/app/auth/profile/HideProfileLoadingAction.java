/*
 * Clears a ProfilePresenter's loading indicator; updateProfile attaches it with doOnTerminate, so
 * it runs when the save request completes or errors.
 */
package app.auth.profile;

import rx.functions.Action0;

public final class HideProfileLoadingAction implements Action0 {
    public final ProfilePresenter presenter;

    public HideProfileLoadingAction(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }

    @Override
    public final void call() {
        ((ErrorCallbacks) this.presenter.getViewState()).setLoading(false);
    }
}
