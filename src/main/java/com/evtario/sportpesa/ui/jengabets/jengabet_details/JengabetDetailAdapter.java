package com.evtario.sportpesa.ui.jengabets.jengabet_details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.za.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ready-made JengaBets (bet builder markets) of one match: a header with the button that opens
 * the bet builder, then one row per market with its odds. Tapping a row picks it in place of any
 * other, or drops it when it is already picked; the one pick is kept in selections, by market id.
 */
public class JengabetDetailAdapter extends BaseRViewAdapter {

    public static final int HEADER_LAYOUT_ID = R.layout.adapter_jengabet_detail_header;
    public static final int ITEM_LAYOUT_ID = R.layout.adapter_jengabet_detail_item;

    /** A market picked (or dropped): the whole new selection map, and the market's id. */
    public interface OnMarketClickListener {
        void onMarketClicked(Map<Long, Object> odds, boolean isRemoved, long marketId);
    }

    public long eventId;
    public Runnable createJengabetListener;
    public OnMarketClickListener itemListener;
    public final Map<Long, Object> selections = new HashMap<>();

    @Override
    public int getItemCount() {
        // The header comes first; the loading row, when shown, last.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return HEADER_LAYOUT_ID;
        if (position - 1 < data.size()) return ITEM_LAYOUT_ID;
        // The loading row, the last one.
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutResourceId() {
        return ITEM_LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_LAYOUT_ID) {
            View view = inflate(parent, HEADER_LAYOUT_ID);
            view.findViewById(R.id.img_jb_btn_create).setOnClickListener(v -> {
                if (createJengabetListener != null) createJengabetListener.run();
            });
            return new MainViewHolder(view);
        }
        if (viewType == ITEM_LAYOUT_ID) {
            return new MainViewHolder(inflate(parent, ITEM_LAYOUT_ID));
        }
        return (MainViewHolder) super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder.getItemViewType() != ITEM_LAYOUT_ID) {
            if (holder.getItemViewType() != HEADER_LAYOUT_ID) super.onBindViewHolder(holder, position);
            return;
        }
        BetBuilderMarket market = (BetBuilderMarket) data.get(position - 1);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_market_name)).setText(market.getName());
        List<BetBuilderSelection> marketSelections = market.getSelections();
        String odds = marketSelections != null && !marketSelections.isEmpty() ? marketSelections.get(0).getOdds() : "";
        TextView tvOdds = view.findViewById(R.id.tv_odds);
        tvOdds.setText(odds);
        boolean picked = selections.containsKey(market.getId());
        tvOdds.setSelected(picked);
        view.setSelected(picked);
        view.setOnClickListener(v -> {
            boolean isRemoved = selections.containsKey(market.getId());
            selections.clear();
            if (!isRemoved) selections.put(market.getId(), market);
            notifyDataSetChanged();
            if (itemListener != null) {
                itemListener.onMarketClicked(new HashMap<>(selections), isRemoved, market.getId());
            }
        });
    }
}
