package app.common.core.res;

import com.evtario.sportpesa.common.R;

/**
 * Colour ids of the shared colours.
 */
public final class ColorIds {

    public static final int white = R.color.white;

    private ColorIds() {
        throw new IllegalStateException("ColorIds class");
    }
}
