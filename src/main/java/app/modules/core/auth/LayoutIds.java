package app.modules.core.auth;

/**
 * The app's layouts under the name the auth screens give them: every R.layout field, by its
 * resource name.
 */
public final class LayoutIds extends com.evtario.sportpesa.za.R.layout {

    private LayoutIds() {
    }
}
