package app.modules.main.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class FundsStrings {

    private FundsStrings() {
    }

    public static final int loading_more_items = R.string.loading_more_items;
    public static final int no_withdraw_pending = R.string.no_withdraw_pending;
}
