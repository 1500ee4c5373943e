package app.main.core.auth;

/**
 * The app's R.drawable ids under the name the pattern and login screens give them: every field, by
 * its resource name.
 */
public final class Drawables extends com.evtario.sportpesa.za.R.drawable {

    private Drawables() {
    }
}
