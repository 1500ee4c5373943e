package app.dravenor.screens;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

/**
 * Listener for tab select/unselect events on the bet history tabs
 */
public class TabSelectionListener implements TabLayout.d_2 {
    public final DraveNorFragment fragment;
    public int selectedTab;

    public TabSelectionListener(DraveNorFragment fragment) {
        this.fragment = fragment;
        // -1 means no tab has been recorded yet.
        this.selectedTab = -1;
    }

    @Override
    public void a(TabLayout.Tab tab) {
        // Logs only when the tab differs from the last recorded one. Position 0 logs bet history;
        // any other position logs casino history.
        if (selectedTab != tab.d) {
            if (selectedTab == -1) selectedTab = tab.d;
            fragment.presenter.analytics.logEvent(tab.d == 0 ? "Access_to_bet_history" : "Access_to_casino_history");
        }
    }

    @Override
    public void b(TabLayout.Tab tab) {
        fragment.setTabSelected(tab.d, false);
    }

    @Override
    public void c(TabLayout.Tab tab) {
        // Recording the tab here lets a skip a duplicate event for the same tab.
        selectedTab = tab.d;
        fragment.setTabSelected(tab.d, true);
        // The filter icon is shown only on tab 0.
        fragment.imgFilter.setVisibility(tab.d == 0 ? View.VISIBLE : View.GONE);
        if (tab.d == 0) fragment.presenter.analytics.logEvent("Access_to_bet_history");
        else fragment.presenter.analytics.logEvent("Access_to_casino_history");
    }
}
