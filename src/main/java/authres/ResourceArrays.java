package authres;

/**
 * The app's arrays under the name the auth screens give them: every R.array field, by its
 * resource name.
 */
public final class ResourceArrays extends com.evtario.sportpesa.za.R.array {

    private ResourceArrays() {
    }
}
