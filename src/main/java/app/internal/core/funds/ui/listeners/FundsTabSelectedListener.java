/*
 * Attached to the funds tab bar, this listener passes on only new selections. Unselect and
 * reselect events are ignored, so tapping the tab that is already selected does nothing.
 */
package app.internal.core.funds.ui.listeners;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Passes the position of a newly selected funds tab to the screen.
 */
public final class FundsTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final FundsFragment fragment;

    public FundsTabSelectedListener(FundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only the tab's position reaches the screen.
        fragment.onTabChanged(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
