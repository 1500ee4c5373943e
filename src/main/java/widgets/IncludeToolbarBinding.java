package widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.za.R;

/**
 * View binding of the included toolbar with an edit (save) icon (layout inc_toolbar_edit).
 */
public final class IncludeToolbarBinding {

    public final Toolbar toolbar;
    public final ImageView ivEdit;

    private IncludeToolbarBinding(Toolbar toolbar, ImageView ivEdit) {
        this.toolbar = toolbar;
        this.ivEdit = ivEdit;
    }

    /** The included layout's root is the toolbar itself. */
    public static IncludeToolbarBinding bind(View view) {
        ImageView ivEdit = view.findViewById(R.id.iv_edit);
        if (ivEdit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.iv_edit)));
        }
        return new IncludeToolbarBinding((Toolbar) view, ivEdit);
    }
}
