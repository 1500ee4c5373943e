package sharedbinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View binding shared by the layouts that are a toolbar over one content view (the
 * responsible-gaming page: toolbar and web view). The last argument says which layout it binds.
 */
public final class MultiLayoutBinding {

    public final FrameLayout rootView;
    public final FrameLayout flParent;
    public final View primaryView;
    public final View secondaryView;
    public final int variant;

    public MultiLayoutBinding(FrameLayout rootView, FrameLayout flParent, View primaryView,
                              View secondaryView, int variant) {
        this.rootView = rootView;
        this.flParent = flParent;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.variant = variant;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
