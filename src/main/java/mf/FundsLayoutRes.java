package mf;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The layout resources of the funds screens under the names the code gives them.
 */
public final class FundsLayoutRes {

    private FundsLayoutRes() {
    }

    public static final int fragment_transfer_chips = R.layout.fragment_transfer_chips;
}
