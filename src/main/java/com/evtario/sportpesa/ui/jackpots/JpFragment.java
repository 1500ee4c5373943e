/*
 * Shows one jackpot's games with a 1X2 row each and sends every pick to the market odds presenter
 * under this page's section. newInstance writes the settings as arguments and onCreate reads them
 * back, restores stored picks and starts the first load. Adapter taps and quick-pick results both
 * reach onOddsSelected with getSection(), and the JpView methods update the count, the
 * free-jackpot notice and the adapter's picks.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpView;
import com.evtario.sportpesa.za.R;

import java.util.Map;

/**
 * One jackpot page of the jackpots screen (mega jackpot or jackpot): its games with the 1X2
 * selections, the number of games and the stake, and the quick pick. Picks are stored as the
 * jackpot's bet-slip selections (page section 2 for the mega jackpot, 3 for the jackpot).
 */
public class JpFragment extends CommonBaseRViewFragment implements JpView, MarketOddsView {

    public static final String KEY_IS_MEGA = "is_mega";
    public static final String KEY_BET_AMOUNT = "bet_amount";
    public static final String KEY_CURRENCY = "currency";
    /**
     * Same key string as JP2020WidgetFragment.ARE_BUTTONS_VISIBLE.
     */
    public static final String KEY_BUTTONS = "any_bool";
    public static final String KEY_PAGE = "page";

    public JpPresenter presenter;
    public MarketOddsPresenter marketOddsPresenter;

    public JpMatchesAdapter matchesAdapter;
    public boolean isMega;
    public double betAmount;
    public String currency;
    public boolean buttonsVisible;
    public int page;
    public TextView tvGameCount;
    public TextView tvFreeJp;

    public static JpFragment newInstance(boolean isMega, JackpotSummary summary, String currency,
                                         boolean buttonsVisible, int page) {
        JpFragment fragment = new JpFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_MEGA, isMega);
        // Only the amount for this page's kind is kept: the mega bet amount when isMega, else the
        // plain bet amount. The summary itself is not stored.
        args.putDouble(KEY_BET_AMOUNT, isMega ? summary.getMegaBetAmount() : summary.getBetAmount());
        args.putString(KEY_CURRENCY, currency);
        args.putBoolean(KEY_BUTTONS, buttonsVisible);
        args.putInt(KEY_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    public int getSection() {
        // Sections 2 and 3 keep the two jackpots' picks apart, and every call here that stores or
        // restores picks passes this value.
        return isMega ? 2 : 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jp;
    }

    @Override
    public boolean[] getFeatureFlags() {
        return new boolean[]{false, buttonsVisible, true, true, true};
    }

    @Override
    public int getEmptyTitleId() {
        return R.string.jackpot_not_available;
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // The adapter is built only once and then reused, so its selections and listener outlive a
        // rebuilt view.
        if (matchesAdapter == null) {
            matchesAdapter = new JpMatchesAdapter();
            matchesAdapter.setContext(getContext());
            matchesAdapter.pickListener = (picks, removed, matchId) ->
                    marketOddsPresenter.onOddsSelected(picks, removed, matchId, getSection());
        }
        return matchesAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isMega = args.getBoolean(KEY_IS_MEGA);
            betAmount = args.getDouble(KEY_BET_AMOUNT);
            currency = args.getString(KEY_CURRENCY);
            buttonsVisible = args.getBoolean(KEY_BUTTONS);
            page = args.getInt(KEY_PAGE);
        }
        // This must run after the arguments are read, because getSection depends on isMega. With
        // no arguments isMega stays false, so section 3 is used.
        marketOddsPresenter.setAlreadySelectedOdds(getSection());
        // The first flag is set only by onLoadMore and the second only by onRefresh, so both are
        // false for this first load.
        presenter.getJackpots(false, false, isMega);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvGameCount = view.findViewById(R.id.tv_game_count);
        tvFreeJp = view.findViewById(R.id.tv_free_jp);
        view.findViewById(R.id.btn_quick_pick).setOnClickListener(v -> openQuickPick());
    }

    /** Quick pick: a random 1X2 pick for every game of the jackpot. */
    public void openQuickPick() {
        // The quick-pick flag is set before generateLuckyPick is called.
        presenter.setIsQuickPick(true);
        presenter.generateLuckyPick(getString(R.string.label_3_way), 0, isMega);
    }

    @Override
    public void onRefresh() {
        presenter.getJackpots(false, true, isMega);
    }

    @Override
    public void onLoadMore() {
        presenter.getJackpots(true, false, isMega);
    }

    @Override
    public void setFreeJpAvailable(boolean available) {
        // The view is null until onViewCreated, so calls made before the view exists are ignored.
        if (tvFreeJp != null) tvFreeJp.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshGeneratedQuickPicks() {
        if (matchesAdapter != null) matchesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLuckyPickGenerated(Map<Long, Object> selectedOdds) {
        // All of the games' picks are stored at once, with removed false and
        // NOT_NECESSARY_MATCH_ID because no single match changed. The adapter is then shown the
        // same map.
        marketOddsPresenter.onOddsSelected(selectedOdds, false, MarketOddsPresenter.NOT_NECESSARY_MATCH_ID, getSection());
        setAlreadySelectedOdds(selectedOdds);
    }

    @Override
    public void refreshGameCount(String currency, int size) {
        if (tvGameCount != null) {
            // The currency parameter shadows the field. With size 13 and betAmount 15.0, the
            // format gets 13, the currency and "15.0".
            tvGameCount.setText(getString(R.string.jp_game_count, size, currency, String.valueOf(betAmount)));
        }
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
        if (matchesAdapter == null) return;
        // The old picks are cleared first so that picks absent from the new map are dropped. A
        // null map leaves no picks.
        matchesAdapter.selections.clear();
        if (selectedOdds != null) matchesAdapter.selections.putAll(selectedOdds);
        matchesAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
    }
}
