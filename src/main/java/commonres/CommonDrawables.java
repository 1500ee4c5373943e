package commonres;

/**
 * The app's drawables under the name the login screen gives them: every R.drawable field, by its
 * resource name.
 */
public final class CommonDrawables extends com.evtario.sportpesa.za.R.drawable {

    private CommonDrawables() {
    }
}
