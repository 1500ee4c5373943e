package app.auth.profile;

/**
 * The default bodies of ErrorCallbacks' field-error callbacks, for a screen that has none of the
 * fields: each leaves the screen as it is.
 */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    public static void showFirstNameError(ErrorCallbacks view, int error) {
    }

    public static void showLastNameError(ErrorCallbacks view, int error) {
    }

    public static void showCityError(ErrorCallbacks view, int error) {
    }

    public static void showPostalCodeError(ErrorCallbacks view, int error) {
    }

    public static void showCountryError(ErrorCallbacks view, int error) {
    }

    public static void showAddressError(ErrorCallbacks view, int error) {
    }

    public static void showIdNumberError(ErrorCallbacks view, int error) {
    }

    public static void showGenderError(ErrorCallbacks view, int error) {
    }
}
