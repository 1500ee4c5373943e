package commonres;

/**
 * The app's view ids under the name the auth screens give them: every R.id field, by its
 * resource name.
 */
public final class CommonResourceIds extends com.evtario.sportpesa.za.R.id {

    private CommonResourceIds() {
    }
}
