/*
 * Shows the markets for one event as a recycler-view list, and lets the user pick odds and open a
 * bet builder for that event. onCreate reads the event id and team names from the arguments,
 * passes the teams to the bet builder presenter and asks for the first batch of items. onLoadMore
 * and onRefresh then ask again for the same eventId. Picked odds go out through setSelectedOdds to
 * the market presenter and come back through setAlreadySelectedOdds into the adapter's selections
 * map, which redraws the list. The fragment is a MainActivity listener from onCreate until
 * onDestroy.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.os.Bundle;

import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderWidgetFragment;
import com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailAdapter;
import com.evtario.sportpesa.za.R;

import app.main.core.ui.BettingListener;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

import java.util.List;
import java.util.Map;

public class ByJengaBetEventFragment
        extends CommonBaseRViewFragment
        implements JengabetDetailView,
        BetBuilderView, MarketOddsView,
        BettingListener {

    /**
     * None of the presenters is created here, yet onCreate uses all three, so each must be
     * assigned before onCreate runs.
     */
    public BetBuilderPresenter eventPresenter;

    public MarketOddsPresenter marketPresenter;

    public JengabetDetailPresenter jengabetPresenter;

    public JengabetDetailAdapter detailAdapter;

    /**
     * createAdapter copies this value into the adapter once, so the adapter holds the real id only
     * if it is built after onCreate reads the arguments.
     */
    public long eventId;
    public String team1Name, team2Name;
    public boolean anyBool2Flag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_market_jengabet;
    }

    @Override
    public boolean[] getFeatureFlags() {
        // The fourth option follows the "any_bool2" argument, so it only reflects that argument
        // once onCreate has read it.
        return new boolean[]{false, true, true, anyBool2Flag, true};
    }

    @Override
    public void onLoadMore() {
        // Skipping while the adapter is already loading keeps a fast scroll from sending the same
        // page request twice.
        if (!detailAdapter.isLoading)
            jengabetPresenter.getJengabetDetailItems(eventId, true, false);
    }

    @Override
    public void onRefresh() {
        // The flag pairs differ by caller: refresh sends (false, true), load-more sends (true,
        // false), and the first load in onCreate sends (false, false).
        jengabetPresenter.getJengabetDetailItems(eventId, false, true);
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // The adapter is built once and reused, so later calls keep the same selections map and
        // listeners.
        if (detailAdapter == null) {
            detailAdapter = new JengabetDetailAdapter();
            detailAdapter.setContext(getContext());
            detailAdapter.eventId = eventId;
            // The adapter's create callback and the bound click listeners all end in
            // createJengabetBtnClicked.
            detailAdapter.createJengabetListener = this::createJengabetBtnClicked;
            detailAdapter.itemListener = new DetailItemListener(this);
        }

        return detailAdapter;
    }

    @Override
    public int getEmptyIconId() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override public int getEmptyDescriptionId() { return R.string.jengabetDetailNoMarket; }
    @Override public int getEmptyTitleId() { return R.string.jengabetDetailNoMarketT1; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no activity it returns before reading the arguments, so eventId stays 0 and nothing
        // is requested.
        if (getActivity() == null) return;

        ((MainActivity) getActivity()).addListener(this);
        // Origin 5 must match the origin passed to onOddsSelected in setSelectedOdds.
        marketPresenter.setAlreadySelectedOdds(5);

        Bundle args = getArguments();
        // If there are no arguments, the fields keep their defaults and the first load is skipped,
        // so the list stays empty until a refresh.
        if (args != null) {
            eventId = args.getLong("id");
            team1Name = args.getString("team1");
            team2Name = args.getString("team2");
            anyBool2Flag = args.getBoolean("any_bool2");
            eventPresenter.setTeams(eventId, team1Name, team2Name);

            jengabetPresenter.getJengabetDetailItems(eventId, false, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity outlives this tab, so it drops the listener added in onCreate.
        if (getActivity() != null) ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> result) {
        // Clearing first makes the map match result exactly. For example, stored keys {1, 2} and
        // result keys {2, 3} give {2, 3}. A null result leaves no selections.
        detailAdapter.selections.clear();
        if (result != null) {
            detailAdapter.selections.putAll(result);
        }
        // notifies the adapter's observers that the data changed
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> result, boolean addOrRemove, long groupTypeId) {
        marketPresenter.onOddsSelected(result, addOrRemove, groupTypeId, 5);
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
    }

    public void removeSelection(long id) {
        // The null check lets a selection be removed before createAdapter has run, without a
        // crash.
        if (detailAdapter != null) {
            detailAdapter.selections.remove(id);
            detailAdapter.notifyDataSetChanged();
        }
    }

    // Opens the bet builder for this event
    @OnClick @Optional
    public void createJengabetBtnClicked() {
        BetBuilderWidgetFragment fragment = BetBuilderWidgetFragment
                .newInstance(eventId, team1Name, team2Name);
        // The cast assumes the host is a BaseNavActivity. If its navigator is null, the click does
        // nothing.
        FragmentNavigator navigator = ((BaseNavActivity) getActivity()).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    /**
     * Each load and progress callback below just calls BettingListener's default method.
     */
    @Override
    public void onLoadStart() {
        BettingListener.super.onLoadStart();
    }

    @Override
    public void onLoadEnd() {
        BettingListener.super.onLoadEnd();
    }

    @Override
    public void onLoadError() {
        BettingListener.super.onLoadError();
    }

    @Override
    public void onRetry() {
        BettingListener.super.onRetry();
    }

    @Override
    public void hideProgress() {
        BettingListener.super.hideProgress();
    }

    @Override
    public void onLoadProgress(int currentView, int previousView) {
        BettingListener.super.onLoadProgress(currentView, previousView);
    }

    @Override
    public void onMarketsLoaded(List<Long> result) {
        BettingListener.super.onMarketsLoaded(result);
    }

    @Override
    public void configureView(String eventName, String eventSelectionTitle) {
        // The bet builder's web view is the BetBuilderWidgetFragment's; this tab lists the markets.
    }

}
