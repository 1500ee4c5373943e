/*
 * Hosts the jackpot screen as a two-page ViewPager, games widget then archive, with a TabLayout
 * above it. A boolean read from the fragment arguments is stored in newFlag. It is forwarded to
 * both child pages and to getLiveChatFlags. k0 inflates the layout and builds the binding, failing
 * fast if the pager or tab bar is missing. w0 then wires the adapter, a page-change listener, one
 * custom tab view per page and a tab selection listener, and finally selects the first tab.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.za.R;

import b6.ViewUtils;

import f8.JackpotTabSelectedListener;

import ge.JackpotPagerAdapter;
import ge.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import je.ColorUtils;

import oi.JackpotPageChangeListener;

import u4.FragmentJackpotHomeBinding;
import u4.ViewModelSupplier;

public class JackpotHomeFragment extends BaseFragmentMVVM<BaseViewModel> {
    /**
     * Static, so one value is shared across every instance of this fragment; -1 is its starting
     * value.
     */
    public static int selectedTab = -1;
    public FragmentJackpotHomeBinding binding;

    public JackpotPagerAdapter pagerAdapter;
    /**
     * Stays false unless j0 finds the expected argument keys; it must be set before w0 passes it
     * on to the child pages.
     */
    public boolean newFlag = false;
    public int unselectedTabColor;
    public int selectedTabColor;

    @Override public final int getLayoutId() {
        return R.layout.fragment_jackpot_home;
    }

    @Override public final BaseViewModel createViewModel() {
        return new ViewModelSupplier(this, new ViewModelFactory(this, 0)).get(BaseViewModel.class);
    }

    @Override public final void j0(Bundle bundle) {
        super.j0(bundle);
        // Both "any_bool" and "object" must be present; with only "any_bool", the flag keeps its
        // default of false.
        if (A != null && A.containsKey("any_bool") && A.containsKey("object")) {
            newFlag = A.getBoolean("any_bool");
        }
    }

    @Override
    public final View k0(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with no parent and attachToRoot false; the container passed in is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_jackpot_home, null, false);
        FrameLayout root = (FrameLayout) view;
        // Tracks which lookup failed: it starts at the pager ID and switches to the tab bar ID
        // once the pager is found, so the exception names the first missing view.
        int missingId = R.id.jp_view_pager;
        ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(view, R.id.jp_view_pager);
        if (viewPager != null) {
            missingId = R.id.tl_top;
            TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(view, R.id.tl_top);
            if (tabLayout != null) {
                binding = new FragmentJackpotHomeBinding(root, root, viewPager, tabLayout, 15);
                return binding.getRoot();
            }
        }
        // Reached only when a required child view is absent; the resource name makes the missing
        // view identifiable in the crash message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void w0(View view, Bundle bundle) {
        super.w0(view, bundle);

        // Resolved from theme attributes on each view creation, so a theme change is picked up
        // when the view is rebuilt.
        unselectedTabColor = ColorUtils.getThemeColor(L(), R.attr.top_tab_text);
        selectedTabColor = ColorUtils.getThemeColor(L(), R.attr.top_tab_selected_text);

        // Holds title string IDs in the same order as the fragments added to the adapter; tab i
        // takes tabs.get(i), so the two lists must grow together.
        List<Integer> tabs = new ArrayList<>();
        pagerAdapter = new JackpotPagerAdapter(K());

        Fragment widgetFragment = new JP2020WidgetFragment();
        Bundle widgetArgs = new Bundle();
        widgetArgs.putBoolean("any_bool", newFlag);
        widgetFragment.P0(widgetArgs);
        pagerAdapter.addFragment(widgetFragment);
        tabs.add(R.string.label_games);

        Fragment archiveFragment = new JackpotArchiveFragment();
        Bundle archiveArgs = new Bundle();
        archiveArgs.putBoolean("any_bool", newFlag);
        archiveFragment.P0(archiveArgs);
        pagerAdapter.addFragment(archiveFragment);
        tabs.add(R.string.jp_archive);

        ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPager) binding.viewPager).b(new JackpotPageChangeListener(this, 1));

        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);

        // setupWithViewPager creates the tabs from the pager's adapter, so each tab index here
        // must have a title at the same index in tabs.
        for (int i = 0; i < ((TabLayout) binding.tabLayout).getTabCount(); i++) {
            TabLayout.Tab tab = ((TabLayout) binding.tabLayout).getTabAt(i);
            ((ViewGroup) ((TabLayout) binding.tabLayout).getChildAt(0)).getChildAt(i).requestLayout();
            // Each tab gets its own inflated custom view whose text starts in the unselected
            // colour.
            View v = LayoutInflater.from(L()).inflate(R.layout.jp_custom_tab, null);
            TextView text1 = v.findViewById(android.R.id.text1);
            text1.setTextColor(unselectedTabColor);
            tab.setCustomView(v);
            tab.e(tabs.get(i));
        }

        ((TabLayout) binding.tabLayout).a(new JackpotTabSelectedListener(this, 3));
        ((TabLayout) binding.tabLayout).n(((TabLayout) binding.tabLayout).getTabAt(0), true);
    }

    /**
     * Five fixed flags, with newFlag in the second slot, so live chat settings can follow the same
     * argument as the child pages.
     */
    @Override public final boolean[] getLiveChatFlags() {
        return new boolean[] { false, newFlag, true, true, true };
    }
}
