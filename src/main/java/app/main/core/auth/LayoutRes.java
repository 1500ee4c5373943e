package app.main.core.auth;

/**
 * The app's R.layout ids under the name the pattern and login screens give them: every field, by
 * its resource name.
 */
public final class LayoutRes extends com.evtario.sportpesa.za.R.layout {

    private LayoutRes() {
    }
}
