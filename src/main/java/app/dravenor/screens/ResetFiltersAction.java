/*
 * Runs from the sports history empty-state button and does what that button's label from
 * SportsHistoryFragment.getResetLabel announces, reading the filter on the shared DraveNorFragment
 * host. With a filter past position 1 and a date filter, it clears the saved filter and the dates.
 * With only the filter, it resets to the first page through the sports fragment. Otherwise it
 * clears the dates only. The field named presenter holds the sports fragment.
 */
package app.dravenor.screens;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import app.dravenor.detail.DraveNorFilterPresenter;
import app.common.callbacks.Action;
import app.common.config.AppConfigManager;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;

public final class ResetFiltersAction implements Action {

    public final SportsHistoryFragment presenter;

    @Override
    public final void execute() {
        SportsHistoryFragment fragment = this.presenter;
        CasinoHistoryView historyView = SportsHistoryFragment.historyView;
        if (historyView != null) {
            DraveNorTransactionsFilter filter = ((DraveNorFragment) historyView).presenter.filter;
            boolean anyFilters = filter != null && filter.getFilterItemPos() > 1;
            if (anyFilters && ((DraveNorFragment) SportsHistoryFragment.historyView).hasDateFilter()) {
                // Drop the stored filter and go back to the first filter position
                DraveNorFragment historyFragment = (DraveNorFragment) SportsHistoryFragment.historyView;
                DraveNorFilterPresenter filterPresenter = historyFragment.presenter;
                AppConfigManager configManager = filterPresenter.settings;
                // The "bfilter" preference is removed while holding the preferences object's lock.
                // settings must be a CommonPreferencesProvider; any other type throws
                // ClassCastException.
                synchronized (((CommonPreferencesProvider) configManager).pref) {
                    ((CommonPreferencesProvider) configManager).pref.edit().remove("bfilter").apply();
                }
                filterPresenter.filter = null;
                // Unlike resetToFirstPage, this branch neither calls changeFilterPosition nor
                // applyFilter, and it ends with resetDates.
                historyFragment.filterPosition = 1;
                historyFragment.applyFilterToFirstPage();
                historyFragment.filterAdapter.selectedIndex = historyFragment.filterPosition;
                historyFragment.resetDates();
            } else if (anyFilters) {
                fragment.resetToFirstPage();
            } else {
                ((DraveNorFragment) SportsHistoryFragment.historyView).resetDates();
            }
        }
    }

    public ResetFiltersAction(SportsHistoryFragment sportsFragment) {
        this.presenter = sportsFragment;
    }
}
