package bindings;

import android.view.View;

/**
 * The view binding of inc_pb_transparent, the see-through loading layer of the MVVM bottom-sheet
 * dialogs.
 */
public final class TransparentProgressBinding {

    public final View root;

    private TransparentProgressBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static TransparentProgressBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TransparentProgressBinding(view);
    }
}
