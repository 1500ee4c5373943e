package res;

import com.evtario.sportpesa.za.R;

/**
 * View ids under the names the MVVM bottom-sheet dialogs use.
 */
public final class Ids {
    public static final int img_icon = R.id.img_icon;
    public static final int tv_err_title = R.id.tv_err_title;
    public static final int tv_err_desc = R.id.tv_err_desc;
    public static final int tv_clickable = R.id.tv_clickable;
    public static final int cl_message_except_casino = R.id.cl_message_except_casino;

    private Ids() {
    }
}
