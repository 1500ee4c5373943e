package resources;

/**
 * The app's styleables under the name the auth screens give them: every R.styleable field, by its
 * resource name.
 */
public final class ResourceStyleables extends com.evtario.sportpesa.za.R.styleable {

    private ResourceStyleables() {
    }
}
