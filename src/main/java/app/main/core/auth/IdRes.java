package app.main.core.auth;

/**
 * The app's R.id ids under the name the pattern and login screens give them: every field, by
 * its resource name.
 */
public final class IdRes extends com.evtario.sportpesa.za.R.id {

    private IdRes() {
    }
}
