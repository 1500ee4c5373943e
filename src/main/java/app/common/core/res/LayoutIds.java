package app.common.core.res;

import com.evtario.sportpesa.common.R;

/**
 * Layout ids of the shared layouts.
 */
public final class LayoutIds {

    public static final int inc_dravenor_filter_item = R.layout.inc_dravenor_filter_item;

    private LayoutIds() {
        throw new IllegalStateException("LayoutIds class");
    }
}
