package app.casino.history;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;

/**
 * Shows a message or an error of the casino history page in the page's snackbar.
 */
public final class ViewMessenger {

    private ViewMessenger() {
    }

    public static void showMessage(CommonBaseFragment fragment, String message) {
        SnackbarUtils.showSnackbar(fragment.flParent, message);
    }

    public static void showError(CommonBaseFragment fragment, String error) {
        SnackbarUtils.showSnackbar(fragment.flParent, error);
    }
}
