package helpers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a dialog fragment under its class name, once: a dialog of that name already shown is
 * left as it is.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    public static void show(FragmentManager manager, DialogFragment dialog) {
        String tag = dialog.getClass().getSimpleName();
        if (manager.findFragmentByTag(tag) == null) dialog.show(manager, tag);
    }
}
