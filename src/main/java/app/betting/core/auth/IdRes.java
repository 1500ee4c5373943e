package app.betting.core.auth;

/**
 * The app's R.id ids under the name the settings screen gives them: every field, by its
 * resource name.
 */
public final class IdRes extends com.evtario.sportpesa.za.R.id {

    private IdRes() {
    }
}
