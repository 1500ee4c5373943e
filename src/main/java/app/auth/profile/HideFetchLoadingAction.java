package app.auth.profile;

import rx.functions.Action0;

/**
 * Sets the profile view loading off when the fetch in ProfilePresenter ends.
 */
public final class HideFetchLoadingAction implements Action0 {
    public final ProfilePresenter presenter;

    public HideFetchLoadingAction(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }

    @Override
    public final void call() {
        ((ErrorCallbacks) this.presenter.getViewState()).setLoading(false);
    }
}
