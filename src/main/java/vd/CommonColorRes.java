package vd;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The color resources of the funds screens under the names the code gives them.
 */
public final class CommonColorRes {

    private CommonColorRes() {
    }

    public static final int bg_bh_separator_dark = R.color.bg_bh_separator_dark;
    public static final int btn_confirm_bet = R.color.btn_confirm_bet;
    public static final int btn_dialog_gray_txt = R.color.btn_dialog_gray_txt;
}
