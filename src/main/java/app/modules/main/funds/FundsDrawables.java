package app.modules.main.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The drawable resources of the funds screens under the names the code gives them.
 */
public final class FundsDrawables {

    private FundsDrawables() {
    }

    public static final int ic_pending_withdraw = R.drawable.ic_pending_withdraw;
}
