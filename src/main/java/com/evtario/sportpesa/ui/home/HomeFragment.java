/*
 * Builds the home tab's pager in onViewCreated: four MatchesHostFragment pages are added in a
 * fixed order, the TabLayout is tied to the ViewPager, the page at selectedTab is opened, and a
 * listener then keeps selectedTab equal to the page the user lands on. The presenter field is
 * filled by the generated binder, not here.
 */
package com.evtario.sportpesa.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.mvp.home.HomePresenter;
import com.evtario.sportpesa.mvp.home.HomeView;
import com.evtario.sportpesa.ui.home.matches.MatchesHostFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesListFragment;

import app.main.core.ui.HomeContainer;

/**
 * The sportsbook home tab: its sub tabs highlights (0), countries (1), today (2) and upcoming
 * (3), each a match list under its header (MatchesHostFragment). MainActivity keeps it as its
 * HomeContainer; the deep links FootballToday and FootballUpcoming set selectedTab before it is
 * shown.
 */
public class HomeFragment extends CommonBaseFragment implements HomeView, HomeContainer {

    /** Set by HomeFragment$$PresentersBinder. */
    public HomePresenter presenter;

    /**
     * An index into the four pages; ViewPager clamps an out-of-range value, so 7 opens upcoming
     * and -1 opens highlights. It lives on the fragment, so a recreated view reopens the last page
     * shown.
     */
    public int selectedTab;

    public TabLayout tlHome;
    public ViewPager vpHome;
    public ViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tlHome = view.findViewById(R.id.tl_home);
        vpHome = view.findViewById(R.id.vp_home);

        // The child fragment manager makes the pages children of this fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFrag(MatchesHostFragment.newInstance(MatchesListFragment.TYPE_HIGHLIGHTS), getString(R.string.label_highlights));
        pagerAdapter.addFrag(MatchesHostFragment.newInstance(MatchesListFragment.TYPE_COUNTRIES), getString(R.string.label_countries));
        pagerAdapter.addFrag(MatchesHostFragment.newInstance(MatchesListFragment.TYPE_TODAY), getString(R.string.label_today));
        pagerAdapter.addFrag(MatchesHostFragment.newInstance(MatchesListFragment.TYPE_UPCOMING), getString(R.string.label_upcoming));
        vpHome.setAdapter(pagerAdapter);
        // Called after setAdapter, so the tabs are built from the adapter's pages.
        tlHome.setupWithViewPager(vpHome);
        // false switches without the scroll animation; the page listener is added afterwards, so
        // this jump does not call it.
        vpHome.setCurrentItem(selectedTab, false);
        vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
            }
        });
    }
}
