package app.modules.main.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The color resources of the funds screens under the names the code gives them.
 */
public final class FundsColors {

    private FundsColors() {
    }

    public static final int tick_green = R.color.tick_green;
}
