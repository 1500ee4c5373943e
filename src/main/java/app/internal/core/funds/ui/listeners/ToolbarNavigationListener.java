/*
 * Each click on the toolbar's navigation icon is handled as a back press of the activity hosting
 * the fragment.
 */
package app.internal.core.funds.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The toolbar's back arrow: goes back from the screen.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {

    public final Fragment fragment;

    public ToolbarNavigationListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the fragment is detached.
        fragment.requireActivity().onBackPressed();
    }
}
