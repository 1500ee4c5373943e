package widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.za.R;

/**
 * View binding of the included toolbar with an edit (save) icon (layout inc_toolbar_edit) and, where
 * the include has it, the live-chat prompt.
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
        IncludeToolbarBinding binding = new IncludeToolbarBinding((Toolbar) view, ivEdit);
        binding.tvLiveChat = view.findViewById(R.id.tv_live_chat);
        binding.fabLiveChat = view.findViewById(R.id.fab_live_chat);
        return binding;
    }

    // The live-chat prompt of the include as the login screen binds it
    // (commonbinding.IncludeToolbarBinding there): its label and floating button, where the
    // include has them

    public android.widget.TextView tvLiveChat;
    public com.google.android.material.floatingactionbutton.FloatingActionButton fabLiveChat;
}
