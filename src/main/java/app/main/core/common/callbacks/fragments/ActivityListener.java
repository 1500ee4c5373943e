package app.main.core.common.callbacks.fragments;

import androidx.fragment.app.Fragment;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

/**
 * Told by the main screen's navigator when it is about to show a fragment.
 */
public interface ActivityListener {

    void onFragmentSelected(Fragment fragment, FragmentNavigator.NavigationListener listener, int transitionType);
}
