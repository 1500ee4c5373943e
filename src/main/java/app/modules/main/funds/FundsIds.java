/*
 * Gives the funds screens short names for their view ids. Each constant copies the R.id value of
 * the same name from the funds module's R class, so code that refers to an id through this holder
 * gets the identical integer. The class holds only constants.
 */
package app.modules.main.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The id resources of the funds screens under the names the code gives them.
 */
public final class FundsIds {

    /**
     * Private so the class cannot be instantiated from outside.
     */
    private FundsIds() {
    }

    /**
     * The name is the same on both sides, so btn_deposit_funds here equals R.id.btn_deposit_funds.
     */
    public static final int btn_deposit_funds = R.id.btn_deposit_funds;
    public static final int btn_withdraw_funds = R.id.btn_withdraw_funds;
    public static final int img_icon = R.id.img_icon;
    public static final int img_method = R.id.img_method;
    public static final int img_net_deposit = R.id.img_net_deposit;
    public static final int img_verified = R.id.img_verified;
    public static final int ll_not_available = R.id.ll_not_available;
    public static final int rl_item = R.id.rl_item;
    public static final int tv_amount = R.id.tv_amount;
    public static final int tv_amount_currency = R.id.tv_amount_currency;
    public static final int tv_balance = R.id.tv_balance;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_err_desc = R.id.tv_err_desc;
    public static final int tv_err_title = R.id.tv_err_title;
    public static final int tv_net_deposit = R.id.tv_net_deposit;
    public static final int tv_payment_method_name = R.id.tv_payment_method_name;
    public static final int tv_request_id = R.id.tv_request_id;
    public static final int tv_withdrawal_method = R.id.tv_withdrawal_method;
}
