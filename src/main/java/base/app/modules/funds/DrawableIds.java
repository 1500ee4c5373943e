package base.app.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The drawable resources of the funds screens under the names the code gives them.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int bg_edit_text_rounded_err = R.drawable.bg_edit_text_rounded_err;
    public static final int ic_back_white = R.drawable.ic_back_white;
    public static final int ic_info = R.drawable.ic_info;
    public static final int ic_odds_error = R.drawable.ic_odds_error;
}
