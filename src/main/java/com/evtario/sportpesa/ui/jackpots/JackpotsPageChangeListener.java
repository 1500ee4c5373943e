package com.evtario.sportpesa.ui.jackpots;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the jackpots screen's selected page in its presenter, so the same tab is selected when
 * the tabs are built again (JackpotsFragment.setJackpotSummary selects presenter.selectedTab).
 */
public class JackpotsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final JackpotsFragment fragment;

    public JackpotsPageChangeListener(JackpotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.presenter.selectedTab = position;
    }
}
