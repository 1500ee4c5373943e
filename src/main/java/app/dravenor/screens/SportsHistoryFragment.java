/*
 * Shows the sports bet-history list and acts as the view of DraveNorPresenter2, which
 * SportsPresenterFactory stores in the presenter field. onViewCreated copies the dates to the
 * presenter and starts the first load with filterType. loadData clears the list and reloads, and
 * refreshIfIdle reloads only while the adapter is not loading. Filter state lives on the static
 * historyView, a DraveNorFragment, which also shows loading and decides both the reset label and
 * what ResetFiltersAction does. The adapter is created lazily, gets this fragment as its
 * navigator, and is released in onDestroy.
 */
package app.dravenor.screens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.bet_history.DraveNorAdapter;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.za.R;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import app.dravenor.detail.DraveNorContract;
import app.dravenor.detail.DraveNorPresenter2;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Sports bet history list screen.
 */
@SuppressLint("NonConstantResourceId")
public class SportsHistoryFragment extends CommonBaseRViewFragment
        implements DraveNorContract, LoadingView {

    public DraveNorAdapter adapter;

    public DraveNorPresenter2 presenter;

    /**
     * Copied to the presenter in onViewCreated; reassigning them afterwards does not change the
     * presenter's values.
     */
    public org.joda.time.DateTime fromDate, toDate;
    /**
     * Passed to every loadBets call on this screen.
     */
    public String filterType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bh_sports;
    }

    @Override
    public boolean[] getColumnFlags() {
        return new boolean[] {false, false, false, false, false};
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        if (adapter == null) {
            adapter = new DraveNorAdapter();
            // requireContext throws if the fragment is detached, so the adapter can only be built
            // while attached.
            adapter.setup(requireContext());
            adapter.navigator = this;
        }
        return adapter;
    }

    @Override
    public int getEmptyIcon() {
        return R.drawable.ic_clock;
    }

    @Override
    public int getEmptyDescription() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public int getEmptyTitle() {
        return R.string.at_no_results_bet_history;
    }

    @Override
    public void refreshIfIdle() {
        // Skipped while adapter.loading is set, so a refresh never starts on top of a running
        // load. The first argument is true here, unlike in loadData and onViewCreated.
        if (!adapter.loading) presenter.loadBets(true, false, filterType);
    }

    @Override
    public void loadData() {
        // The list is cleared first, so the reload starts from an empty list.
        clearAllData();
        presenter.loadBets(false, true, filterType);
    }

    public void resetToFirstPage() {
        if (historyView != null) {
            DraveNorFragment historyFragment = (DraveNorFragment) historyView;

            // Example: a filter at position 3 becomes position 1. That position is applied to the
            // first page, sent to the presenter, highlighted in the filter list and applied with
            // the value of filterItems[1].
            historyFragment.filterPosition = 1;
            historyFragment.applyFilterToFirstPage();

            historyFragment.presenter.changeFilterPosition(historyFragment.filterPosition);
            historyFragment.filterAdapter.selectedIndex = historyFragment.filterPosition;
            historyFragment.applyFilter(false,
                    historyFragment.filterItems[historyFragment.filterPosition].getValue());
        }
    }

    /**
     * Example: filter position 2 with a date filter gives reset dates and filters, and position 2
     * without dates gives reset filters. No filter, position 0 or 1, or no host gives reset dates.
     */
    public final int getResetLabel() {
        boolean anyFilters = false;
        if (historyView != null) {
            DraveNorTransactionsFilter filter = ((DraveNorFragment) historyView).presenter.filter;
            if (filter != null && filter.getFilterItemPos() > 1) {
                anyFilters = true;
            }
        }
        // The cast runs only when anyFilters is true, which already means a host is set.
        if (anyFilters && ((DraveNorFragment) historyView).hasDateFilter()) {
            return R.string.reset_dates_filters;
        }
        if (anyFilters) {
            return R.string.reset_filters;
        }
        return R.string.reset_dates;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    public void showResetButton() {
        // The label is recomputed from the current filter state, which may have changed since
        // onViewCreated.
        notAvailableHolder.setActionText(getResetLabel());
    }

    @Override
    public void setCurrencyCode(final String currencyCode) {
        adapter.currency = currencyCode;
        // Amounts are formatted with UK conventions whatever the device locale is.
        adapter.numberFormat = NumberFormat.getInstance(Locale.UK);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Set up state property for empty view and err state views
        notAvailableHolder.setVisible(false);
        // The label is taken from the host's filter state at this moment; showResetButton updates
        // it later.
        notAvailableHolder.setup(R.string.at_no_results_bet_history, R.string.at_try_other_parameters,
                R.drawable.ic_clock, getResetLabel());
        notAvailableHolder.action = new ResetFiltersAction(this);

        //Init dates and load data
        presenter.fromDate = fromDate;
        presenter.toDate = toDate;
        // The dates are on the presenter before this call, so the first request uses them.
        presenter.loadBets(false, false, filterType);
    }

    /**
     * Static, so shared by every instance. Any non-null value must be a DraveNorFragment.
     */
    public static CasinoHistoryView historyView;

    @Override
    public void showLoading() {
        // Ignored while no host is set.
        if (historyView != null) {
            ((DraveNorFragment) historyView).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (historyView != null) {
            ((DraveNorFragment) historyView).hideLoading();
        }
    }
}
