package funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class FundsStrings {

    private FundsStrings() {
    }

    public static final int chips = R.string.chips;
    public static final int excise_tax_applicable = R.string.excise_tax_applicable;
    public static final int transfered_from_casino_to_sports = R.string.transfered_from_casino_to_sports;
    public static final int transfered_from_sports_to_casino = R.string.transfered_from_sports_to_casino;
    public static final int updated_casino_balance = R.string.updated_casino_balance;
}
