package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import widgets.IncludeToolbarBinding;

/**
 * View binding of the edit-avatar screen (layout fragment_edit_avatar): the toolbar with its save
 * icon, the name choice (first, last, both), the avatar rows and the delete button. The root
 * FrameLayout is also fl_parent; kind is the number the screen builds it with.
 */
public final class FragmentEditAvatarBinding {

    public final FrameLayout rootView;
    public final Button btnDeleteAvatar;
    public final FrameLayout flParent;
    public final IncludeToolbarBinding incToolbar;
    public final LinearLayout llAvatars;
    public final RadioButton rbFirstAndSecond;
    public final RadioButton rbFirstName;
    public final RadioButton rbSecondName;
    public final RadioGroup rgSelection;
    public final int kind;

    public FragmentEditAvatarBinding(FrameLayout rootView, Button btnDeleteAvatar, FrameLayout flParent,
                                     IncludeToolbarBinding incToolbar, LinearLayout llAvatars,
                                     RadioButton rbFirstAndSecond, RadioButton rbFirstName,
                                     RadioButton rbSecondName, RadioGroup rgSelection, int kind) {
        this.rootView = rootView;
        this.btnDeleteAvatar = btnDeleteAvatar;
        this.flParent = flParent;
        this.incToolbar = incToolbar;
        this.llAvatars = llAvatars;
        this.rbFirstAndSecond = rbFirstAndSecond;
        this.rbFirstName = rbFirstName;
        this.rbSecondName = rbSecondName;
        this.rgSelection = rgSelection;
        this.kind = kind;
    }

    public View getRoot() {
        return rootView;
    }
}
