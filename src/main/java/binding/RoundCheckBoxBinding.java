package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The view binding of the round check box (view_round_check_box,
 * number 14): the box itself and its one image.
 */
public final class RoundCheckBoxBinding {

    public final LinearLayout rootView;
    public final ImageView image;
    public final int layout;

    public RoundCheckBoxBinding(LinearLayout rootView, ImageView image, int layout) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
    }
}
