/*
 * Re-exports view ids of the funds module as constants under their own resource names.
 */
package fundsres;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The id resources of the funds screens under the names the code gives them.
 */
public final class ResIds {

    /**
     * Holds constants only and is never instantiated.
     */
    private ResIds() {
    }

    /**
     * Each value is the same-named R.id entry, so lookups match R.id exactly.
     */
    public static final int img_close = R.id.img_close;
    public static final int img_code_copy = R.id.img_code_copy;
    public static final int ll_copy_the_code = R.id.ll_copy_the_code;
    public static final int tv_amount = R.id.tv_amount;
    public static final int tv_amount_title = R.id.tv_amount_title;
    public static final int tv_code_copy = R.id.tv_code_copy;
    public static final int tv_code_value = R.id.tv_code_value;
    public static final int tv_share_bet_title = R.id.tv_share_bet_title;
    public static final int v_separator = R.id.v_separator;
}
