package res;

import com.evtario.sportpesa.za.R;

/**
 * Layout ids under the names the MVVM bottom-sheet dialogs use.
 */
public final class Layouts {
    public static final int inc_pb_transparent = R.layout.inc_pb_transparent;
    public static final int inc_not_available = R.layout.inc_not_available;

    private Layouts() {
    }
}
