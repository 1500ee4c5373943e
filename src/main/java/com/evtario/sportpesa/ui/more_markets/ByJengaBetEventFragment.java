package com.evtario.sportpesa.ui.more_markets;

import android.os.Bundle;

import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderWidgetFragment;
import com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailAdapter;
import com.evtario.sportpesa.za.R;

import app.shared.core.common.ui.navigation.host.FragmentNavigator;
import app.shared.core.common.ui.navigation.host.NavigationHost;
import app.shared.core.feature.event.EventPresenter;
import app.shared.core.feature.event.JengabetDetailListener;
import app.shared.core.feature.event.SelectionHelper;
import app.shared.core.feature.market.selection.ProgressView;
import app.shared.core.feature.market.selection.RecyclerFragmentHost;
import app.shared.core.feature.bets.detail.JengabetPresenter;
import app.shared.core.feature.bets.detail.JengabetView;
import app.shared.core.component.BettingListener;
import app.shared.core.component.FragmentHelper;
import app.shared.core.component.adapter.DetailItemListener;
import app.shared.core.component.fragment.BaseHistoryFragment;

import java.util.List;
import java.util.Map;

public class ByJengaBetEventFragment
        extends BaseHistoryFragment
        implements JengabetView,
        JengabetDetailListener, RecyclerFragmentHost,
        BettingListener {

    public EventPresenter eventPresenter;

    public ProgressView marketPresenter;

    public JengabetPresenter jengabetPresenter;

    public JengabetDetailAdapter detailAdapter;

    public long eventId;
    public String team1Name, team2Name;
    public boolean anyBool2Flag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_market_jengabet;
    }

    @Override
    public boolean[] getViewOptions() {
        // The fourth option follows the "any_bool2" argument, so it only reflects that argument
        // once Y6 has read it.
        return new boolean[]{false, true, true, anyBool2Flag, true};
    }

    @Override
    public void onLoadMore() {
        // Skips the request while a page is still loading, so repeated scroll callbacks do not
        // queue duplicate load-more calls for the same event.
        if (!detailAdapter.isLoading)
            jengabetPresenter.loadJengabets(eventId, true, false);
    }

    @Override
    public void onRefresh() {
        jengabetPresenter.loadJengabets(eventId, false, true);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // The adapter is built once, and eventId is copied into it as a value at that moment; a
        // later change to this.eventId does not reach the adapter.
        if (detailAdapter == null) {
            detailAdapter = new JengabetDetailAdapter();
            detailAdapter.setContext(z6());
            detailAdapter.eventId = eventId;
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
    public void Y6(Bundle savedInstanceState) {
        super.Y6(savedInstanceState);
        // Without an activity, the listener, the arguments and the first load are all skipped.
        if (m5() == null) return;

        ((MainActivity) m5()).addListener(this);
        // Origin 5 must match the origin passed to updateSelections in onSelectionChanged.
        marketPresenter.setOrigin(5);

        Bundle args = g_4;
        // With no arguments, eventId stays 0 and nothing is loaded.
        if (args != null) {
            eventId = args.getLong("id");
            team1Name = args.getString("team1");
            team2Name = args.getString("team2");
            anyBool2Flag = args.getBoolean("any_bool2");
            eventPresenter.setEvent(eventId, team1Name, team2Name);

            // Initial load uses neither the load-more nor the refresh flag.
            jengabetPresenter.loadJengabets(eventId, false, false);
        }
    }

    @Override
    public void setSelections(Map<Long, Object> result) {
        // Replaces the whole selection set; a null result leaves it empty.
        detailAdapter.selections.clear();
        if (result != null) {
            detailAdapter.selections.putAll(result);
        }
        // notifies the adapter's observers that the data changed
        detailAdapter.a_3.b();
    }

    @Override
    public void onSelectionChanged(Map<Long, Object> result, boolean addOrRemove, long groupTypeId) {
        marketPresenter.updateSelections(result, addOrRemove, groupTypeId, 5, "from_jengabets");
    }

    @Override
    public void removeSelection(long id) {
        // Can be called before getAdapter has created the adapter, so a null adapter is ignored.
        if (detailAdapter != null) {
            detailAdapter.selections.remove(id);
            detailAdapter.a_3.b();
        }
    }

    // Opens the bet builder for this event
    @OnClick @Optional
    public void createJengabetBtnClicked() {
        NavigationHost host = navigationHost;
        BetBuilderWidgetFragment fragment = BetBuilderWidgetFragment
                .newInstance(eventId, team1Name, team2Name);
        // The host must be a BaseNavActivity; if it has no navigator, the click does nothing.
        FragmentNavigator navigator = ((BaseNavActivity) host).fragmentNavigator;
        if (navigator != null) {
            navigator.openFragment(fragment);
        }
    }

    @Override
    public void onReset() {
        FragmentHelper.onReset(this);
    }

    @Override
    public void onShow() {
        FragmentHelper.onShow(this);
    }

    @Override
    public void onClear() {
        FragmentHelper.onClear(this);
    }

    @Override
    public void onHide() {
        FragmentHelper.onHide(this);
    }

    @Override
    public void onUpdate() {
        FragmentHelper.onUpdate(this);
    }

    @Override
    public void onCountChanged(int currentView, int previousView) {
        FragmentHelper.onCountChanged(this, currentView, previousView);
    }

    @Override
    public void onItemsChanged(List result) {
        FragmentHelper.onItemsChanged(this, result);
    }

    @Override
    public void onEventSelected(String eventName, String eventSelectionTitle) {
        SelectionHelper.onEventSelected(this, eventName, eventSelectionTitle);
    }

}
