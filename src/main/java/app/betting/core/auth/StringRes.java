package app.betting.core.auth;

/**
 * The app's R.string ids under the name the settings screen gives them: every field, by its
 * resource name.
 */
public final class StringRes extends com.evtario.sportpesa.za.R.string {

    private StringRes() {
    }
}
