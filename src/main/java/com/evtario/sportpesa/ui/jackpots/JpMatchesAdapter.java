/*
 * Draws each jackpot game as its number, its two teams and a row of buttons built from its 3-way
 * market, with the picks kept in selections by match id. isPicked compares a stored Match's chosen
 * selections by id. pick rebuilds the map with the match added or removed, redraws, and hands the
 * new map to pickListener.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.za.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The games of a jackpot, numbered, each with the three 1X2 selections. selections holds the
 * picks (the stored jackpot picks, by match id); a tap picks a selection or drops it.
 */
public class JpMatchesAdapter extends BaseRViewAdapter {

    /**
     * Also serves as the view type: both onCreateViewHolder and onBindViewHolder compare against
     * it and leave any other type to the base adapter.
     */
    public static final int MATCH_LAYOUT_ID = R.layout.adapter_jp_match;

    public interface OnPickListener {
        /**
         * picks is the whole map after the change, and removed is true when the tap dropped a
         * pick.
         */
        void onPicked(Map<Long, Object> picks, boolean removed, long matchId);
    }

    public final Map<Long, Object> selections = new HashMap<>();
    public OnPickListener pickListener;

    @Override
    public int getLayoutResourceId() {
        return MATCH_LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MATCH_LAYOUT_ID) {
            return new MainViewHolder(inflate(parent, MATCH_LAYOUT_ID));
        }
        return (MainViewHolder) super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.getItemViewType() != MATCH_LAYOUT_ID) {
            super.onBindViewHolder(holder, position);
            return;
        }
        Match match = (Match) data.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_position)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.tv_teams)).setText(match.getTeam1() + " - " + match.getTeam2());
        LinearLayout llSelections = view.findViewById(R.id.ll_selections);
        // Rows are recycled, so the old buttons are removed before new ones are added.
        llSelections.removeAllViews();
        Market market = match.get3WayMarket();
        // A game without a 3-way market or its selections shows no buttons.
        if (market == null || market.getSelections() == null) return;
        for (Selection selection : market.getSelections()) {
            TextView tvSelection = (TextView) inflate(llSelections, R.layout.adapter_live_selection);
            tvSelection.setText(selection.getName() + "  " + selection.getOdds());
            // picked is read at bind time and captured by the click listener, and each change
            // rebinds the rows through notifyDataSetChanged.
            boolean picked = isPicked(match.getId(), selection);
            tvSelection.setSelected(picked);
            tvSelection.setOnClickListener(v -> pick(match, market, selection, picked));
            llSelections.addView(tvSelection);
        }
    }

    public boolean isPicked(long matchId, Selection selection) {
        Object stored = selections.get(matchId);
        // Only Match values count as picks, so a missing entry or any other object leaves the
        // selection unpicked.
        if (!(stored instanceof Match) || ((Match) stored).getChosenOddsSelections() == null) return false;
        for (Selection chosen : ((Match) stored).getChosenOddsSelections()) {
            if (chosen.getId() == selection.getId()) return true;
        }
        return false;
    }

    private void pick(Match match, Market market, Selection selection, boolean picked) {
        Map<Long, Object> picks = new HashMap<>(selections);
        if (picked) {
            // Tapping the picked selection drops the game's pick. Tapping another selection of the
            // same game overwrites the entry under that match id.
            picks.remove(match.getId());
        } else {
            match.setChosenOddsSelections(selection, true);
            match.setChosenMarketTitle(market.getName());
            picks.put(match.getId(), match);
        }
        // selections gets a copy of picks, so the map the listener receives is separate from
        // selections.
        selections.clear();
        selections.putAll(picks);
        notifyDataSetChanged();
        if (pickListener != null) pickListener.onPicked(picks, picked, match.getId());
    }
}
