/*
 * Shows the account's transaction history for a date range, with a type filter applied on the
 * device. onViewCreated builds the filter popup, restores the saved filter into
 * presenter.localFilter and calls initFilters through the view state. initFilters fills any
 * missing dates with the last seven days, defaults the filter to position 1 and starts a search.
 * Results arrive through setTransactions, which keeps the full list so applyFilter can re-filter
 * it on every menu choice or reset without a new request. The adapter is created lazily and must
 * exist before setCurrency is called.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.ui.FilterMenuAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.client.core.common.ui.HostActivity;
import app.client.core.common.ui.RefreshCallback;
import app.client.core.common.ui.list.ShowTransactionsRunnable;
import app.client.core.common.utils.RxUtils;
import app.client.core.common.utils.ThemeHelper;
import xd.AppConfig;
import com.evtario.sportpesa.transactionsmodule.R;
import app.client.core.transactions.listeners.DateSetListener;
import app.client.core.transactions.listeners.FilterStateListener;
import app.client.core.transactions.listeners.FragmentStateListener;
import navigation.NavigationClickListener;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsView;
import e.g.b.c0.e_2;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TransactionsFragment extends CommonBaseRViewFragment implements
        TransactionsView, RefreshCallback {

    public FilterMenuAdapter filterMenuAdapter;
    /**
     * Built in onViewCreated. Index 0 is a header with an empty value, and each other value is
     * compared in applyFilter with a transaction's type code as text.
     */
    public FilterMenuItem[] filterMenuItems;

    public TransactionsPresenter presenter;

    @BindView(R.id.tb_transactions) public Toolbar tbTransactions;
    @BindView(R.id.tv_from_date) public TextView tvFromDate;
    @BindView(R.id.tv_to_date) public TextView tvToDate;
    @BindView(R.id.tv_balance) public TextView tvBalance;
    @BindView(R.id.img_filter) public ImageView imgFilter;
    @BindView(R.id.ll_transaction_btns) public LinearLayout llTransBtns;
    @BindView(R.id.i_reset_filter) public LinearLayout llResetFilterPar;

    @BindColor(R.color.calendar_header_light)
    public int calendarColor;

    public HostActivity activity;
    public DateTime toDate;
    public DateTime fromDate;
    public BalanceResponse balance;
    /**
     * Full, unfiltered result of the last search; applyFilter reads from it and never changes it.
     */
    public List<TransactionResponse> transactions;

    public ListPopupWindow filterPopup;
    /**
     * Index into filterMenuItems of the chosen filter. 0 means none chosen yet, and initFilters
     * turns it into 1, the "All" entry whose value is "0".
     */
    public int filterPos;
    public TransactionsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transactions;
    }

    @Override
    public boolean[] getFeatureFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // The same adapter is returned on every call until onDestroy releases it and clears the field.
        if (adapter == null)  {
            adapter = new TransactionsAdapter();
            adapter.setContext(getContext());
        }
        return adapter;
    }

    @Override
    public int getEmptySubtitleRes() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public int getEmptyIconRes() {
        return R.drawable.ic_double_arrow;
    }

    @Override
    public int getEmptyTitleRes() {
        return R.string.at_no_results_during_time;
    }

    @Override
    public void fetchTransactions() {
        presenter.searchTransactions(false,true);
    }

    /**
     * Shows the stored list narrowed to the selected type. Value "0" shows everything together
     * with the transaction buttons. Any other value keeps the rows whose type code as text equals
     * it; for example, value "2" keeps only tt 2. When something matches, the reset-filter bar
     * replaces the buttons. A null or empty stored list only shows the empty state and leaves both
     * bars as they were.
     */
    public final void applyFilter() {
        // Keeps the popup's highlight in step with filterPos, which callers may have changed
        // directly.
        filterMenuAdapter.selectedIndex = filterPos;
    String value = filterMenuItems[filterPos].getValue();
    if (transactions != null && !transactions.isEmpty()) {
      if(value.equals("0")) {
        showItems(transactions);
        llTransBtns.setVisibility(View.VISIBLE);
        llResetFilterPar.setVisibility(View.GONE);
        showEmptyState(false);
      }else {
        List<TransactionResponse> filtered = new ArrayList<>();
        for (TransactionResponse t : transactions) {
          // The transfers filter also covers transaction types 76 and 77
          if (String.valueOf(t.getTt()).equals(value)
              || (value.equals("5") && (String.valueOf(t.getTt()).equals("77") || String.valueOf(t.getTt()).equals("76")))) {
            filtered.add(t);
          }
        }
        // No match keeps the transaction buttons visible and shows the empty state, whose reset
        // label comes from getResetFilterLabel.
        if(filtered.isEmpty()) {
          llTransBtns.setVisibility(View.VISIBLE);
          llResetFilterPar.setVisibility(View.GONE);
          showEmptyState(true);
        }else {
          llResetFilterPar.setVisibility(View.VISIBLE);
          llTransBtns.setVisibility(View.GONE);
          // This is posted to the RecyclerView's queue, so it runs after any full-list post that
          // setTransactions queued earlier.
          recyclerView.post(new ShowTransactionsRunnable(this,filtered));
          showEmptyState(false);
        }
      }
    }else {
      showEmptyState(true);
    }

  }

  @Override
  public void showEmptyState(boolean visible) {
      // The label is recomputed on each call because the filter position and dates can change
      // between calls.
      stateHelper.setResetLabel(getResetFilterLabel());
      super.showEmptyState(visible);
  }

  /**
   * Positions above 1 are type filters other than "All". With position 3 and a date filter
   * applied, the label offers to reset both. With position 3 alone it offers to reset filters.
   * With position 1, or no local filter, it offers to reset dates.
   */
  public int getResetFilterLabel(){
        boolean filterSet = presenter.localFilter != null && presenter.localFilter.getFilterItemPos() > 1;
        if (filterSet && presenter.isDateFilterApplied())
            return R.string.reset_dates_filters;
        else if (filterSet)
            return R.string.reset_filters;
        else
            return R.string.reset_dates;
    }

    /**
     * Only fills what is still unset, so a restored date range or filter position survives. With
     * nothing restored, toDate becomes now and fromDate the same time seven days earlier.
     */
    @Override
    public void initFilters() {
        if (toDate == null) {
            toDate = new DateTime();
            presenter.setToDateTime(toDate,false);
        }

        if (fromDate == null) {
            fromDate = toDate.minusDays(7);
            presenter.setFromDateTime(fromDate,false);
        }

        if (filterPos == 0) {
            filterPos = 1;
            filterMenuAdapter.selectedIndex = filterPos;
        }

        presenter.searchTransactions(false,false);
    }

    /**
     * Unlike initFilters, this overwrites both dates with the last seven days even when they are
     * set, and leaves the type filter alone before searching again.
     */
    public void resetDateFilters() {
        toDate = new DateTime();
        presenter.setToDateTime(toDate,false);

        fromDate = toDate.minusDays(7);
        presenter.setFromDateTime(fromDate,false);

        presenter.searchTransactions(false,false);
    }

    @Override
    public void setFilterItemPos(int position) {
        filterPos = position;
        filterMenuAdapter.selectedIndex = filterPos;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // activity stays null when the host is not a HostActivity; onViewsClicked calls it for the
        // fund buttons.
        if (context instanceof HostActivity)
            activity = (HostActivity) context;
    }

    @Override
    public void setTransactions(List<TransactionResponse> transactions) {
      this.transactions = transactions;
        if (!transactions.isEmpty()) {
            recyclerView.post(new ShowTransactionsRunnable(this,transactions));
        }
        applyFilter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releasing the adapter and clearing the field makes the next createAdapter call build a
        // fresh adapter.
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    public void setToDate(DateTime date) {
        toDate = date;
        tvToDate.setText(RxUtils.formatDateLabel(date));
    }

    @OnClick({R.id.tv_from_date, R.id.tv_to_date})
    public void fromClicked(TextView tv) {
        // Both date labels share this handler; the clicked view decides which date the picker
        // edits and which bound it gets.
        boolean isToDate = tv.getId() == R.id.tv_to_date;

        DatePickerDialog picker = DatePickerDialog.newInstance(new DateSetListener(this,
                        isToDate),
                (isToDate ? toDate : fromDate).getYear(),
                // Months in DatePickerDialog are indexed starting 0
                (isToDate ? toDate : fromDate).getMonthOfYear() - 1,
                (isToDate ? toDate : fromDate).getDayOfMonth()
        );
        // 2 is Calendar.MONDAY, so weeks start on Monday.
        picker.setFirstDayOfWeek(2);
        // The to-date cannot precede fromDate and the from-date cannot follow toDate, which keeps
        // the range ordered. Both dates must be non-null here; initFilters fills them when they
        // are missing.
        if (isToDate) picker.setMinDate(fromDate.toGregorianCalendar());
        else picker.setMaxDate(toDate.toGregorianCalendar());

        int calendarColor = ThemeHelper.getThemeColor(getContext(),
                R.attr.calendar_color);
        // The dark picker theme is used whenever the theme's calendar colour differs from the
        // light header colour resource; the OK button always uses that light colour.
        picker.setThemeDark(calendarColor != this.calendarColor);
        picker.setAccentColor(calendarColor);
        picker.setOkColor(this.calendarColor);
        picker.setCancelColor(ThemeHelper.getThemeColor(getContext(),
                R.attr.calendar_cancel_color));
        picker.show(requireActivity().getSupportFragmentManager(), "DatePicker");
    }

    @Override
    public void setFromDate(DateTime date) {
        fromDate = date;
        tvFromDate.setText(RxUtils.formatDateLabel(date));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setUserBalance(BalanceResponse balance, String currency) {
        this.balance = balance;
        tvBalance.setText(currency + " " + e_2.a0(this.balance.getBalance()));
    }

    @Override
    public void setCurrency(String currency) {
        // Requires createAdapter to have run first; while adapter is still null this throws
        // NullPointerException.
        adapter.currency = currency;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The reset label is computed now from presenter.localFilter, before the saved filter is
        // restored below.
        stateHelper.setEmptyState(R.string.at_no_results_during_time,
                R.string.at_try_other_parameters,
                R.drawable.ic_double_arrow,
                  getResetFilterLabel());
        stateHelper.stateListener = new FragmentStateListener(this);

        tbTransactions.setNavigationOnClickListener(new NavigationClickListener(this));

        filterPopup = new ListPopupWindow(getContext());
        filterPopup.setAnchorView(imgFilter);
        filterPopup.setWidth(e_2.E(getContext(), 200.0F));
        filterPopup.setAnimationStyle(R.style.logged_menu_animation);
        filterPopup.setModal(true);
        filterPopup.setHorizontalOffset(e_2.E(getContext(), 20.0F));
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The simple set drops bets and winnings, so positions differ between sets: transfers is
        // index 4 here and 6 in the full set, while its value "5" is the same in both.
        if (AppConfig.isSimpleTransactionFilters()) {
          filterMenuItems = new FilterMenuItem[] {
            new FilterMenuItem(getString(R.string.label_transaction_type), ""),
            new FilterMenuItem(getString(R.string.label_all), "0"),
            new FilterMenuItem(getString(R.string.label_deposits), "1"),
            new FilterMenuItem(getString(R.string.label_withdrawals), "2"),
            new FilterMenuItem(getString(R.string.label_transfers), "5"),
          };
        }else {
          filterMenuItems = new FilterMenuItem[] {
            new FilterMenuItem(getString(R.string.label_transaction_type), ""),
            new FilterMenuItem(getString(R.string.label_all), "0"),
            new FilterMenuItem(getString(R.string.label_deposits), "1"),
            new FilterMenuItem(getString(R.string.label_withdrawals), "2"),
            new FilterMenuItem(getString(R.string.label_bets), "3"),
            new FilterMenuItem(getString(R.string.label_winnings), "4"),
            new FilterMenuItem(getString(R.string.label_transfers), "5"),
          };
        }

        filterMenuAdapter = new FilterMenuAdapter(getContext(), filterMenuItems);
        filterMenuAdapter.listener = this;
        filterPopup.setAdapter(filterMenuAdapter);

        stateHelper.stateListener = new FilterStateListener(this);

        // Restore the saved filter, falling back to an empty one
        // The filter is stored as JSON under "tfilter". A missing key gives null, which is handled
        // by the else branch below.
        DraveNorTransactionsFilter filter = presenter.pref.getTransactionsFilter();
        // Set before the checks below, because they and getResetFilterLabel read
        // presenter.localFilter.
        presenter.localFilter = filter;
        if (filter != null) {
            if (filter.getFromDateTime() != null) {
                presenter.setFromDateTime(presenter.localFilter.getFromDateTime(), true);
            }
            if (presenter.localFilter.getToDateTime() != null) {
                presenter.setToDateTime(presenter.localFilter.getToDateTime(), true);
            }
            // Positions below 1 are not restored, which leaves filterPos at 0 so initFilters picks
            // 1.
            if (presenter.localFilter.getFilterItemPos() >= 1) {
                presenter.getViewState().setFilterItemPos(presenter.localFilter.getFilterItemPos());
            }
        } else {
            presenter.localFilter = new DraveNorTransactionsFilter();
        }
        presenter.getViewState().initFilters();
    }

    /**
     * The date labels are dimmed to 30% opacity and made unclickable while disabled;
     * enableCalendarButtons restores both.
     */
    @Override public void disableCalendarButtons() {
        tvToDate.setEnabled(false);
        tvToDate.setAlpha(0.3f);
        tvFromDate.setEnabled(false);
        tvFromDate.setAlpha(0.3f);
    }

    @Override public void enableCalendarButtons() {
        tvToDate.setEnabled(true);
        tvToDate.setAlpha(1.0f);
        tvFromDate.setEnabled(true);
        tvFromDate.setAlpha(1.0f);
    }

    @OnClick(R.id.ll_reset_filter)
    public void onResetFilterClicked() {
        // Goes back to "All" at position 1 and re-filters the stored list without a new request.
        presenter.resetLocalFilters();
        filterPos = 1;
        presenter.setFilterItemPosition(filterPos);
        llTransBtns.setVisibility(View.VISIBLE);
        llResetFilterPar.setVisibility(View.GONE);
        applyFilter();
    }

    /**
     * The fund buttons do nothing until setUserBalance has stored a balance. The host activity
     * opens the funds screen for them.
     */
    @OnClick({R.id.img_filter, R.id.tv_add_funds, R.id.tv_withdraw_funds})
    public void onViewsClicked(View v) {
        if (v.getId() == R.id.img_filter) {
            filterPopup.dismiss();
            filterPopup.show();
        } else if (v.getId() == R.id.tv_add_funds && balance != null) {
            // 0 opens the funds screen for adding and 1 for withdrawing, matching the tapped view.
            activity.openFunds(0);
        } else if (v.getId() == R.id.tv_withdraw_funds && balance != null) {
            activity.openFunds(1);
        }
    }

    @Override
    public void onFilterSelected(int position) {
        // Position 0 is the header row, so tapping it only closes the popup. Other positions are
        // saved in the presenter, logged as an analytics event with the entry's label, and applied
        // at once.
        if (position >= 1) {
          filterPos = position;
          presenter.setFilterItemPosition(filterPos);
          String label = filterMenuItems[filterPos].getLabel();
          Bundle bundle = new Bundle();
          bundle.putString("Transactions_filter_value", label);
          presenter.analytics.setCustomEvent("Transactions_filter", bundle);
          applyFilter();
        }
        filterPopup.dismiss();
    }

    @Override
    public void onRefreshComplete() {
    }

}
