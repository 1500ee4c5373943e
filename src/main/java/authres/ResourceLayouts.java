package authres;

/**
 * The app's layouts under the name the auth screens give them: every R.layout field, by its
 * resource name.
 */
public final class ResourceLayouts extends com.evtario.sportpesa.za.R.layout {

    private ResourceLayouts() {
    }
}
