package base.app.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The color resources of the funds screens under the names the code gives them.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int all_set = R.color.all_set;
    public static final int border_edit_text_err = R.color.border_edit_text_err;
    public static final int link_click = R.color.link_click;
}
