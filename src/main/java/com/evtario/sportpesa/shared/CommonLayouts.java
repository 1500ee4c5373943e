package com.evtario.sportpesa.shared;

import com.evtario.sportpesa.gamesmodule.R;

/**
 * Layouts of the shared prompts, under the names the casino dialogs use.
 */
public final class CommonLayouts {
    public static final int fragment_deposit_funds = R.layout.fragment_deposit_funds;

    private CommonLayouts() {
    }
}
