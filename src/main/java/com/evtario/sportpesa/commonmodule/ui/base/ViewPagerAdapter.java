/*
 * Page adapter backed by two parallel lists, one of fragments and one of titles, kept the same
 * length so that one position indexes both.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.l.a.m;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends m {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> fragmentTitles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        fragmentTitles.add(title);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        // A null title keeps the lists aligned; getPageTitle then returns null for this page.
        fragmentTitles.add(null);
    }

    public void changeTitleFragment(int position, String title) {
        // Position must be below getCount, since List.set rejects any other index.
        fragmentTitles.set(position, title);
    }

    public void clear() {
        fragments.clear();
        fragmentTitles.clear();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect the adapter and must be
     * matched in fragmentTitles.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
