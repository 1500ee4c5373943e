package vd;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class CommonStringRes {

    private CommonStringRes() {
    }

    public static final int label_continue = R.string.label_continue;
    public static final int taxes_apply_estimated = R.string.taxes_apply_estimated;
    public static final int taxes_apply_estimated_tz = R.string.taxes_apply_estimated_tz;
    public static final int transfer_sports_to_casino = R.string.transfer_sports_to_casino;
    public static final int transfer_to_casino = R.string.transfer_to_casino;
    public static final int transfer_try_smaller_amount = R.string.transfer_try_smaller_amount;
}
