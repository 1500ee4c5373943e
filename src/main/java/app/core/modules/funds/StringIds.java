package app.core.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int add_new_payment = R.string.add_new_payment;
    public static final int go_to_deposit_funds = R.string.go_to_deposit_funds;
    public static final int label_okay = R.string.label_okay;
    public static final int net_deposit = R.string.net_deposit;
    public static final int net_deposit_dialog_help = R.string.net_deposit_dialog_help;
}
