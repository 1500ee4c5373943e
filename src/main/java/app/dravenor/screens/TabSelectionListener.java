/*
 * Reacts to bet-history tab changes: each selection bolds the tab text and logs an event. Position
 * 0 shows imgFilter and logs Access_to_bet_history; any other position hides it and logs
 * Access_to_casino_history.
 */
package app.dravenor.screens;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

/**
 * Listener for tab select/unselect events on the bet history tabs
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final DraveNorFragment fragment;
    public int selectedTab;

    public TabSelectionListener(DraveNorFragment fragment) {
        this.fragment = fragment;
        // -1 means no tab has been seen yet; onTabSelected replaces it with the real position.
        this.selectedTab = -1;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Logs only when the reselected position differs from the recorded one. For example, with
        // selectedTab at -1, reselecting tab 1 records 1 and logs the casino event.
        if (selectedTab != tab.getPosition()) {
            if (selectedTab == -1) selectedTab = tab.getPosition();
            fragment.presenter.analytics.logEvent(tab.getPosition() == 0 ? "Access_to_bet_history" : "Access_to_casino_history");
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.setTabTextStyle(tab.getPosition(), false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedTab = tab.getPosition();
        fragment.setTabTextStyle(tab.getPosition(), true);
        fragment.imgFilter.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
        if (tab.getPosition() == 0) fragment.presenter.analytics.logEvent("Access_to_bet_history");
        else fragment.presenter.analytics.logEvent("Access_to_casino_history");
    }
}
