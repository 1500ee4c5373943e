package com.evtario.sportpesa.ui.jackpots;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Colours the jackpot tabs' custom labels: the selected tab takes the theme's selected text
 * colour, the others the plain one (both read in JackpotsFragment.onViewCreated).
 */
public class JackpotsTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final JackpotsFragment fragment;

    public JackpotsTabSelectedListener(JackpotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setColor(tab, fragment.tabSelectedTextColor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setColor(tab, fragment.tabTextColor);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private static void setColor(TabLayout.Tab tab, int color) {
        View view = tab.getCustomView();
        if (view != null) {
            ((TextView) view.findViewById(android.R.id.text1)).setTextColor(color);
        }
    }
}
