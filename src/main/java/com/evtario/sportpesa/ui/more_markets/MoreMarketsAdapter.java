/*
 * Binds Market rows against selectedOdds, a map from match id to a Match whose chosen selections
 * mark the picks. Each bind rebuilds a row's selection buttons and marks those isPicked finds. A
 * tap runs pick, which builds a candidate map, offers it to the listener and keeps it unless
 * refused. Picks only show or change once setMatch has run, since every lookup is keyed by match's
 * id. Rows of other view types go to the base adapter.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.za.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The markets of one section of a match, one row a market: its name, a help button and its
 * selections. The picks on the bet slip (by match id) show selected; a tap picks a selection or
 * drops it, and goes to the odds listener, which may refuse it.
 */
public class MoreMarketsAdapter extends BaseRViewAdapter {

    /**
     * Compared against the view type when creating and binding holders; other types are left to
     * the base class.
     */
    public static final int MARKET_LAYOUT_ID = R.layout.adapter_more_market;

    /** The help of a market was asked for. */
    public interface HelpCallback {
        void onHelp(long marketId);
    }

    public Match match;
    public HelpCallback callback;
    public OddsSelectedListener oddsSelectedListener;
    /**
     * Keyed by match id. Only a Match value counts as a pick; anything else reads as none.
     */
    public final Map<Long, Object> selectedOdds = new HashMap<>();

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setCallback(HelpCallback callback) {
        this.callback = callback;
    }

    public void setOddsSelectedListener(OddsSelectedListener listener) {
        this.oddsSelectedListener = listener;
    }

    /**
     * The entries are copied into this map, so later edits to the caller's map do not show here.
     * The Match values themselves are shared.
     */
    public void setAlreadySelectedOdds(Map<Long, Object> odds) {
        selectedOdds.clear();
        if (odds != null) selectedOdds.putAll(odds);
        notifyDataSetChanged();
    }

    public void clearAllOdds() {
        selectedOdds.clear();
        notifyDataSetChanged();
    }

    /** Drops the picks of the given selection. */
    public void removeSpecificOdds(long selectionId) {
        // Only the current match's entry is touched, and its Match is edited in place. When its
        // last chosen selection goes, the whole entry is removed.
        Object stored = match != null ? selectedOdds.get(match.getId()) : null;
        if (stored instanceof Match && ((Match) stored).getChosenOddsSelections() != null) {
            ((Match) stored).getChosenOddsSelections().removeIf(s -> s.getId() == selectionId);
            if (((Match) stored).getChosenOddsSelections().isEmpty()) selectedOdds.remove(match.getId());
        }
        notifyDataSetChanged();
    }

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
        // Market rows inflate their own layout; any other type uses the base holder.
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
        // Items bound under this view type must be Market objects.
        Market market = (Market) data.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_market_name)).setText(market.getName());
        view.findViewById(R.id.img_help).setOnClickListener(v -> {
            if (callback != null) callback.onHelp(market.getId());
        });
        LinearLayout llSelections = view.findViewById(R.id.ll_selections);
        // Holders are recycled, so the previous selection views are cleared before refilling.
        llSelections.removeAllViews();
        // A market with no selections shows only its name and help button.
        if (market.getSelections() == null) return;
        for (Selection selection : market.getSelections()) {
            TextView tvSelection = (TextView) inflate(llSelections, R.layout.adapter_live_selection);
            tvSelection.setText(selection.getName() + "  " + selection.getOdds());
            // picked is captured at bind time. pick's notifyDataSetChanged rebinds the row, so the
            // next tap sees the new state.
            boolean picked = isPicked(selection);
            tvSelection.setSelected(picked);
            tvSelection.setOnClickListener(v -> pick(market, selection, picked));
            llSelections.addView(tvSelection);
        }
    }

    public boolean isPicked(Selection selection) {
        Object stored = match != null ? selectedOdds.get(match.getId()) : null;
        // A match with no entry, a non-Match value or no chosen list means nothing is picked.
        // Selections are compared by id only.
        if (!(stored instanceof Match) || ((Match) stored).getChosenOddsSelections() == null) return false;
        for (Selection chosen : ((Match) stored).getChosenOddsSelections()) {
            if (chosen.getId() == selection.getId()) return true;
        }
        return false;
    }

    private void pick(Market market, Selection selection, boolean picked) {
        if (match == null) return;
        // Works on a copy, so a refused change leaves selectedOdds as it was.
        Map<Long, Object> picks = new HashMap<>(selectedOdds);
        if (picked) {
            // Tapping a picked selection removes the match's whole entry, whatever other
            // selections it holds.
            picks.remove(match.getId());
        } else {
            // These setters change match itself before the listener answers; a refusal rolls back
            // only the map.
            match.setChosenOddsSelections(selection, true);
            match.setChosenMarketTitle(market.getName());
            picks.put(match.getId(), match);
        }
        // Example: with no listener, refused is false and the change is kept. A listener returning
        // true keeps the old picks. The second argument is true for a removal.
        boolean refused = oddsSelectedListener != null
                && oddsSelectedListener.onOddsSelected(picks, picked, match.getId());
        if (!refused) {
            selectedOdds.clear();
            selectedOdds.putAll(picks);
        }
        // Rebinds every row, refused or not, so the marks and captured states match selectedOdds.
        notifyDataSetChanged();
    }
}
