/*
 * Switches the stream block between the live stream and the tracker widget as its tabs change.
 * Position 0 means the stream, and any other position means the tracker.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * The stream block's tabs: the first shows the stream, the second the match tracker widget.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final LiveMarketsFragment fragment;

    public TabSelectedListener(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        boolean stream = tab.getPosition() == 0;
        // streamHolder must already exist when a tab is selected.
        fragment.streamHolder.wvLiveStream.setVisibility(stream ? View.VISIBLE : View.GONE);
        // On the tracker tab the widget shows only in widget mode; otherwise neither web view is
        // visible.
        fragment.wvWidget.setVisibility(!stream && fragment.isWidgetMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
