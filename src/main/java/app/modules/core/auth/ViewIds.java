package app.modules.core.auth;

/**
 * The app's view ids under the name the auth screens give them: every R.id field, by its
 * resource name.
 */
public final class ViewIds extends com.evtario.sportpesa.za.R.id {

    private ViewIds() {
    }
}
