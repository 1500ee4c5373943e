package app.auth.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

/**
 * The view of ProfilePresenter: the loaded profile, the avatar details and the saved profile. A
 * screen that only sends a profile change (the More screen's language) shows none of them.
 */
public interface ErrorCallbacks extends LoadingViewBase {

    /**
     * The loaded profile and the user id it belongs to.
     */
    default void showProfile(UserProfile profile, String userId) {
    }

    /**
     * noName: the profile lacks a first or a last name; avatarType and avatarColour are the stored
     * avatar values.
     */
    default void showProfileDetails(UserProfile profile, boolean noName, String avatarType,
                                    String avatarColour) {
    }

    default void onProfileSaved() {
    }
}
