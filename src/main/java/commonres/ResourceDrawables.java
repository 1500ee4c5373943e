package commonres;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The drawable resources of the funds screens under the names the code gives them.
 */
public final class ResourceDrawables {

    private ResourceDrawables() {
    }

    public static final int ic_transfer_chips = R.drawable.ic_transfer_chips;
}
