package app.modules.core.auth;

/**
 * The app's strings under the name the auth screens give them: every R.string field, by its
 * resource name.
 */
public final class StringIds extends com.evtario.sportpesa.za.R.string {

    private StringIds() {
    }
}
