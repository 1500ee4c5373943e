package contactbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.moremodule.R;

/**
 * View binding of one contact row of the support screen (layout inc_contact_item): its icon and
 * the contact it shows.
 */
public final class ContactItemBinding {

    public final LinearLayout root;
    public final ImageView imgIcon;
    public final TextView tvValue;

    private ContactItemBinding(LinearLayout root, ImageView imgIcon, TextView tvValue) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.tvValue = tvValue;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds an included row; a row without its icon or text fails here, naming the missing view.
     */
    public static ContactItemBinding bind(View view) {
        int id = R.id.img_contact_icon;
        ImageView imgIcon = view.findViewById(id);
        if (imgIcon != null) {
            id = R.id.tv_contact_value;
            TextView tvValue = view.findViewById(id);
            if (tvValue != null) {
                return new ContactItemBinding((LinearLayout) view, imgIcon, tvValue);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
