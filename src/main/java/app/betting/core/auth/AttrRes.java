package app.betting.core.auth;

/**
 * The app's R.attr ids under the name the settings screen gives them: every field, by its
 * resource name.
 */
public final class AttrRes extends com.evtario.sportpesa.za.R.attr {

    private AttrRes() {
    }
}
