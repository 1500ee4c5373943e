package fundsres;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The layout resources of the funds screens under the names the code gives them.
 */
public final class ResLayouts {

    private ResLayouts() {
    }

    public static final int dialog_fragment_astropay_code = R.layout.dialog_fragment_astropay_code;
}
