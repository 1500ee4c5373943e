package commonres;

/**
 * The app's layouts under the name the auth screens give them: every R.layout field, by its
 * resource name.
 */
public final class LayoutRes extends com.evtario.sportpesa.za.R.layout {

    private LayoutRes() {
    }
}
