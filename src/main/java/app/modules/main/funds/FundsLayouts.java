/*
 * Names the funds screens' layouts. Each constant copies the R.layout value of the same name from
 * the funds module, so inflating through this class uses the identical resource.
 */
package app.modules.main.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The layout resources of the funds screens under the names the code gives them.
 */
public final class FundsLayouts {

    /**
     * Private so the class cannot be instantiated from outside.
     */
    private FundsLayouts() {
    }

    public static final int adapter_balance_divider = R.layout.adapter_balance_divider;
    public static final int adapter_divider = R.layout.adapter_divider;
    public static final int adapter_funds = R.layout.adapter_funds;
    public static final int adapter_payment_bottom_buttons = R.layout.adapter_payment_bottom_buttons;
    public static final int adapter_withdraw_iom = R.layout.adapter_withdraw_iom;
    public static final int adapter_withdraw_pending_card = R.layout.adapter_withdraw_pending_card;
    public static final int inc_not_available = R.layout.inc_not_available;
}
