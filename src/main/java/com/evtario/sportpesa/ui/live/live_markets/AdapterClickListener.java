package com.evtario.sportpesa.ui.live.live_markets;

import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

import java.util.HashMap;
import java.util.Map;

/**
 * A live selection tapped: the event, with the selection chosen (or dropped) on it, is stored as
 * a live bet-slip selection (page section 4) by the screen's MarketOddsPresenter. When the slip
 * takes no more live events, the screen's limit message is shown.
 */
public class AdapterClickListener {

    /** The live page section of MarketOddsPresenter. */
    public static final int LIVE_SECTION = 4;

    public final LiveMarketsFragment fragment;

    public AdapterClickListener(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    public void onSelectionClicked(LiveMarket market, LiveSelection selection, boolean selected) {
        LiveMarketsAdapter adapter = fragment.adapter;
        LiveEvent event = adapter.event;
        if (event == null) return;
        if (!selected) {
            // One selection an event: the chosen one replaces any earlier one.
            event.setChosenOddsSelections(selection, true);
            event.setLiveMarketWithAllSelections(market);
        } else {
            event.clearChosenOddsSelections();
        }
        Map<Long, Object> odds = new HashMap<>(adapter.selections);
        if (selected) {
            odds.remove(event.getId());
        } else {
            odds.put(event.getId(), event);
        }
        boolean refused = fragment.progressView.onOddsSelected(odds, selected, event.getId(), LIVE_SECTION);
        if (refused) {
            event.clearChosenOddsSelections();
            if (adapter.maxReachedMessage != null) ToastUtils.showToast(fragment.getContext(), adapter.maxReachedMessage);
        } else {
            adapter.selections.clear();
            adapter.selections.putAll(odds);
        }
        adapter.notifyDataSetChanged();
    }
}
