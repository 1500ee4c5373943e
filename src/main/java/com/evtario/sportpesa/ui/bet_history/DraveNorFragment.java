/*
 * Hosts the bet history screen: a pager with a sports page and, when the app config enables it, a
 * casino page, plus a shared date range and a bet-status filter that this fragment pushes down
 * into the pages. onViewCreated builds the filter popup, restores the saved filter through the
 * presenter, then calls initFilters, setCasinoEnabled and configureTabs in that order. initFilters
 * fills defaults before any pager adapter exists, so setCasinoEnabled pushes the dates and
 * first-page filter again once the pages are created. setFromDate and setToDate store a new date,
 * copy it into every page and its presenter, and update the date text. Only the sports page takes
 * the status filter; the casino page takes only the dates.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.commonmodule.ui.FilterMenuAdapter;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.za.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.common.config.AppConfigManager;
import app.client.core.common.utils.RxUtils;
import app.client.core.common.utils.ThemeHelper;
import com.evtario.sportpesa.commonmodule.utils.tooltip.TooltipAnimation;
import app.common.core.util.listener.FilterMenuListener;
import app.client.core.common.views.adapters.HistoryPagerAdapter;
import app.dravenor.detail.DraveNorFilterPresenter;
import app.dravenor.detail.HomeView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import app.dravenor.screens.BackClickListener;
import app.dravenor.screens.CasinoHistoryFragment;
import app.dravenor.screens.CasinoHistoryView;
import app.dravenor.screens.DateSelectedListener;
import app.dravenor.screens.FragmentHolder;
import app.dravenor.screens.HistoryPageChangeListener;
import app.dravenor.screens.HistoryViewHost;
import app.dravenor.screens.SportsHistoryFragment;
import app.dravenor.screens.TabSelectionListener;

import e.g.a.b.d.p.f_2;
import e.g.b.c0.e_2;

import java.lang.reflect.Method;

import org.joda.time.DateTime;

/**
 * Acts as the presenter's view, the host of the history pages and the filter menu's listener,
 * which onViewCreated registers on the adapter.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorFragment extends CommonBaseFragment implements HomeView, FilterMenuListener, CasinoHistoryView, HistoryViewHost {

    /**
     * The argument keys must match those read in onCreate and those copied into the casino page in
     * setCasinoEnabled.
     */
    public static DraveNorFragment newInstance(boolean isAnyBool, boolean isBalance) {
        DraveNorFragment fragment = new DraveNorFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", isAnyBool);
        args.putBoolean("balance", isBalance);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ll_tab_layout)
    public LinearLayout llTabLayout;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.tv_from_date)
    public TextView tvFromDate;
    @BindView(R.id.tv_to_date)
    public TextView tvToDate;
    @BindView(R.id.tb_dravenor)
    public Toolbar tbDraveNor;
    @BindView(R.id.img_filter)
    public ImageView imgFilter;
    /**
     * Used as the date picker's OK button color.
     */
    @BindColor(R.color.calendar_header_light)
    public int calendarColor;

    /**
     * The selected range; initFilters makes both non-null before the date fields can open the
     * picker, and by default fromDate is seven days before toDate.
     */
    public DateTime fromDate, toDate;
    public ListPopupWindow filterPopup;
    public FilterMenuAdapter filterAdapter;
    /**
     * Index 0 is the bet-status heading with an empty value and works as no selection: initFilters
     * moves it to 1 and onFilterItemSelected ignores a click on it.
     */
    public FilterMenuItem[] filterItems;
    /**
     * Index into filterItems; stays 0 until a saved, selected or default position is applied.
     */
    public int filterPosition;

    public HistoryPagerAdapter pagerAdapter;
    public boolean anyBool = false;
    public boolean balance = false;

    /**
     * Must be non-null before onViewCreated runs, since that method and the filter, date and
     * tooltip methods all dereference it.
     */
    public DraveNorFilterPresenter presenter;

    /**
     * Holds the builder of the last tooltip shown by showTooltip.
     */
    public Tooltip.Builder tooltip;
    /**
     * True when the presenter's filter has a from or a to date; false when it has neither or when
     * no filter has been restored yet.
     */
    public boolean hasDateFilter() {
        DraveNorFilterPresenter p = presenter;
        return p.filter != null && (p.filter.getFromDateTime() != null || p.filter.getToDateTime() != null);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_dravenor;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Five flags, all false by Java array defaults; their meaning is set by the base fragment.
        return new boolean[5];
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both flags keep their false defaults; setCasinoEnabled later copies
        // them into the casino page.
        if (args != null) {
            anyBool = args.getBoolean("any_bool");
            balance = args.getBoolean("balance");
        }
    }

    /**
     * Reloads every page: sports pages load bets with the given status value, while casino pages
     * reload with their own casino flag and ignore filterType. noTrack is passed straight to both
     * loaders. Pages whose presenter is still null are skipped, and nothing happens before the
     * views are bound or the adapter is built.
     */
    public final void applyFilter(boolean noTrack, String filterType){

        if (viewPager == null) return;

        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
                Fragment fragment = pagerAdapter.getItem(i);

                if (fragment instanceof SportsHistoryFragment) {
                    SportsHistoryFragment sportsHistoryFragment = (SportsHistoryFragment) fragment;

                    if (sportsHistoryFragment.presenter != null)
                        sportsHistoryFragment.presenter.loadBets(false, noTrack, filterType);

                } else if (fragment instanceof CasinoHistoryFragment) {
                    CasinoHistoryFragment casinoHistoryFragment = (CasinoHistoryFragment) fragment;

                    if(casinoHistoryFragment.presenter != null)
                        casinoHistoryFragment.presenter.loadHistory(false, noTrack, casinoHistoryFragment.isCasino);
                }
            }
        }
    }

    /**
     * Only page 0 carries the status filter, and only when it is the sports page; the value is
     * read at filterPosition and loaded with noTrack false. Example: filterPosition 3 gives
     * "finished".
     */
    public void applyFilterToFirstPage() {
      if (viewPager == null) return;

      if (pagerAdapter != null) {
        Fragment fragment = pagerAdapter.getItem(0);

        if (fragment instanceof SportsHistoryFragment) {
          SportsHistoryFragment sportsHistoryFragment = (SportsHistoryFragment) fragment;
          // The value is stored on the page even when its presenter is still null and no load can
          // start.
          sportsHistoryFragment.filterType = filterItems[filterPosition].getValue();

          if (sportsHistoryFragment.presenter != null)
            sportsHistoryFragment.presenter.loadBets(false, false,
                sportsHistoryFragment.filterType);
        }
      }
    }

    @Override
    public void initFilters() {
        // Only dates still unset are defaulted, so a range restored from the saved filter is kept.
        // Example: with nothing restored, toDate becomes now and fromDate seven days before it.
        if (toDate == null) {
            toDate = new DateTime();
            presenter.changeToDate(toDate, false);
        }

        if (fromDate == null) {
            // The default start is derived from toDate, which is filled first; a restored toDate
            // with no saved start gives the week ending on that restored date.
            fromDate = toDate.minusDays(7);
            presenter.changeFromDate(fromDate, false);
        }

        // Position 0 is the heading, so an unset position defaults to 1, the "all" item.
        if (filterPosition == 0){
            filterPosition = 1;
            applyFilterToFirstPage();
            // selectedIndex is kept equal to filterPosition here and wherever the position
            // changes, so the popup highlights the active filter.
            filterAdapter.selectedIndex = filterPosition;
        }

        // On the first call from onViewCreated, the adapter does not exist yet, so this reaches no
        // page. setCasinoEnabled pushes the state afterwards.
        applyFilter(false, filterItems[filterPosition].getValue());
    }

    @Override
    public void onFilterItemSelected(int position) {
        // A click on the heading at position 0 changes nothing, but the popup still closes.
        if (position >= 1) {
            filterPosition = position;
            applyFilterToFirstPage();
            filterAdapter.selectedIndex = filterPosition;

            // The presenter is given the new position, and an analytics event records the chosen
            // item's label.
            presenter.changeFilterPosition(position);
            Bundle bundle = new Bundle();
            bundle.putString("Bet_history_filter_value", filterItems[position].getLabel());
            presenter.analytics.logEvent("Bet_history_filter", bundle);

            // While page 0 is on screen every page is also reloaded, this time with noTrack set to
            // true.
            if (viewPager.getCurrentItem() == 0) {
                applyFilter(true, filterItems[position].getValue());
            }
        }

        filterPopup.dismiss();
    }

    public void enableDates(){
        if (tvToDate != null) {
            tvToDate.setEnabled(true);
            tvToDate.setAlpha(1);
        }
        if (tvFromDate != null) {
            tvFromDate.setEnabled(true);
            tvFromDate.setAlpha(1);
        }
    }

    /**
     * A disabled field ignores clicks, so fromClicked cannot open the picker, and it is dimmed to
     * 30% opacity; enableDates restores full opacity.
     */
    public void disableDates(){
        if (tvToDate != null){
            tvToDate.setEnabled(false);
            tvToDate.setAlpha(0.3f);
        }
        if (tvFromDate != null) {
            tvFromDate.setEnabled(false);
            tvFromDate.setAlpha(0.3f);
        }
    }

    @Override
    public void configureTabs(){
        // The listener is attached before tab 0 is selected, so it is told of that first
        // selection.
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        tabLayout.selectTab(tabLayout.getTabAt(0), true);
    }

    @Override
    public void setCasinoEnabled(boolean isCasinoEnabled){
        // A new page callback is registered on every call; onViewCreated makes this call only when
        // the presenter has an app config.
        viewPager.registerOnPageChangeCallback(new HistoryPageChangeListener(this));

        // A new adapter is built on each call, tied to the child fragment manager and this
        // fragment's lifecycle; the sports page is always page 0.
        pagerAdapter = new HistoryPagerAdapter(getChildFragmentManager(), getLifecycle());
        // This static field is set before each page is created. Because it is static, it refers to
        // whichever host ran setCasinoEnabled last.
        SportsHistoryFragment.historyView = this;
        Fragment fragment = new SportsHistoryFragment();
        String title = getString(R.string.label_sports);
        pagerAdapter.fragments.add(fragment);
        pagerAdapter.titles.add(title);

        if (isCasinoEnabled) {
            llTabLayout.setVisibility(View.VISIBLE);

            HistoryPagerAdapter p = pagerAdapter;
            // The casino page gets this screen's two flags as its own arguments.
            final boolean anyBool = this.anyBool, balance = this.balance;
            CasinoHistoryFragment.historyView = this;
            Fragment f = new CasinoHistoryFragment();
            Bundle b = new Bundle();
            b.putBoolean("any_bool", anyBool);
            b.putBoolean("balance", balance);
            f.setArguments(b);
            String t = getString(R.string.label_casino);
            p.fragments.add(f);
            p.titles.add(t);
        } else
            llTabLayout.setVisibility(View.GONE);

        // The limit equals the page count, 2 with casino and 1 without, so no page is dropped
        // while off screen.
        viewPager.setOffscreenPageLimit(isCasinoEnabled ? 2 : 1);
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, new FragmentHolder(this)).attach();

        // initFilters ran before this adapter existed, so the first page's filter and both dates are
        // pushed to the new pages here.
        setTabTextStyle(0, true);
        applyFilterToFirstPage();
        updateFromDate();
        updateToDate();
    }

    @OnClick(value = {R.id.tv_from_date, R.id.tv_to_date})
    public void fromClicked(TextView view) {
        // Both date fields arrive here; only the view id tells them apart. Both fromDate and
        // toDate must already be set, which initFilters ensures.
        boolean isToDate = view.getId() == R.id.tv_to_date;

        // The picker opens on the date being edited. Joda months run 1 to 12 and the picker
        // expects 0 to 11, so a Joda month of 3 is passed as 2. The listener gets true when the
        // start date is edited.
        DatePickerDialog tpd = DatePickerDialog.newInstance(
                new DateSelectedListener(this, !isToDate),
                isToDate ? toDate.getYear() : fromDate.getYear(),
                isToDate ? toDate.getMonthOfYear() - 1 : fromDate.getMonthOfYear() - 1,
                isToDate ? toDate.getDayOfMonth() : fromDate.getDayOfMonth());
        tpd.setVersion(DatePickerDialog.Version.VERSION_2);
        // The bounds keep the range in order: the end cannot be picked before fromDate, and the
        // start cannot be picked after toDate.
        if (isToDate)
            tpd.setMinDate(fromDate.toGregorianCalendar());
        else
            tpd.setMaxDate(toDate.toGregorianCalendar());

        // the theme id is not public on Context, so it is read through reflection
        FragmentActivity activity = requireActivity();
        TypedValue typedValue = new TypedValue();
        int themeResId;
        // If the lookup or the call fails, the id falls back to 0, which never matches ThemeDark,
        // so the picker stays light.
        try {
            Method method = Context.class.getMethod("getThemeResId");
            method.setAccessible(true);
            themeResId = (Integer) method.invoke(activity);
        } catch (Exception e) {
            f_2.b("ThemeUtils getThemeId exception=" + e.getMessage());
            themeResId = 0;
        }

        tpd.setThemeDark(themeResId == R.style.ThemeDark);
        tpd.autoDismiss(true);
        // Accent and cancel colors come from theme attributes, while the OK color is the fixed
        // calendarColor bound from resources.
        tpd.setAccentColor(ThemeHelper.getThemeColor(requireContext(), R.attr.calendar_color));
        tpd.setOkColor(calendarColor);
        tpd.setCancelColor(ThemeHelper.getThemeColor(requireContext(), R.attr.calendar_cancel_color));
        tpd.show(requireActivity().getSupportFragmentManager(), "DatePicker");
    }

    @Override
    public void setFromDate(DateTime from) {
        fromDate = from;

        updateFromDate();
        // The new date goes to every page before the text updates; the text is formatted straight
        // from the field.
        tvFromDate.setText(RxUtils.formatDate(fromDate));
    }

    @Override
    public void setToDate(DateTime to) {
        toDate = to;

        updateToDate();
        tvToDate.setText(RxUtils.formatDate(toDate));
    }

    @Override
    public void setFilterItemPos(int position) {
        // Unlike onFilterItemSelected, this neither logs analytics nor reloads all pages; it
        // updates only page 0 and the popup highlight.
        filterPosition = position;
        applyFilterToFirstPage();
        filterAdapter.selectedIndex = position;
    }

    /**
     * Copies toDate into every page and, where it exists, into that page's presenter; a casino
     * presenter also redraws its to-date text, a sports one does not. No page is reloaded here.
     */
    public void updateToDate(){
        if (viewPager == null) return;

        if(pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
                Fragment fragment = pagerAdapter.getItem(i);

                if (fragment instanceof SportsHistoryFragment) {
                    SportsHistoryFragment sportsHistoryFragment = (SportsHistoryFragment) fragment;
                    sportsHistoryFragment.toDate = toDate;

                    if (sportsHistoryFragment.presenter != null)
                        sportsHistoryFragment.presenter.toDate = toDate;
                } else if (fragment instanceof CasinoHistoryFragment) {
                    CasinoHistoryFragment casinoHistoryFragment = (CasinoHistoryFragment) fragment;
                    casinoHistoryFragment.toDate = toDate;

                    if(casinoHistoryFragment.presenter != null) {
                        casinoHistoryFragment.presenter.toDate = toDate;
                        casinoHistoryFragment.presenter.getViewState().showToDate(RxUtils.formatDate(toDate));
                    }
                }
            }
        }
    }

    /**
     * Does the same as updateToDate for the start of the range.
     */
    public void updateFromDate(){
        if (viewPager == null) return;

        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
                Fragment fragment = pagerAdapter.getItem(i);

                if (fragment instanceof SportsHistoryFragment) {
                    SportsHistoryFragment sportsHistoryFragment = (SportsHistoryFragment) fragment;
                    sportsHistoryFragment.fromDate = fromDate;

                    if (sportsHistoryFragment.presenter != null)
                        sportsHistoryFragment.presenter.fromDate = fromDate;
                } else if (fragment instanceof CasinoHistoryFragment) {
                    CasinoHistoryFragment casinoHistoryFragment = (CasinoHistoryFragment) fragment;
                    casinoHistoryFragment.fromDate = fromDate;

                    if(casinoHistoryFragment.presenter != null) {
                        casinoHistoryFragment.presenter.fromDate = fromDate;
                        casinoHistoryFragment.presenter.getViewState().showFromDate(RxUtils.formatDate(fromDate));
                    }
                }
            }
        }
    }

    @Override
    public void showTooltip() {
        // The content is inflated with no parent; the screen's root view is the container, and the
        // tip is anchored below the from-date field.
        View root = getLayoutInflater().inflate(R.layout.bh_tooltip_layout,null);
        Tooltip.Builder builder = new Tooltip.Builder(requireContext());
        builder.animation = new TooltipAnimation(4, 50, true);
        builder.content = root;
        builder.container = (ViewGroup) getView();
        builder.anchor = tvFromDate;
        builder.position = Tooltip.BOTTOM;
        builder.tip = new Tooltip.Tip(24, 16, ContextCompat.getColor(requireContext(),R.color.tooltip_bh), 4);
        tooltip = builder;
        // shown for 7.5 seconds
        Tooltip shown = builder.show();
        shown.postDelayed(shown::dismiss, 7500);

        // the tooltip is shown only once
        AppConfigManager settings = presenter.settings;
        // The write is made under a lock on the preferences object; settings must be a
        // CommonPreferencesProvider or this cast throws.
        synchronized (((CommonPreferencesProvider) settings).pref) {
            ((CommonPreferencesProvider) settings).pref.edit().putBoolean("bet_history_tooltip", false).apply();
        }
    }

    /**
     * Unlike initFilters, this always resets both dates, and it passes true instead of false to the
     * presenter.
     */
    public final void resetDates() {
        toDate = new DateTime();
        presenter.changeToDate(toDate, true);

        fromDate = toDate.minusDays(7);
        presenter.changeFromDate(fromDate, true);

        // After both dates are reset, every page reloads with the current status value.
        applyFilter(false, filterItems[filterPosition].getValue());
    }

    @Override
    public void showFromDate(String date) {
        tvFromDate.setText(date);
    }

    @Override
    public void showToDate(String date) {
        tvToDate.setText(date);
    }

    /**
     * This depends on TabLayout's child structure: child 0 must be the tab strip, and child 1 of
     * each tab view must be a TextView; position must be an existing tab.
     */
    public final void setTabTextStyle(int position, boolean isActive){
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        TextView tv = (TextView) ((LinearLayout) tabStrip.getChildAt(position)).getChildAt(1);

        // Before API 23 only the form of setTextAppearance that takes a Context exists; from 23 on
        // the single-argument form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tv.setTextAppearance(requireContext(), !isActive
                    ?  R.style.DraveNorTabLayoutTextStyle
                    : R.style.DraveNorTabLayoutSelectedTextStyle);
        } else {
            tv.setTextAppearance(!isActive
                    ? R.style.DraveNorTabLayoutTextStyle
                    : R.style.DraveNorTabLayoutSelectedTextStyle);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The default indicator is removed; in this class, selection is shown only by the text
        // style that setTabTextStyle applies.
        tabLayout.setSelectedTabIndicator(null);
        tbDraveNor.setNavigationOnClickListener(new BackClickListener(this));

        //setup filter popup
        filterPopup = new ListPopupWindow(requireContext());
        filterPopup.setAnchorView(imgFilter);
        filterPopup.setWidth(e_2.E(requireContext(), 200));
        filterPopup.setAnimationStyle(R.style.logged_menu_animation);
        // Modal, so the popup takes focus and closes on a touch outside it.
        filterPopup.setModal(true);
        filterPopup.setVerticalOffset(e_2.E(requireContext(), 20));
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Order matters: positions are saved, restored and compared by index, so inserting an item
        // would shift every stored position. Each value is what the sports page sends as its
        // status filter, and each label is what analytics logs.
        filterItems = new FilterMenuItem[]{
                new FilterMenuItem(getString(R.string.label_bet_status), ""),
                new FilterMenuItem(getString(R.string.label_all), "all"),
                new FilterMenuItem(getString(R.string.label_active), "active"),
                new FilterMenuItem(getString(R.string.label_finished), "finished"),
                new FilterMenuItem(getString(R.string.label_won), "win"),
                new FilterMenuItem(getString(R.string.label_half_won), "half win"),
                new FilterMenuItem(getString(R.string.label_refunded), "refund"),
                new FilterMenuItem(getString(R.string.label_half_lost), "half lose"),
                new FilterMenuItem(getString(R.string.label_not_won), "lose")
        };

        filterAdapter = new FilterMenuAdapter(requireContext(), filterItems);
        // The adapter reports clicks to onFilterItemSelected on this fragment.
        filterAdapter.listener = this;
        filterPopup.setAdapter(filterAdapter);

        // restore the saved filter
        DraveNorFilterPresenter p = presenter;
        AppConfigManager settings = p.settings;
        // The settings must be the app's Preferences for this cast; a missing saved filter is
        // replaced by an empty one, so p.filter is non-null after this step.
        DraveNorTransactionsFilter filter = ((Preferences) settings).getDraveNorFilter();
        p.filter = filter;
        if (filter != null) {
            if (filter.getFromDateTime() != null) {
                p.changeFromDate(p.filter.getFromDateTime(), false);
            }
            if (p.filter.getToDateTime() != null) {
                p.changeToDate(p.filter.getToDateTime(), false);
            }
            // A saved position of 0 is skipped, which leaves initFilters to default it to 1.
            if (p.filter.getFilterItemPos() >= 1) {
                p.getViewState().setFilterItemPos(p.filter.getFilterItemPos());
            }
        } else {
            p.filter = new DraveNorTransactionsFilter();
        }
        // The saved filter is restored before initFilters. initFilters only defaults the dates that are
        // still null and a filter position that is still 0.
        p.getViewState().initFilters();
        AppConfigResponse appConfig = p.appConfig;
        // Without an app config no adapter is built, so the apply and update methods return
        // without doing anything.
        if (appConfig != null) {
            p.getViewState().setCasinoEnabled(appConfig.isCasinoEnabled());
        }
        p.getViewState().configureTabs();
    }

    // the pages show their loading on this screen
    @Override
    public void showLoading() {
        showLoadingIndicator(true);
    }

    @Override
    public void hideLoading() {
        showLoadingIndicator(false);
    }
}
