/*
 * Copies fundsmodule string resource ids into constants that other code reads under these names.
 * Each value is an int id, not text, and has to be resolved through a Context or Resources before
 * it can be shown.
 */
package vd;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class CommonStringRes {

    /**
     * Private, so the class cannot be instantiated from outside; it only holds constants.
     */
    private CommonStringRes() {
    }

    public static final int label_continue = R.string.label_continue;
    public static final int taxes_apply_estimated = R.string.taxes_apply_estimated;
    public static final int taxes_apply_estimated_tz = R.string.taxes_apply_estimated_tz;
    public static final int transfer_sports_to_casino = R.string.transfer_sports_to_casino;
    public static final int transfer_to_casino = R.string.transfer_to_casino;
    public static final int transfer_try_smaller_amount = R.string.transfer_try_smaller_amount;

    // The casino screens' texts
    public static final int game_error_title = R.string.game_error_title;
    public static final int game_error_desc = R.string.game_error_desc;
    public static final int back_to_homepage = R.string.back_to_homepage;
    public static final int err_token_expired = R.string.err_token_expired;
}
