package commonresources;

/**
 * The app's strings under the name the auth screens give them: every R.string field, by its
 * resource name.
 */
public final class CommonStringRes extends com.evtario.sportpesa.za.R.string {

    private CommonStringRes() {
    }
}
