package app.internal.core.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The layout resources of the funds screens under the names the code gives them.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int fragment_funds = R.layout.fragment_funds;
    public static final int fragment_no_deposit_withdraw_available = R.layout.fragment_no_deposit_withdraw_available;
}
