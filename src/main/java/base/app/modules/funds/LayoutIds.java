package base.app.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The layout resources of the funds screens under the names the code gives them.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int fragment_withdraw_amount = R.layout.fragment_withdraw_amount;
}
