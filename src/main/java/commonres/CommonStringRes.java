package commonres;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The string resources of the funds screens under the names the code gives them.
 */
public final class CommonStringRes {

    private CommonStringRes() {
    }

    public static final int kra_tax_label = R.string.kra_tax_label;
    public static final int tra_tax_label = R.string.tra_tax_label;

    public static final int label_okay = R.string.label_okay;

    public static final int label_cancel = R.string.label_cancel;
}
