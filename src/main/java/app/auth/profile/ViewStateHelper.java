package app.auth.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

/**
 * The default bodies of ErrorCallbacks' form and profile callbacks, for a screen that shows no
 * profile form: only the loading state reaches the screen (its progress indicator).
 */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    public static void setLoading(LoadingViewBase view, boolean loading) {
        view.showLoadingIndicator(loading);
    }

    public static void setSaveEnabled(ErrorCallbacks view, boolean enabled) {
    }

    public static void showUsernameError(ErrorCallbacks view, int error) {
    }

    public static void showBirthDateError(ErrorCallbacks view, int error) {
    }

    public static void showEmailError(ErrorCallbacks view, int error) {
    }

    public static void showPhoneError(ErrorCallbacks view, int error) {
    }

    public static void showPasswordError(ErrorCallbacks view, int error) {
    }

    public static void onUpdateFailed(ErrorCallbacks view) {
    }

    public static void onProfileLoaded(ErrorCallbacks view, UserProfile profile, String userId) {
    }

    public static void onProfileUpdated(ErrorCallbacks view, UserProfile profile, boolean noName,
                                        String avatarType, String avatarColour) {
    }

    public static void onProfileSaved(ErrorCallbacks view) {
    }
}
