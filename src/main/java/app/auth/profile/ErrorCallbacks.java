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

    // The edit-account form's messages (EditAccountFragment shows them at its fields). The form goes
    // to updateProfile as it is: ProfilePresenter calls none of them.

    default void showNameError(int error) {
    }

    default void showMiddleNameError(int error) {
    }

    default void showLastNameError(int error) {
    }

    default void showEmailError() {
    }

    default void showAddressError(int error) {
    }

    default void showCityError(int error) {
    }

    default void showIdNumberError(int error) {
    }

    /** true: the date given is one of a player under 18; false: no date was given. */
    default void showDobError(boolean olderThan18) {
    }

    default void showNoChangesMessage() {
    }

    /** action: leave the form at once; otherwise ask first whether to lose the changes. */
    default void handleBackConfirmation(boolean action) {
    }
}
