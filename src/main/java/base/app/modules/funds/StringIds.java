/*
 * Holds the funds module's string resource ids as constants, each copying the R.string field of
 * the same name. The funds screens can then name a string without importing the module's R class.
 * A screen passes one of these ints to getString or a similar resource call and gets the same text
 * the R field would give.
 */
package base.app.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class StringIds {

    /**
     * The class only holds constants, so the private constructor keeps it from being created.
     */
    private StringIds() {
    }

    /**
     * Each field names its R.string field directly, so renaming or deleting a string in the
     * module's resources makes the matching line here fail to compile; the two must change
     * together.
     */
    public static final int amount_to_deposit = R.string.amount_to_deposit;
    public static final int amount_to_withdraw = R.string.amount_to_withdraw;
    public static final int cancel_withdraw_err = R.string.cancel_withdraw_err;
    public static final int cancel_withdraw_success = R.string.cancel_withdraw_success;
    public static final int deposit = R.string.deposit;
    public static final int deposit_amount_hint = R.string.deposit_amount_hint;
    public static final int deposit_error = R.string.deposit_error;
    public static final int deposit_error_description = R.string.deposit_error_description;
    public static final int deposit_initiated = R.string.deposit_initiated;
    public static final int deposit_initiated_descr = R.string.deposit_initiated_descr;
    public static final int deposit_method_label_btn = R.string.deposit_method_label_btn;
    public static final int deposit_success_description = R.string.deposit_success_description;
    public static final int deposit_successfull = R.string.deposit_successfull;
    public static final int easyvoucher_only = R.string.easyvoucher_only;
    public static final int faq1 = R.string.faq1;
    public static final int faq2 = R.string.faq2;
    public static final int faq3 = R.string.faq3;
    public static final int faq3deposit = R.string.faq3deposit;
    /**
     * The value is an id, not the text: the wording, and any format arguments the text takes, come
     * from the resource files, so a change of wording needs no change here.
     */
    public static final int fee_label = R.string.fee_label;
    public static final int fee_label_percentage = R.string.fee_label_percentage;
    public static final int fee_label_percentage_provider = R.string.fee_label_percentage_provider;
    public static final int fee_with_deducted_label = R.string.fee_with_deducted_label;
    public static final int flash_1voucher_only = R.string.flash_1voucher_only;
    public static final int label_okay = R.string.label_okay;
    public static final int learn_more_about_method = R.string.learn_more_about_method;
    public static final int learn_more_about_method_capitec = R.string.learn_more_about_method_capitec;
    public static final int min_amount = R.string.min_amount;
    public static final int min_max_amount = R.string.min_max_amount;
    public static final int net_deposit = R.string.net_deposit;
    public static final int net_deposit_dialog_help = R.string.net_deposit_dialog_help;
    public static final int neteller = R.string.neteller;
    public static final int or = R.string.or;
    public static final int pin_number = R.string.pin_number;
    public static final int pin_number_hint = R.string.pin_number_hint;
    public static final int skrill = R.string.skrill;
    public static final int skrill_neteller_description = R.string.skrill_neteller_description;
    public static final int skrill_neteller_tap_here = R.string.skrill_neteller_tap_here;
    public static final int skrill_neteller_to_create = R.string.skrill_neteller_to_create;
    public static final int success_title = R.string.success_title;
    public static final int tab_deposit = R.string.tab_deposit;
    public static final int tab_withdraw = R.string.tab_withdraw;
    public static final int ussd_sent_to_mobile = R.string.ussd_sent_to_mobile;
    public static final int withdraw = R.string.withdraw;
    public static final int withdraw_amount_hint = R.string.withdraw_amount_hint;
    public static final int withdraw_charges_apply_advice = R.string.withdraw_charges_apply_advice;
    public static final int withdraw_completed_text = R.string.withdraw_completed_text;
    public static final int withdraw_not_completed = R.string.withdraw_not_completed;
    public static final int withdraw_not_completed_desc = R.string.withdraw_not_completed_desc;
    public static final int withdraw_with_chips = R.string.withdraw_with_chips;
    public static final int withdraw_with_provider = R.string.withdraw_with_provider;
    public static final int withdrawal = R.string.withdrawal;
    public static final int za_cdc_secure_payment = R.string.za_cdc_secure_payment;
    public static final int za_eft_all_banks_except = R.string.za_eft_all_banks_except;
    public static final int za_ussd_all_banks_except = R.string.za_ussd_all_banks_except;
    public static final int za_ussd_secure_payment = R.string.za_ussd_secure_payment;
    public static final int za_ussd_secure_payment2 = R.string.za_ussd_secure_payment2;
}
