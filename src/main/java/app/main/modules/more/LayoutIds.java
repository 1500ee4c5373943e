package app.main.modules.more;

import com.evtario.sportpesa.moremodule.R;

/**
 * Layouts of the More screen, under the names the screen uses.
 */
public final class LayoutIds {
    public static final int fragment_more = R.layout.fragment_more;
    public static final int inc_language_item = R.layout.inc_language_item;
    public static final int inc_more_fun_item = R.layout.inc_more_fun_item;

    private LayoutIds() {
    }
}
