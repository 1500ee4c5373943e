package commonresources;

/**
 * The app's drawables under the name the auth screens give them: every R.drawable field, by its
 * resource name.
 */
public final class ResourceDrawables extends com.evtario.sportpesa.za.R.drawable {

    private ResourceDrawables() {
    }
}
