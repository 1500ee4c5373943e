package authres;

/**
 * The app's strings under the name the auth screens give them: every R.string field, by its
 * resource name.
 */
public final class ResourceStrings extends com.evtario.sportpesa.za.R.string {

    private ResourceStrings() {
    }
}
