/*
 * Shows one match's bet builder markets in a JengabetDetailAdapter, loaded page by page by
 * presenter for eventId. The match id, team names, date and flag come from the newInstance bundle
 * and are read back in onCreate. onCreate then hands the match to betBuilderPresenter, asks
 * marketOddsPresenter for the section-5 picks already stored and starts the first page. A tapped
 * market goes from the adapter to betBuilderPresenter.saveBet, and setSelectedOdds forwards picks
 * to marketOddsPresenter under section 5. setAlreadySelectedOdds puts stored picks back into the
 * adapter to mark rows, and the header button pushes BetBuilderWidgetFragment.
 */
package com.evtario.sportpesa.ui.jengabets.jengabet_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailView;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderWidgetFragment;
import com.evtario.sportpesa.za.R;

import java.util.Map;

/**
 * The JengaBets of one match (opened from a JengaBet selection on the bet slip): the match header
 * and its bet builder markets, page by page; a tapped market is stored as a JengaBet selection,
 * and the header button opens the bet builder.
 */
public class JengabetDetailFragment extends CommonBaseRViewFragment
        implements JengabetDetailView, BetBuilderView, MarketOddsView {

    public static final String KEY_ID = "id";
    public static final String KEY_TEAM1 = "team1";
    public static final String KEY_TEAM2 = "team2";
    public static final String KEY_DATE = "date";
    public static final String KEY_FLAG = "any_bool2";
    /** The JengaBet page section of MarketOddsPresenter. */
    public static final int JENGABET_SECTION = 5;

    public JengabetDetailPresenter presenter;
    public BetBuilderPresenter betBuilderPresenter;
    public MarketOddsPresenter marketOddsPresenter;

    public JengabetDetailAdapter detailAdapter;
    public long eventId;
    public String team1;
    public String team2;
    public String date;
    /**
     * Fourth entry of getFeatureFlags; JengabetsFragment opens this screen with false.
     */
    public boolean flag;

    public static JengabetDetailFragment newInstance(long eventId, String team1, String team2,
                                                     String date, boolean flag) {
        JengabetDetailFragment fragment = new JengabetDetailFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_ID, eventId);
        args.putString(KEY_TEAM1, team1);
        args.putString(KEY_TEAM2, team2);
        args.putString(KEY_DATE, date);
        args.putBoolean(KEY_FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jengabet_detail;
    }

    @Override
    public boolean[] getFeatureFlags() {
        return new boolean[]{false, true, true, flag, true};
    }

    @Override
    public int getEmptyIconId() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public int getEmptyTitleId() {
        return R.string.jengabetDetailNoMarketT1;
    }

    @Override
    public int getEmptyDescriptionId() {
        return R.string.jengabetDetailNoMarket;
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // Built once. eventId is copied at this point, so it holds the argument value only if
        // onCreate has already read it; otherwise it is 0.
        if (detailAdapter == null) {
            detailAdapter = new JengabetDetailAdapter();
            detailAdapter.setContext(getContext());
            detailAdapter.eventId = eventId;
            detailAdapter.createJengabetListener = this::openBetBuilder;
            // Gets a copy of the adapter's new selection map (one entry or empty), with isRemoved
            // true when the tapped market was already picked.
            detailAdapter.itemListener = (odds, isRemoved, marketId) ->
                    betBuilderPresenter.saveBet(odds, isRemoved, marketId);
        }
        return detailAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep 0, null and false.
        Bundle args = getArguments();
        if (args != null) {
            eventId = args.getLong(KEY_ID);
            team1 = args.getString(KEY_TEAM1);
            team2 = args.getString(KEY_TEAM2);
            date = args.getString(KEY_DATE);
            flag = args.getBoolean(KEY_FLAG);
        }
        // Order: the match goes to the bet builder presenter, then the stored JengaBet picks are
        // requested, then the first page loads.
        betBuilderPresenter.setTeams(eventId, team1, team2);
        marketOddsPresenter.setAlreadySelectedOdds(JENGABET_SECTION);
        // Flags: (false, false) here, (false, true) on refresh, (true, false) for the next page in
        // onLoadMore.
        presenter.getJengabetDetailItems(eventId, false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_team1)).setText(team1);
        ((TextView) view.findViewById(R.id.tv_team2)).setText(team2);
        ((TextView) view.findViewById(R.id.tv_date)).setText(date);
    }

    @Override
    public void onRefresh() {
        presenter.getJengabetDetailItems(eventId, false, true);
    }

    @Override
    public void onLoadMore() {
        // Needs the adapter from createAdapter. While a page is loading, no second request is
        // sent.
        if (!detailAdapter.isLoading) presenter.getJengabetDetailItems(eventId, true, false);
    }

    public void openBetBuilder() {
        // The host must be a BaseNavActivity; with no activity or no navigator, nothing opens.
        BaseNavActivity<?> host = (BaseNavActivity<?>) getActivity();
        if (host != null && host.navigator != null) {
            // eventId becomes the widget's matchId, which the widget sends as its eventId query
            // parameter.
            host.navigator.pushFragment(BetBuilderWidgetFragment.newInstance(eventId, team1, team2));
        }
    }

    @Override
    public void configureView(String betBuilderUrl, String customName) {
        // The bet builder's web view is BetBuilderWidgetFragment's; this screen lists the markets.
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> odds, boolean isRemoved, long marketId) {
        marketOddsPresenter.onOddsSelected(odds, isRemoved, marketId, JENGABET_SECTION);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
        // Picks that arrive before the adapter exists are not kept.
        if (detailAdapter == null) return;
        // Replaces rather than merges: with market 12 marked and a map holding only 40 given, only
        // market 40 stays marked. A null map clears all marks.
        detailAdapter.selections.clear();
        if (selectedOdds != null) detailAdapter.selections.putAll(selectedOdds);
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
    }
}
