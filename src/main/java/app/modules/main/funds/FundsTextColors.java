package app.modules.main.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The color resources of the funds screens under the names the code gives them.
 */
public final class FundsTextColors {

    private FundsTextColors() {
    }

    public static final int not_available_title = R.color.not_available_title;
}
