/*
 * Market rows are built here, and every other view type goes to the base adapter. Each bind
 * rebuilds a row's selection buttons from its LiveMarket and marks them from the selections map.
 * AdapterClickListener rewrites that map for event's id and then calls notifyDataSetChanged. On a
 * tap, a button passes its current selected state, so the listener can add or drop the choice.
 * event must be set before binding for any button to show as selected.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsAdapter;
import com.evtario.sportpesa.za.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The markets of one live event, one row a market with a button for each of its selections. The
 * selections already on the bet slip (selections, by event id, as stored for the live section) are
 * shown selected; a tap goes to clickListener. A row's "?" asks helpCallback for the market's help.
 */
public class LiveMarketsAdapter extends BaseRViewAdapter {

    /**
     * The layout id is also the view type: both create and bind compare against it to tell market
     * rows from the base adapter's rows.
     */
    public static final int MARKET_LAYOUT_ID = R.layout.adapter_live_market;

    public LiveEvent event;
    /**
     * Keyed by event id. isSelected reads only the entry for event and expects a LiveEvent there,
     * so any other value counts as nothing chosen.
     */
    public final Map<Long, Object> selections = new HashMap<>();
    public AdapterClickListener clickListener;
    public MoreMarketsAdapter.HelpCallback helpCallback;
    /** Shown when the bet slip refuses another live event. */
    public String maxReachedMessage;

    @Override
    public int getLayoutResourceId() {
        return MARKET_LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MARKET_LAYOUT_ID) {
            return new MainViewHolder(inflate(parent, MARKET_LAYOUT_ID));
        }
        return (MainViewHolder) super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.getItemViewType() != MARKET_LAYOUT_ID) {
            super.onBindViewHolder(holder, position);
            return;
        }
        // A market row's item must be a LiveMarket, or the cast throws.
        LiveMarket market = (LiveMarket) data.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_market_name)).setText(market.getName());
        view.findViewById(R.id.img_help).setOnClickListener(v -> {
            if (helpCallback != null) helpCallback.onHelp(market.getId());
        });
        LinearLayout llSelections = view.findViewById(R.id.ll_selections);
        // Recycled rows still hold the buttons of an earlier market; without clearing them,
        // buttons would pile up.
        llSelections.removeAllViews();
        if (market.getSelections() == null) return;
        for (LiveSelection selection : market.getSelections()) {
            TextView tvSelection = (TextView) inflate(llSelections, R.layout.adapter_live_selection);
            tvSelection.setText(selection.getName() + "  " + selection.getCurrOdds());
            tvSelection.setSelected(isSelected(selection));
            tvSelection.setOnClickListener(v -> {
                // The state is read at tap time, not bind time, so a second tap on the same button
                // sees true and drops the choice.
                if (clickListener != null) clickListener.onSelectionClicked(market, selection, isSelected(selection));
            });
            llSelections.addView(tvSelection);
        }
    }

    /**
     * True only when the bet slip entry for this screen's event lists a chosen selection with the
     * same id. For example, chosen id 7 makes selection 7 true and 8 false, and a null event or a
     * missing entry gives false.
     */
    public boolean isSelected(LiveSelection selection) {
        if (event == null) return false;
        Object stored = selections.get(event.getId());
        if (!(stored instanceof LiveEvent)) return false;
        if (((LiveEvent) stored).getChosenOddsSelections() == null) return false;
        for (LiveSelection chosen : ((LiveEvent) stored).getChosenOddsSelections()) {
            if (chosen.getId() == selection.getId()) return true;
        }
        return false;
    }
}
