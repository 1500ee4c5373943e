package com.evtario.sportpesa.ui.base.fragment_nav;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;
import app.common.config.AppConfigManager;
import di.AppComponent;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import listeners.ParentListener;

/**
 * Host of the screens that open one another: the screens reach its navigator through the
 * fragment-push listener they attach to, and open the next screen with it. The main screen
 * extends it. As the parent of the MVVM screens it shows their failures as a toast.
 */
public abstract class BaseNavActivity<VM> extends MvpAppCompatActivity implements FragmentPushListener, ParentListener {

    public FragmentNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpShell();
        navigator = new FragmentNavigator(getSupportFragmentManager(), containerId());
        navigator.tabSelector = this::selectTab;
        setUpTabs();
    }

    /**
     * Shows the main tab at this position; a host without tabs goes back to its first screen.
     */
    public void selectTab(int position) {
        if (tabLayout != null && tabLayout.getTabAt(position) != null) {
            tabLayout.getTabAt(position).select();
            return;
        }
        navigator.goBack(getSupportFragmentManager().getBackStackEntryCount());
    }

    @Override
    public void closeLoading() {
    }

    @Override
    public void onApiFail(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkConnectivityChanged(boolean connected) {
    }

    /**
     * Closes the screen on top and shows the one under it: a screen that is done, as the account
     * screen once the profile is saved.
     */
    public void navigateBack() {
        getSupportFragmentManager().popBackStack();
    }

    // The main screen's frame (ui.MainActivity): its layout and views, the
    // session and config it reads, and the main tabs

    /** The session store. */
    public AppConfigManager session;
    /** The same store, as the login dialog names it. */
    public AppConfigManager preferences;
    /** Names the signed-in player to the analytics (the login dialog), or null without a graph. */
    public AnalyticsTracker sessionTracker;
    /** The app config as last loaded (an empty one before the first load). */
    public AppConfigResponse appConfig;
    /** The main tabs (R.id.tabs_layout), or null for a host without them. */
    public TabLayout tabLayout;
    /** The header's search button holder (R.id.search_container), or null. */
    public View searchContainer;
    /**
     * The section type of each tab, by position: home (0) and More (9) first, then the main menu's
     * ids (1 live, 2 sports, 3 Jenga, 4 Lucky Numbers, 5 jackpot, 6 Betgames, 7 casino, 8 virtuals).
     */
    public List<Integer> tabTypes = new ArrayList<>();
    public int currentTab;
    public int currentSubTab;
    /** The player tapped a tab (set by the tab's view, cleared once the tab is selected or reselected). */
    public boolean tabTapped;
    /** Seconds without a touch before the idle timer runs (0 = the host's default). */
    public int idleTimeoutSeconds;

    /** The host's own layout, set as its content and bound; 0 for a host without one. */
    public int getLayoutResId() {
        return 0;
    }

    /** Shows or hides the tabs after the main menu changed; a host with tabs overrides it. */
    public void updateTabVisibility() {
    }

    /** The screen of a main tab's section type; null shows none. */
    public Fragment createTabFragment(int type) {
        return null;
    }

    /** The names of the section types by type, as deep links and shortcuts give them. */
    public static final List<String> SECTION_NAMES = java.util.Arrays.asList(
            "Prematch", "Live", "Sports", "Jenga", "Numbers", "Jackpot", "Betgames", "Casino", "Virtuals", "More",
            "Aviator");

    /** Selects the tab of a section named as a deep link names it ("Prematch", "Live", ...). */
    public void selectSportTab(String type) {
        int sectionType = SECTION_NAMES.indexOf(type);
        int position = tabTypes.indexOf(sectionType);
        if (tabLayout != null && position >= 0 && tabLayout.getTabAt(position) != null) {
            tabLayout.getTabAt(position).select();
        }
    }

    private void setUpShell() {
        session = new CommonPreferencesProvider(this);
        preferences = session;
        sessionTracker = AppComponent.graph != null ? AppComponent.graph.analyticsProvider.get() : null;
        appConfig = session.getAppConfig() != null ? session.getAppConfig() : new AppConfigResponse();
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
            ButterKnife.bind(this);
            tabLayout = findViewById(com.evtario.sportpesa.za.R.id.tabs_layout);
            searchContainer = findViewById(com.evtario.sportpesa.za.R.id.search_container);
        }
    }

    private int containerId() {
        return findViewById(com.evtario.sportpesa.za.R.id.fl_container) != null
                ? com.evtario.sportpesa.za.R.id.fl_container : android.R.id.content;
    }

    /**
     * One tab a section: home and More first, then each section of the main menu; selecting a tab
     * shows its screen as the first screen of the container, selecting it again goes back to it.
     */
    private void setUpTabs() {
        if (tabLayout == null) {
            return;
        }
        tabTypes.clear();
        tabTypes.add(0);
        tabTypes.add(9);
        List<MainMenuItem> menu = session.getCachedMenuItems();
        if (menu.isEmpty() && appConfig.getMainMenuItems() != null) {
            menu = appConfig.getMainMenuItems();
        }
        for (MainMenuItem item : menu) {
            tabTypes.add(item.getId());
        }
        for (int type : tabTypes) {
            TabLayout.Tab tab = tabLayout.newTab().setText(type == 0 ? "Home"
                    : type < SECTION_NAMES.size() ? SECTION_NAMES.get(type) : String.valueOf(type));
            tabLayout.addTab(tab, false);
            // The tab's view runs this before it selects the tab.
            tab.view.setOnClickListener(v -> tabTapped = true);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabTapped = false;
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            /** A tap on the tab shown goes back to its first screen; a reselect from code keeps the screens opened. */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabTapped && !getSupportFragmentManager().isStateSaved()) {
                    getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                tabTapped = false;
            }
        });
        if (getSupportFragmentManager().findFragmentById(containerId()) == null && tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).select();
        }
    }

    private void showTab(int position) {
        currentTab = position;
        Fragment fragment = createTabFragment(tabTypes.get(position));
        if (fragment == null || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(containerId(), fragment).commit();
    }

    /** A screen shown by the host that follows the main tab and sub tab shown. */
    public interface PageListener {
        void onPageChanged(int tab, int subItem);
    }

    /** Tells the screens the host shows which main tab and sub tab are shown now. */
    public void notifyPageChanged(int tab, int subItem) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PageListener) {
                ((PageListener) fragment).onPageChanged(tab, subItem);
            }
        }
    }

    /** Opens the player's account screen (the bet slip's account link). */
    public void openMyAccount() {
        navigator.navigateTo(new com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment());
    }
}
