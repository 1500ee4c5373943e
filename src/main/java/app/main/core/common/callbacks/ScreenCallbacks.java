package app.main.core.common.callbacks;

import androidx.fragment.app.Fragment;

/**
 * What a screen shown in the main screen's container asks of its header and tab bar.
 */
public interface ScreenCallbacks extends com.evtario.sportpesa.commonmodule.ui.base.CommonMainPageCallback {

    /** The flags a screen reports when its view is created (CommonBaseFragment). */
    @Override
    default void viewsVisibilities(boolean[] visibilities) {
        updateLayoutVisibility(visibilities);
    }

    /**
     * Header flags of the screen shown: [1] back arrow, [2] search, [3] tab bar, [4] bet slip bar
     * ([0] is not read by the main screen).
     */
    void updateLayoutVisibility(boolean[] booleans);

    /** The screen shown is now fragment, on main tab tab and its sub tab subItem. */
    void onFragmentChanged(Fragment fragment, int tab, int subItem);

    void setSearchVisible(boolean visible);

    /** Reloads the app config when it is due (tab switches ask for it). */
    void refreshConfig(int tabPos);

    void expandAppBar();
}
