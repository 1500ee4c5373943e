package app.betting.core.auth;

/**
 * The app's R.font ids under the name the settings screen gives them: every field, by its
 * resource name.
 */
public final class FontRes extends com.evtario.sportpesa.za.R.font {

    private FontRes() {
    }
}
