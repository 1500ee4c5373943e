package app.internal.core.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The id resources of the funds screens under the names the code gives them.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int rl_balance = R.id.rl_balance;
    public static final int tb_funds = R.id.tb_funds;
    public static final int tl_top = R.id.tl_top;
    public static final int tv_balance = R.id.tv_balance;
    public static final int tv_description = R.id.tv_description;
    public static final int viewPager = R.id.viewPager;
}
