package app.main.core.auth;

/**
 * The app's R.color ids under the name the pattern and login screens give them: every field, by
 * its resource name.
 */
public final class ColorRes extends com.evtario.sportpesa.za.R.color {

    private ColorRes() {
    }
}
