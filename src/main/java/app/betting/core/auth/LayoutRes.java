package app.betting.core.auth;

/**
 * The app's R.layout ids under the name the settings screen gives them: every field, by its
 * resource name.
 */
public final class LayoutRes extends com.evtario.sportpesa.za.R.layout {

    private LayoutRes() {
    }
}
