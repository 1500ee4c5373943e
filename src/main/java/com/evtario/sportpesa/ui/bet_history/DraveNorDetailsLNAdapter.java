/*
 * Renders a bet's detail rows in a list. Each item picks its layout by its class: a DraveNor
 * becomes the bet header, an LNMarket becomes the market row, and any other item is treated as a
 * list holding the picked numbers and the draw results. The layout id doubles as the view type, so
 * onCreateViewHolder inflates it directly, and onBindViewHolder fills text views by id according
 * to the item's class.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.LNMarket;
import com.evtario.sportpesa.za.R;

import java.text.NumberFormat;
import java.util.List;

import app.client.core.common.utils.RxUtils;

/**
 * The details of a Lucky Numbers bet (the rows BetLnDetailsSubscriber sends): the bet, its market
 * (draw, market, pick and odds), then the numbers picked with the draw results.
 */
public class DraveNorDetailsLNAdapter extends BaseRViewAdapter {

    /** Placed in front of every amount. */
    public String currency = "";
    /** The winnings are shown after tax when the config turns taxes on. */
    public boolean taxIncluded;
    public NumberFormat numberFormat;

    /**
     * Every item that is neither DraveNor nor LNMarket gets the numbers layout. onBindViewHolder
     * then casts it to a List, so items must be one of these three kinds.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof DraveNor) return R.layout.adapter_dravenor_detail_ln_header;
        if (item instanceof LNMarket) return R.layout.adapter_dravenor_detail_ln_market;
        return R.layout.adapter_dravenor_detail_ln_numbers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(inflate(parent, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder h = (RowHolder) holder;
        Object item = items.get(position);
        if (item instanceof DraveNor) {
            DraveNor bet = (DraveNor) item;
            h.text(R.id.tv_bet_id, context.getString(R.string.label_id_multibet, bet.getSmsId()));
            h.text(R.id.tv_date, RxUtils.formatDisplayDate(RxUtils.toDate(bet.getTimestamp())));
            h.text(R.id.tv_amount, currency + " " + bet.getBetAmount());
            // Only the exact result "win" counts as won; anything else, including null, does not.
            // A won bet shows its win amount. Otherwise the after-tax possible win is shown when
            // taxIncluded is on and that value has text, and the plain possible win in every other
            // case. For example, with taxIncluded true and a blank after-tax value, the plain
            // possible win is shown.
            boolean won = "win".equals(bet.getResult());
            String win = won ? bet.getWinAmount()
                    : taxIncluded && StringUtils.hasText(bet.getPossibleWinAfterTax()) ? bet.getPossibleWinAfterTax()
                    : bet.getPossibleWin();
            h.text(R.id.tv_winnings, currency + " " + win);
            // The status is checked before the result, so an active bet reads as active even when
            // its result is "win".
            h.text(R.id.tv_state, context.getString(bet.getBetStatus().contains("active") ? R.string.active_state
                    : won ? R.string.won_state : R.string.lost_state));
        } else if (item instanceof LNMarket) {
            LNMarket market = (LNMarket) item;
            h.text(R.id.tv_draw_id, String.valueOf(market.getDrawId()));
            h.text(R.id.tv_draw_date, RxUtils.formatDate(market.getDrawDate(), RxUtils.DATE_TIME_FORMAT));
            h.text(R.id.tv_market, market.getMarketName());
            h.text(R.id.tv_pick, market.getOutcomeName());
            h.text(R.id.tv_odds, market.getOdds());
        } else {
            // Element 0 is the list of picked numbers and element 1 the list of results. An empty
            // item shows a blank pick, and an item without results shows "-".
            List<?> numbers = (List<?>) item;
            h.text(R.id.tv_pick, numbers.isEmpty() ? "" : join((List<?>) numbers.get(0)));
            h.text(R.id.tv_result, numbers.size() > 1 ? join((List<?>) numbers.get(1)) : "-");
        }
    }

    /**
     * Joins the values with ", ". For example, [3, 17, 42] gives "3, 17, 42", and an empty list
     * gives "".
     */
    private static String join(List<?> numbers) {
        StringBuilder text = new StringBuilder();
        for (Object number : numbers) {
            if (text.length() > 0) text.append(", ");
            text.append(number);
        }
        return text.toString();
    }

    /** A row whose text views are found by id. */
    public static class RowHolder extends MainViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks the view up on every bind and casts it to TextView, so the id must name a TextView
         * in the row's layout.
         */
        void text(int id, CharSequence value) {
            ((TextView) itemView.findViewById(id)).setText(value);
        }
    }
}
