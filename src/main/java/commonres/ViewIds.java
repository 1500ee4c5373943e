package commonres;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The id resources of the funds screens under the names the code gives them.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int fl_parent = R.id.fl_parent;
    public static final int progressBar = R.id.progressBar;
    public static final int toolbar = R.id.toolbar;
}
