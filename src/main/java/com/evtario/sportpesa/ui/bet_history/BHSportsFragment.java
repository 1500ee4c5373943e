/*
 * Lists sports bet history from a BHSportsViewModel. onCreateView inflates fragment_bh_sports and
 * checks that the not-available view and four of its children exist, throwing with the first
 * missing id. onViewCreated reads the title argument, fills the empty view, copies startDate and
 * endDate into the view model and subscribes five SportsObserver instances. It keeps the
 * betsSource observer so m0 can remove it. onLoadFinished and applyFilter reset pagination and
 * call loadHistory with the current filter and title, while openCasinoTab reaches the tab bar
 * through the static host.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.za.R;

import base.NotAvailableClickListener;
import base.NotAvailableView;
import base.ViewModelFactory;

import hb.n_2;

import utils.StringUtils;

import listeners.ActionListener;

import observers.SportsObserver;

import sportslist.BetHistorySportsAdapter;

import history.BetHistoryHost;
import history.BetHistoryListener;

import androidx.lifecycle.ViewModelProvider;

import res.ViewIds;

import yl.a_2;

import runnables.VisibilityRunnable;

@SuppressLint("NonConstantResourceId")
public class BHSportsFragment extends BaseRViewFragmentMVVM<BHSportsViewModel>
    implements BetHistoryListener {
  public DraveNorFilter filter;
  public String title;
  public BetHistorySportsAdapter sportsAdapter;
  /**
   * Static, so one host is shared by every instance; onAttach and openCasinoTab both depend on it
   * being set elsewhere.
   */
  public static BetHistoryHost host;
  public a_2 startDate;
  public a_2 endDate;
  public SportsObserver betsObserver;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // With no host set, an intent for MainActivity is passed to U0.
    if (host == null) {
      U0(MainActivity.createMainIntent(context));
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = P().inflate(R.layout.fragment_bh_sports, null, false);
    FrameLayout fl = (FrameLayout) view;
    int i = R.id.v_not_available;
    View vNotAvailable = AppUtils.findChildViewById(view, i);
    if (vNotAvailable == null) {
      String name = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // childId is updated before each child lookup inside vNotAvailable, so the exception below
    // names the first child not found.
    int childId = ViewIds.img_icon;
    if ((ImageView) AppUtils.findChildViewById(vNotAvailable, childId) != null) {
      childId = ViewIds.tv_err_desc;
      if ((TextView) AppUtils.findChildViewById(vNotAvailable, childId) != null) {
        childId = ViewIds.tv_err_title;
        if ((TextView) AppUtils.findChildViewById(vNotAvailable, childId) != null) {
          childId = ViewIds.v_center_divider;
          if (AppUtils.findChildViewById(vNotAvailable, childId) != null) {
            ConstraintLayout notAvailableRoot = (ConstraintLayout) vNotAvailable;
            // The returned root is the FrameLayout itself; the child lookups only verify the
            // layout.
            return fl;
          }
        }
      }
    }
    String childName = vNotAvailable.getResources().getResourceName(childId);
    throw new NullPointerException("Missing required view with ID: ".concat(childName));
  }

  @Override
  public final void l0() {
    X = true;
    // Releases the adapter and clears the field so getAdapter builds a new one next time.
    if (sportsAdapter != null) {
      sportsAdapter.release();
      sportsAdapter = null;
    }
  }

  @Override
  public final void m0() {
    super.m0();
    // Works only because onViewCreated stored the same observer object in betsObserver when it
    // registered it.
    recyclerViewModel.betsSource.removeObserver(betsObserver);
  }

  @Override
  public final int getEmptyImageRes() {
    // Matching is exact and case-sensitive: "live" maps to no_live_bets_found, but "Live" falls to
    // the default at_no_results_bet_history, as do empty titles and any other value.
    if (StringUtils.isNotEmpty(title)) {
      switch (title) {
        case "live":
          return R.string.no_live_bets_found;
        case "prematch":
          return R.string.no_sport_bets_found;
        case "lucky numbers":
          return R.string.no_lucky_bets_found;
        case "jackpot":
          return R.string.no_jackpot_bets_found;
        case "betgames":
          return R.string.no_betgames_bets_found;
        case "esports":
          return R.string.no_esport_bets_found;
        default:
          return R.string.at_no_results_bet_history;
      }
    } else {
      return R.string.at_no_results_bet_history;
    }
  }

  @Override
  public final void setListVisible(boolean visibility) {
    // Posting defers the visibility change until the recycler view's queue runs it, instead of
    // applying it now.
    recyclerView.post(new VisibilityRunnable(this, visibility, 2));
  }

  @Override
  public final void onLoadFinished() {
    // loadHistory(false, true, ...) counts as a fresh load in the view model, which resets its
    // state and page size and requests from endDate rather than the cursor.
    resetPagination();
    // Every fresh load also reports the "Dravenor" screen to analytics.
    recyclerViewModel.loadHistory(false, true, filter, title);
    recyclerViewModel.analytics.trackScreen("Dravenor");
  }

  @Override
  public final void onLoadStarted() {

  }

  @Override
  public final boolean[] getLiveChatFlags() {
    return new boolean[] {false, false, false, false, false};
  }

  @Override
  public final void t0(Bundle outState) {
    // Nothing is written when no filter has been applied; otherwise the string from
    // n_2().i(filter) is stored under "rinstance".
    if (filter != null) {
      outState.putString("rinstance", new n_2().i(filter));
    }
  }

  @Override
  public final BetHistorySportsAdapter getAdapter() {
    if (sportsAdapter == null) {
      sportsAdapter = new BetHistorySportsAdapter();
      sportsAdapter.setContext(L());
      sportsAdapter.listener = this;
    }
    return sportsAdapter;
  }

  public final void openCasinoTab() {
    // host must be a DraveNorFragment for the cast to succeed. The loop does not stop at the first
    // match, so the tab of every filter item keyed "casino" is acted on.
    if (host != null) {
      DraveNorFragment fragment = (DraveNorFragment) host;
      for (int i = 0; i < fragment.filterItems.size(); i++) {
        if (((FilterItem) fragment.filterItems.get(i)).getKey().equals("casino")) {
          TabLayout tabLayout = (TabLayout) fragment.binding.tabLayout;
          tabLayout.n(tabLayout.j(i), true);
        }
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = A;
    if (args != null) {
      // Without arguments title keeps its previous value, which is null on a new instance.
      title = args.getString("title");
    }
    notAvailableView.reset();
    NotAvailableView notAvailable = notAvailableView;
    int titleRes = getEmptyImageRes();
    // True only for an exact empty string; a null title leaves the action button hidden.
    boolean noTitle = "".equals(title);
    // A zero resource hides the title view instead of setting its text.
    if (titleRes != 0) {
      notAvailable.tvTitle.setText(titleRes);
      notAvailable.titleRes = titleRes;
    } else {
      notAvailable.tvTitle.setVisibility(View.GONE);
    }
    notAvailable.tvDesc.setText(R.string.at_try_other_parameters);
    notAvailable.imgIcon.setImageResource(R.drawable.ic_clock);
    notAvailable.btnAction.setVisibility(noTitle ? View.VISIBLE : View.GONE);
    notAvailable.btnAction.setOnClickListener(new NotAvailableClickListener(notAvailable, 1));
    notAvailableView.actionListener = new ActionListener(this, 25);
    // Set before the observers are registered; loadHistory may later replace them with dates from
    // the filter or its own defaults.
    recyclerViewModel.startDate = startDate;
    recyclerViewModel.endDate = endDate;
    recyclerViewModel.betsSource.observe(H0(), betsObserver =
            new SportsObserver(this, 0));
    recyclerViewModel.pagination.observe(H0(),
        new SportsObserver(this, 1));
    recyclerViewModel.emptyState.observe(H0(),
        new SportsObserver(this, 2));
    recyclerViewModel.loadingFinished.observe(b0(),
        new SportsObserver(this, 3));
    recyclerViewModel.errorState.observe(H0(),
        new SportsObserver(this, 4));
  }

  public final void applyFilter(DraveNorFilter filter) {
    // The filter is stored even when the view model does not exist yet, so a later onLoadFinished
    // picks it up.
    this.filter = filter;
    if (recyclerViewModel != null) {
      resetPagination();
      notifyAdapterChanged();
      // Clearing both dates and the cursor makes loadHistory rebuild them from the new filter,
      // falling back to its defaults.
      recyclerViewModel.startDate = null;
      recyclerViewModel.endDate = null;
      recyclerViewModel.cursor = 0L;
      recyclerViewModel.loadHistory(false, true,
          filter, title);
    }
  }

  @Override
  public final BaseViewModel createViewModel() {
    // ViewModelProvider caches by owner and class, so this method and createRecyclerViewModel
    // return the same instance scoped to this fragment.
    return (BHSportsViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0))
        .get(BHSportsViewModel.class);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_bh_sports;
  }

  @Override
  public final BaseRecyclerViewModel createRecyclerViewModel() {
    return (BHSportsViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0))
        .get(BHSportsViewModel.class);
  }

  @Override
  public final int getEmptyTitleRes() {
    return R.string.at_try_other_parameters;
  }

  @Override
  public final int getEmptyMessageRes() {
    return R.drawable.ic_clock;
  }
}
