package app.common.core.res;

import com.evtario.sportpesa.common.R;

/**
 * Drawable ids of the logged-menu row backgrounds (top, middle and bottom row).
 */
public final class DrawableIds {

    public static final int btn_logged_menu_bottom = R.drawable.btn_logged_menu_bottom;
    public static final int btn_logged_menu_rect = R.drawable.btn_logged_menu_rect;
    public static final int btn_logged_menu_top = R.drawable.btn_logged_menu_top;

    private DrawableIds() {
        throw new IllegalStateException("DrawableIds class");
    }
}
