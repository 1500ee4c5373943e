package com.evtario.sportpesa.shared;

import com.evtario.sportpesa.gamesmodule.R;

/**
 * View ids of the shared prompt layouts, under the names the casino dialogs use.
 */
public final class CommonIds {
    public static final int img_close = R.id.img_close;
    public static final int ll_go_funds = R.id.ll_go_funds;

    private CommonIds() {
    }
}
