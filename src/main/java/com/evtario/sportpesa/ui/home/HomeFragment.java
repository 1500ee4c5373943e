package com.evtario.sportpesa.ui.home;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.mvp.home.HomePresenter;
import com.evtario.sportpesa.mvp.home.HomeView;

import app.main.core.ui.HomeContainer;

/**
 * The sportsbook home tab. MainActivity keeps it as its HomeContainer; the deep links
 * FootballToday and FootballUpcoming set selectedTab (2 today, 3 upcoming).
 */
public class HomeFragment extends CommonBaseFragment implements HomeView, HomeContainer {

    /** Set by HomeFragment$$PresentersBinder. */
    public HomePresenter presenter;

    public int selectedTab;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }
}
