package app.modules.core.auth;

/**
 * The app's colours under the name the auth screens give them: every R.color field, by its
 * resource name.
 */
public final class ColorIds extends com.evtario.sportpesa.za.R.color {

    private ColorIds() {
    }
}
