package app.auth.profile;

/**
 * The default body of ErrorCallbacks.showLoadingError: a screen without a profile form shows
 * nothing for it.
 */
public final class ProgressHelper {

    private ProgressHelper() {
    }

    public static void showLoadingError(ErrorCallbacks view, int error) {
    }
}
