package legend;

import android.widget.LinearLayout;

/**
 * The weekday legend row of the date-range dialog: one TextView a day.
 */
public final class LegendLayoutBinding {
    public final LinearLayout rootView;
    public final int flags;

    public LegendLayoutBinding(LinearLayout rootView, int flags) {
        this.rootView = rootView;
        this.flags = flags;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
