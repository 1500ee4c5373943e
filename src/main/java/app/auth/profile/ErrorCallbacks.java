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

    // The profile form's messages (the language screen answers them through ErrorHelper):
    // ProfilePresenter calls none of them.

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

    // The profile callbacks the language screen (ChangeLanguageFragment) also
    // answers; ProfilePresenter calls none of them.

    default void showFirstNameError(int error) {
    }

    default void showEmailError(int error) {
    }

    default void showPostalCodeError(int error) {
    }

    default void showCountryError(int error) {
    }

    default void showGenderError(int error) {
    }

    default void showUsernameError(int error) {
    }

    default void showBirthDateError(int error) {
    }

    default void showPhoneError(int error) {
    }

    default void showPasswordError(int error) {
    }

    default void showLoadingError(int error) {
    }

    default void setSaveEnabled(boolean enabled) {
    }

    default void onUpdateFailed() {
    }

    default void onProfileLoaded(UserProfile profile, String userId) {
    }

    default void onProfileUpdated(UserProfile profile, boolean noName, String avatarType,
                                  String avatarColour) {
    }
}
