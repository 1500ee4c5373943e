package base.app.modules.common.utils.navigation.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Opens the screens of a navigation host: each fragment goes into the host's container on top of
 * the one shown, on the back stack, so that back returns to it.
 */
public class FragmentNavigator {

    public final FragmentManager fragmentManager;
    public final int containerId;

    public FragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void open(Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /** The same as open, as the payment methods screen names it. */
    public void pushFragment(Fragment fragment) {
        open(fragment);
    }

    /** The same as open, as the main screen's openers name it. */
    public void navigateTo(Fragment fragment) {
        open(fragment);
    }

    /** Closes the last count screens that were opened, as far as the first one. */
    public void goBack(int count) {
        for (int i = 0; i < count && fragmentManager.getBackStackEntryCount() > 1; i++) {
            fragmentManager.popBackStack();
        }
    }

    // The main screen's navigator (ui.MainActivity)

    /** Told when the navigator shows a fragment. */
    public interface NavigationListener {
        void onNavigated(Fragment fragment);
    }

    /** Selects a main tab of the host; set by a host with tabs. */
    public interface TabSelector {
        void selectTab(int position);
    }

    public TabSelector tabSelector;

    /** The screen shown in the container. */
    public Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(containerId);
    }

    /**
     * Goes back to the first screen and shows the main tab at this position; args, when given, go
     * to the tab's screen.
     */
    public void openTab(int position, android.os.Bundle args) {
        goBack(fragmentManager.getBackStackEntryCount());
        if (tabSelector != null) {
            tabSelector.selectTab(position);
        }
        fragmentManager.executePendingTransactions();
        Fragment current = getCurrentFragment();
        if (args != null && current != null && !current.isStateSaved()) {
            current.setArguments(args);
        }
    }
}
