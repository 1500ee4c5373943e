/*
 * Hosts the jackpot screen: a ViewPager of jackpot pages under a top TabLayout, where each tab
 * gets its own inflated custom view. onCreate reads the launch arguments, registers with the
 * activity and asks the presenter for the jackpot summary. The flags set through
 * setIsMegaJackpotActive decide which pages setJackpotSummary builds. Tab badges (blue icon, red
 * dot, result label) follow stored preferences and load callbacks. Page and tab listeners are
 * swapped on each rebuild so only one of each stays attached.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.za.R;

import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsView;
import com.evtario.sportpesa.ui.base.BaseFragment;

import app.main.core.ui.BettingListener;

import xd.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class JackpotsFragment extends BaseFragment
        implements JackpotsView,
        BettingListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARE_BUTTONS_VISIBLE = "any_bool";
    private static final String SELECTED_TAB = "show";
    /**
     * Static, so the launch tab is shared by every instance; it is -1 until onCreate reads it from
     * the arguments, and setJackpotSummary selects it last.
     */
    public static int selectedTabIndex = -1;
    public JackpotsPresenter presenter;
    @BindView(R.id.viewPager)
    public ViewPager vp;
    @BindString(R.string.tooltip_quickpick_text)
    public String tooltipQuickpick;
    public boolean buttonsVisible;
    /**
     * Hold tab text colors
     */
    public int tabTextColor;
    public int tabSelectedTextColor;
    public ViewPagerAdapter adapter;
    /**
     * Page flags set by setIsMegaJackpotActive; setJackpotSummary adds one page for each flag that
     * is true.
     */
    public boolean showJackpot;
    public boolean showMegaJackpot;
    public boolean showSuperJackpot;
    /**
     * Filled from the summary in setJackpotSummary; jackpotActive decides whether the second tab
     * shows its result label.
     */
    public boolean megaJackpotActive;
    public boolean jackpotActive;
    public Handler handler;
    public Toast toast;
    public boolean showTooltip;
    public boolean showRedDot;
    @BindView(R.id.tl_top)
    public TabLayout tlTop;
    @BindView(R.id.v_toast)
    public View vToast;
    /**
     * Kept so that a rebuild can detach the previous listener before it attaches a new one.
     */
    private JackpotsPageChangeListener pageChangeListener;
    private JackpotsTabSelectedListener currentTabSelectedListener;

    /**
     * Shows the blue icon only when the super jackpot is enabled and the preference map picked by
     * responseCode has entries: 6 reads draw updates, 2 result updates and 3 prize updates. Any
     * other code leaves the map null and hides the icon. For example, code 2 with one stored
     * result update makes the icon visible.
     */
    public static void updateTabBadge(JackpotsFragment fragment, TabLayout.Tab tab, int responseCode) {
        if (fragment.showSuperJackpot) {
            Map<Long, Object> map = null;
            switch (responseCode) {
                case 6:
                    map = fragment.presenter.pref.getDrawUpdates();
                    break;
                case 2:
                    map = fragment.presenter.pref.getResultUpdates();
                    break;
                case 3:
                    map = fragment.presenter.pref.getPrizeUpdates();
                    break;
            }
            if (map != null && map.size() > 0) {
                tab.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.VISIBLE);
            } else {
                tab.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
            }
        } else {
            tab.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
        }
    }

    /**
     * Stores the button flag and the tab index as arguments so they survive re-creation of the
     * fragment; onCreate reads them only when both keys are present.
     */
    public static JackpotsFragment newInstance(boolean isVisible, int selectedPager) {
        JackpotsFragment jackpotFragment = new JackpotsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARE_BUTTONS_VISIBLE, isVisible);
        bundle.putInt(SELECTED_TAB, selectedPager);
        jackpotFragment.setArguments(bundle);
        return jackpotFragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Only the second entry varies, following the button flag from the arguments.
        return new boolean[]{false, buttonsVisible, true, true, true};
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_jackpots;
    }

    @Override
    public void onRetry() {
        BettingListener.super.onRetry();
    }

    @Override
    public void onLoadError() {
        BettingListener.super.onLoadError();
    }

    /**
     * Hides the blue icon on the second tab
     */
    @Override
    public void hideProgress() {
        if (tlTop != null) {
            TabLayout.Tab t = tlTop.getTabAt(1);
            if (t != null) {
                t.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadProgress(int responseCode, int jpId) {
        // Ignores both arguments and hides the blue icon on the first tab, if that tab exists.
        if (tlTop != null) {
            TabLayout.Tab tab = tlTop.getTabAt(0);
            if (tab != null) {
                tab.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setIsMegaJackpotActive(boolean isShowJackpot, boolean isShowMega) {
        showJackpot = isShowJackpot;
        showMegaJackpot = isShowMega;
        // The super jackpot page depends on the app config, not on the presenter's arguments; a
        // missing config counts as disabled.
        showSuperJackpot = presenter.appConfig != null && presenter.appConfig.isJp2020Enabled();
    }

    @Override
    public void onLoadStart() {
        BettingListener.super.onLoadStart();
    }

    /**
     * Adds jackpot tabs to the tab layout
     */
    @Override
    public void setJackpotSummary(JackpotSummary jpId, String currency) {
        // Clearing first makes a repeated summary rebuild the pages instead of appending to them.
        // This needs onViewCreated to have run, because the adapter is created there.
        adapter.clear();
        // Holds one title resource per page added, in page order. The tab loop reads it by tab
        // index, so each page add must be paired with exactly one entry here.
        ArrayList<Integer> tabNamesRes = new ArrayList<>();
        if (showMegaJackpot) {
            boolean isSuperActive = jpId.isActive(true);
            megaJackpotActive = isSuperActive;

            // The last argument is the index this page will take, which is the page count before
            // adding. That is 0 here; for the regular jackpot it is 0, 1 or 2, depending on how
            // many pages come before it.
            JpFragment megaJackpotFragment = JpFragment.newInstance(true, jpId, currency, buttonsVisible, adapter.getCount());
            adapter.fragments.add(megaJackpotFragment);
            // Titles are kept in step with fragments; the visible tab text is set later from
            // tabNamesRes.
            adapter.fragmentTitles.add(null);

            tabNamesRes.add(R.string.tab_megajackpot);
        }

        // Show jp 2020 on second
        if (showSuperJackpot) {
            JP2020WidgetFragment superJackpotFragment = JP2020WidgetFragment.newInstance(buttonsVisible);
            adapter.fragments.add(superJackpotFragment);
            adapter.fragmentTitles.add(null);
            tabNamesRes.add(AppConfig.isTanzania() ?
                    R.string.tab_superjackpot_tz :
                    R.string.tab_superjackpot);
        }

        if (showJackpot) {
            boolean isJackpotActive = jpId.isActive(false);
            jackpotActive = isJackpotActive;
            JpFragment jackpotFragment = JpFragment.newInstance(false, jpId, currency, buttonsVisible, adapter.getCount());
            adapter.fragments.add(jackpotFragment);
            adapter.fragmentTitles.add(null);

            tabNamesRes.add(R.string.tab_jackpot);
        }

        // The adapter is attached once; later rebuilds reuse it after clear().
        if (vp.getAdapter() == null) {
            vp.setAdapter(adapter);
        }

        if (pageChangeListener != null) {
            vp.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new JackpotsPageChangeListener(this);
        vp.addOnPageChangeListener(pageChangeListener);
        // Recreates the tabs from the adapter's pages, and the loop below then customizes them.
        tlTop.setupWithViewPager(vp);

        // Customize
        for (int i = 0; i < tlTop.getTabCount(); i++) {
            // Each tab gets a freshly inflated custom view. Its label is first filled with the
            // super jackpot string, then setText replaces it with the page's own title from
            // tabNamesRes.
            TabLayout.Tab t = tlTop.getTabAt(i);

            ((ViewGroup) tlTop.getChildAt(0))
                    .getChildAt(i).requestLayout();

            View tab = LayoutInflater.from(requireContext())
                    .inflate(R.layout.custom_tab, null);

            // Set text color getting it from theme style
            ((TextView) tab.findViewById(android.R.id.text1))
                    .setTextColor(tabTextColor);
            ((TextView) tab.findViewById(android.R.id.text1)).
                    setText(AppConfig.isTanzania() ?
                            R.string.tab_superjackpot_tz :
                            R.string.tab_superjackpot);

            t.setCustomView(tab);
            int res = tabNamesRes.get(i);
            if (t.parent == null) {
                // The title is read through the parent layout's resources, so a tab without a
                // parent cannot be labelled.
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            t.setText(t.parent.getResources().getText(res));
        }

        // The old listener is removed first so selection events are not handled twice after a
        // rebuild.
        if (currentTabSelectedListener != null) {
            tlTop.removeOnTabSelectedListener(currentTabSelectedListener);
        }
        JackpotsTabSelectedListener tabSelectedListener = new JackpotsTabSelectedListener(this);
        currentTabSelectedListener = tabSelectedListener;
        tlTop.addOnTabSelectedListener(tabSelectedListener);

        // Show jp red dot
        if (showJackpot && showSuperJackpot) {
            // Runs only when both the regular and super jackpots are shown. The first tab's red
            // dot follows the stored flag, and the second tab shows its result label when the
            // jackpot is inactive.
            if (tlTop.getTabCount() > 0) {
                tlTop.getTabAt(0).getCustomView().findViewById(R.id.img_icon_tab).setVisibility(showRedDot ? View.VISIBLE : View.GONE);
            }

            if (tlTop.getTabCount() > 1) {
                TabLayout.Tab t = tlTop.getTabAt(1);
                if (jackpotActive) {
                    t.getCustomView().findViewById(R.id.img_icon_tab).setVisibility(View.GONE);
                    t.getCustomView().findViewById(R.id.tv_result_tab).setVisibility(View.GONE);
                } else {
                    t.getCustomView().findViewById(R.id.img_icon_tab).setVisibility(View.GONE);
                    t.getCustomView().findViewById(R.id.tv_result_tab).setVisibility(View.VISIBLE);
                }
            }

            // Clears the stored flag, so the next onViewCreated reads false and the red dot stays
            // hidden.
            presenter.pref.setShowJackpotRedDot(false);
        }

        if (tlTop.getTabCount() > 0) {
            // The presenter's tab is selected first, then the launch tab from selectedTabIndex,
            // which is applied last.
            tlTop.getTabAt(presenter.selectedTab)
                    .select();
        }
        tlTop.selectTab(tlTop.getTabAt(selectedTabIndex), true);
    }

    @Override
    public void checkFreeJp() {
        // The free jackpot notice belongs to the main screen's header (img_free_jp); this screen has none.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) requireActivity()).addListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both keys must be present; otherwise buttonsVisible stays false and the static
            // selectedTabIndex keeps its previous value.
            if (arguments.containsKey(ARE_BUTTONS_VISIBLE) && arguments.containsKey(SELECTED_TAB)) {
                buttonsVisible = arguments.getBoolean(ARE_BUTTONS_VISIBLE);
                selectedTabIndex = arguments.getInt(SELECTED_TAB);
            }
        }

        // Requested before the view exists; setJackpotSummary relies on the adapter that
        // onViewCreated creates.
        presenter.getJackpotSummary();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity outlives this screen, so it drops the listener added in onCreate.
        ((MainActivity) requireActivity()).listeners.remove(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toast may never have been created, so it is checked for null before cancelling.
        if (toast != null) {
            toast.cancel();
        }
    }

    public void openQuickPick() {
        // The quick pick belongs to the jackpot page shown (JpFragment); the main screen has none.
        androidx.fragment.app.Fragment page = adapter.getFragment(vp.getCurrentItem());
        if (page instanceof JpFragment) {
            ((JpFragment) page).openQuickPick();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Theme colors that setJackpotSummary applies to each custom tab label.
        tabTextColor = ThemeUtils.getColorAttr(requireContext(),
                R.attr.top_tab_text);
        tabSelectedTextColor = ThemeUtils.getColorAttr(requireContext(),
                R.attr.top_tab_selected_text);

        // Uses the child fragment manager, so the pages are tied to this fragment's lifecycle.
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        // Read once per view creation; setJackpotSummary uses showRedDot for the first tab's dot.
        showTooltip = presenter.pref.isShowTooltipJP();
        showRedDot = presenter.pref.shouldShowJackpotRedDot();

        vToast.setOnTouchListener(new ToastTouchListener(this));
    }

    @Override
    public void onLoadEnd() {
        BettingListener.super.onLoadEnd();
    }

    @Override
    public void showProgressBarIndicator(boolean isLoading) {
        pbIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMarketsLoaded(List<Long> slip) {
        BettingListener.super.onMarketsLoaded(slip);
    }

}
