package lib.app.core.shared;

import com.evtario.sportpesa.common.R;

/**
 * View ids shared by the screens of every module.
 */
public final class CommonIds {
    public static final int progressBar = R.id.progressBar;

    private CommonIds() {
    }
}
