/*
 * Lists casino bet history from a DraveNorCasinoViewModel. j0 reads the filter and deposit flags
 * from arguments and subscribes five CasinoObserver instances, told apart by index 0 to 4, to the
 * view model's live data. getAdapter lazily builds the adapter that l0 releases. onLoadFinished
 * and reload reset pagination before requesting history again, while onLoadStarted asks for more
 * only when the adapter is idle. onViewCreated sets up the empty view and passes startDate and
 * endDate to the view model.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel;
import com.evtario.sportpesa.za.R;

import base.ViewModelFactory;

import adapters.ItemAdapter;

import history.BetHistoryCallback;

import listeners.ActionListener;

import observers.CasinoObserver;

import casino.AdapterProvider;

import casinolist.DraveNorCasinoAdapter;

import androidx.lifecycle.ViewModelProvider;

import yl.a_2;

@SuppressLint("NonConstantResourceId")
public class BHCasinoFragment extends CommonBaseRViewFragmentMVVM<DraveNorCasinoViewModel>
    implements AdapterProvider {
  public boolean hasFilter;
  public DraveNorCasinoAdapter casinoAdapter;
  public static BetHistoryCallback callback;
  public boolean showDeposit;
  public a_2 startDate;
  public a_2 endDate;

  @Override
  public final void j0(Bundle savedInstanceState) {
    super.j0(savedInstanceState);
    Bundle args = A;
    if (args != null) {
      // Missing keys read as false, so with neither flag set the unfiltered empty texts are used.
      hasFilter = args.getBoolean("any_bool");
      showDeposit = args.getBoolean("balance");
    }
    recyclerViewModel.loadingFinished.observe(I(),
        new CasinoObserver(this, 0));
    recyclerViewModel.pagination.observe(I(),
        new CasinoObserver(this, 1));
    recyclerViewModel.betsSource.observe(I(),
        new CasinoObserver(this, 2));
    recyclerViewModel.errorState.observe(I(),
        new CasinoObserver(this, 3));
    recyclerViewModel.balanceEvent.observe(H0(),
        new CasinoObserver(this, 4));
  }

  @Override
  public final ItemAdapter getAdapter() {
    if (casinoAdapter == null) {
      casinoAdapter = new DraveNorCasinoAdapter();
      casinoAdapter.setContext(L());
      // The adapter reports back to this fragment; l0 nulls the field so the next call builds a
      // fresh one.
      casinoAdapter.listener = this;
    }
    return casinoAdapter;
  }

  @Override
  public final void l0() {
    X = true;
    if (casinoAdapter != null) {
      casinoAdapter.release();
      casinoAdapter = null;
    }
  }

  @Override
  public final void onLoadStarted() {
    // Uses casinoAdapter directly, so getAdapter must have run first. The (true, false) flags
    // differ from the (false, true) used after resetPagination in onLoadFinished and reload.
    if (!casinoAdapter.isLoading) {
      recyclerViewModel.loadHistory(true, false, hasFilter);
    }
  }

  @Override
  public final void onLoadFinished() {
    resetPagination();
    recyclerViewModel.loadHistory(false, true, hasFilter);
  }

  @Override
  public final boolean[] getLiveChatFlags() {
    return new boolean[] {false, false, false, false, false};
  }

  public final void setupNotAvailableView() {
    // Example: hasFilter true and showDeposit false give at_no_results_bet_history_casino,
    // at_try_other_parameters_casino and the lm_transfer_chips label; showDeposit true always
    // picks deposit_funds for the action label.
    notAvailableView.setup(hasFilter ?
                    R.string.at_no_results_bet_history_casino : R.string.no_casino_virtual_bets_found
                , hasFilter ? R.string.at_try_other_parameters_casino : R.string.no_game_history_desc,
            R.drawable.ic_bet_history, showDeposit ? R.string.deposit_funds :
                    hasFilter ? R.string.lm_transfer_chips : R.string.reset_filters);
    notAvailableView.actionListener = new ActionListener(this, 24);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupNotAvailableView();
    // startDate and endDate reach the view model only if they are set on the fragment before its
    // view is created; otherwise null is passed.
    recyclerViewModel.setStartDate(startDate);
    recyclerViewModel.setEndDate(endDate);
  }

  public final void reload() {
    if (recyclerViewModel != null) {
      resetPagination();
      notifyAdapterChanged();
      recyclerViewModel.loadHistory(false, true, hasFilter);
    }
  }

  @Override
  public final DraveNorCasinoViewModel createViewModel() {
    return (DraveNorCasinoViewModel) new ViewModelProvider(H0(),
            new ViewModelFactory(this, 0)).get(DraveNorCasinoViewModel.class);
  }

  @Override
  public final BaseRecyclerViewModel createRecyclerViewModel() {
    // Delegates so both factory methods go through the same ViewModelProvider lookup, scoped to
    // H0().
    return createViewModel();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_bh_casino;
  }

  @Override
  public final int getEmptyTitleRes() {
    // Returns the same description string that setupNotAvailableView uses; the next method returns
    // the icon drawable and the one after it the title string.
    return hasFilter ? R.string.at_try_other_parameters_casino :
        R.string.no_game_history_desc;
  }

  @Override
  public final int getEmptyMessageRes() {
    return R.drawable.ic_bet_history;
  }

  @Override
  public final int getEmptyImageRes() {
    return hasFilter ? R.string.at_no_results_bet_history_casino :
            R.string.no_casino_virtual_bets_found;
  }
}
