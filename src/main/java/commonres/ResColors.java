package commonres;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The color resources of the funds screens under the names the code gives them.
 */
public final class ResColors {

    private ResColors() {
    }

    public static final int share_link_code_copied = R.color.share_link_code_copied;
    public static final int share_link_code_copy = R.color.share_link_code_copy;
}
