package app.common.core.res;

import com.evtario.sportpesa.common.R;

/**
 * View ids of the shared layouts, under the names the views have in the layouts.
 */
public final class CommonIds {

    public static final int img_tick = R.id.img_tick;
    public static final int rl_filter_item = R.id.rl_filter_item;
    public static final int tv_label = R.id.tv_label;
    public static final int v_separator = R.id.v_separator;

    private CommonIds() {
        throw new IllegalStateException("CommonIds class");
    }
}
