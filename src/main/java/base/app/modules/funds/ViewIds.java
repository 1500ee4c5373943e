/*
 * Holds the funds module's view ids as constants, each copying the R.id field of the same name,
 * for the funds screens to look up their views. An id from here, passed with a root view to
 * ViewUtils.findChildViewById, gives that child, or null when the layout lacks it.
 */
package base.app.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The id resources of the funds screens under the names the code gives them.
 */
public final class ViewIds {

    /**
     * Only constants live here; the private constructor keeps the class from being created.
     */
    private ViewIds() {
    }

    /**
     * The ids are only names: whether a view with one exists depends on the layout the screen
     * inflates, so a lookup under another layout can come back null.
     */
    public static final int cl_err_container = R.id.cl_err_container;
    public static final int et_amount = R.id.et_amount;
    public static final int img_net_deposit = R.id.img_net_deposit;
    public static final int ll_deposit_info = R.id.ll_deposit_info;
    public static final int ll_pending_withdraw = R.id.ll_pending_withdraw;
    public static final int ll_withdraw = R.id.ll_withdraw;
    public static final int rl_amount = R.id.rl_amount;
    public static final int rl_balance = R.id.rl_balance;
    public static final int sv_content = R.id.sv_content;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_amount_label = R.id.tv_amount_label;
    public static final int tv_balance = R.id.tv_balance;
    public static final int tv_btn_withdraw = R.id.tv_btn_withdraw;
    public static final int tv_charges_txt = R.id.tv_charges_txt;
    public static final int tv_currency_chips_eq = R.id.tv_currency_chips_eq;
    public static final int tv_deposit_desc = R.id.tv_deposit_desc;
    public static final int tv_deposit_title = R.id.tv_deposit_title;
    public static final int tv_err_desc = R.id.tv_err_desc;
    public static final int tv_err_title = R.id.tv_err_title;
    public static final int tv_faq = R.id.tv_faq;
    public static final int tv_fee = R.id.tv_fee;
    public static final int tv_fee_applied = R.id.tv_fee_applied;
    public static final int tv_flash_title = R.id.tv_flash_title;
    public static final int tv_link_info = R.id.tv_link_info;
    public static final int tv_min_max_limit = R.id.tv_min_max_limit;
    public static final int tv_skrill_neteller_desc = R.id.tv_skrill_neteller_desc;
    public static final int v_separator = R.id.v_separator;
}
