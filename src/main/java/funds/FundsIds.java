/*
 * Re-exports view ids of the funds module as constants under their own resource names, so callers
 * can refer to them through this class.
 */
package funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The id resources of the funds screens under the names the code gives them.
 */
public final class FundsIds {

    /**
     * The class only holds constants and is never instantiated.
     */
    private FundsIds() {
    }

    /**
     * Each field copies the R.id value of the same name, so a lookup through it finds the same
     * view as R.id would.
     */
    public static final int button_close = R.id.button_close;
    public static final int card_view_amount = R.id.card_view_amount;
    public static final int image_view_success = R.id.image_view_success;
    public static final int image_view_to = R.id.image_view_to;
    public static final int text_view_balance = R.id.text_view_balance;
    public static final int text_view_description = R.id.text_view_description;
    public static final int text_view_success = R.id.text_view_success;
    public static final int text_view_tax = R.id.text_view_tax;
    public static final int text_view_title = R.id.text_view_title;
    public static final int toolbar_casino_wallet = R.id.toolbar_casino_wallet;
    public static final int tv_header_title = R.id.tv_header_title;
}
