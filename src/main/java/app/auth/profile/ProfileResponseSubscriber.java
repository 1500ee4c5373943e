/*
 * Handles the profile fetched in ProfilePresenter's constructor by storing it on the presenter,
 * saving its status to the session and having the view display it; errors go to the presenter's
 * handleResponseError.
 */
package app.auth.profile;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;

import app.common.config.AppConfigManager;
import rx.Subscriber;

public class ProfileResponseSubscriber extends Subscriber<ProfileResponse> {
    public final ProfilePresenter presenter;

    @Override
    public void onCompleted() {
    }

    public ProfileResponseSubscriber(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }

    @Override
    public void onNext(ProfileResponse profileResponse) {
        // A null response, or one without a profile, is ignored and shows nothing.
        if (profileResponse != null) {
            if (profileResponse.getProfile() != null) {
                // Stored first because showProfileDetails reads presenter.profile.
                this.presenter.profile = profileResponse.getProfile();
                // The literal "Invalid date" is blanked to an empty dob.
                if (this.presenter.profile.getDob().equals("Invalid date")) {
                    this.presenter.profile.setDob("");
                }
                ((AppConfigManager) this.presenter.session).saveStatus(this.presenter.profile.getStatus());
                ((ErrorCallbacks) this.presenter.getViewState()).showProfile(this.presenter.profile, ((AppConfigManager) this.presenter.session).getUserId());
                this.presenter.showProfileDetails();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        this.presenter.handleResponseError(th);
    }
}
