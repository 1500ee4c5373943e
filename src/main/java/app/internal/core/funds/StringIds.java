package app.internal.core.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int no_available_deposit = R.string.no_available_deposit;
    public static final int no_available_withdraw = R.string.no_available_withdraw;
    public static final int tab_deposit = R.string.tab_deposit;
    public static final int tab_withdraw = R.string.tab_withdraw;
}
