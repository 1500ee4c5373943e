package separatorbinding;

import android.widget.LinearLayout;

/**
 * View binding of a separator line between menu rows (layout inc_more_separator). The second
 * argument says which of the merged separator layouts it binds.
 */
public final class SeparatorBinding {

    public final LinearLayout rootView;
    public final int variant;

    public SeparatorBinding(LinearLayout rootView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
