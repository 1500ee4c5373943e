/*
 * Gives the funds module's texts fixed names, each holding the fundsmodule R.string id of the same
 * name. They cover the sports-to-casino and casino-to-sports transfers, empty-balance and deposit
 * prompts, and the maximum-transfer labels.
 */
package mf;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class FundsStringRes {

    /**
     * Never instantiated; only the static ids are used.
     */
    private FundsStringRes() {
    }

    public static final int casino_to_sports_detail = R.string.casino_to_sports_detail;
    public static final int chips = R.string.chips;
    public static final int empty_current_casino_balance = R.string.empty_current_casino_balance;
    public static final int empty_current_sports_balance = R.string.empty_current_sports_balance;
    public static final int maximum_balance_transfer_label = R.string.maximum_balance_transfer_label;
    public static final int maximum_balance_transfer_sports_label = R.string.maximum_balance_transfer_sports_label;
    public static final int please_make_a_deposit_to_continue = R.string.please_make_a_deposit_to_continue;
    public static final int sports_to_casino_detail = R.string.sports_to_casino_detail;
}
