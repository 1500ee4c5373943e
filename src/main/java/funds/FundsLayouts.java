package funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The layout resources of the funds screens under the names the code gives them.
 */
public final class FundsLayouts {

    private FundsLayouts() {
    }

    public static final int fragment_transfer_chips_success = R.layout.fragment_transfer_chips_success;
}
