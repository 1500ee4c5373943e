/*
 * Labels each bet-history tab from the pager adapter's titles when a TabLayoutMediator configures
 * the tabs.
 */
package app.dravenor.screens;

import androidx.annotation.NonNull;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the bet-history tabs with the titles of the screen's pager adapter.
 */
public final class FragmentHolder implements TabLayoutMediator.TabConfigurationStrategy {

    public final DraveNorFragment fragment;

    public FragmentHolder(DraveNorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position indexes titles directly, so the list needs an entry for every page the pager
        // has.
        tab.setText(fragment.pagerAdapter.titles.get(position));
    }
}
