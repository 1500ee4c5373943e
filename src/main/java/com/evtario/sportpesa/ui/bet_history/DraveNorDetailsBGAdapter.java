/*
 * Shows one bet's details in a RecyclerView: a header row for the DraveNor summary, then a row for
 * each BGHistoryBet. getItemViewType picks a layout from the item's class and the list size,
 * onCreateViewHolder inflates it into the matching holder, and onBindViewHolder routes to
 * bindHeader, bindItem or bindMultiItem. List size is the shared switch: with two items or fewer
 * the bet is a single card and the header shows its date, while with more the bets become multi
 * cards and the header shows total odds. Winnings are filled in only when currency is non-null.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.client.core.common.utils.RxUtils;
import com.evtario.sportpesa.data.models.bet_history.BGHistoryBet;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.za.R;

import e.g.a.b.d.p.f_2;
import e.g.b.c0.e_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsBGAdapter extends BaseRViewAdapter {

    /**
     * Placed before amounts, followed by a space. When it is null, the stake shows on its own and
     * the whole winnings block in bindHeader is skipped.
     */
    public String currency;
    /**
     * Parses the amount strings in bindHeader before they are reformatted. It is read only when
     * currency is non-null.
     */
    public NumberFormat numberFormat;

    @Override
    public int getLoadingText() {
        return R.string.loading_more_items;
    }

    @Override
    public int getItemLayout() {
        // This is the same layout that getItemViewType returns for a bet when the list holds two
        // items or fewer.
        return R.layout.adapter_bet_history_detail_bg_card;
    }

    /**
     * Layout IDs double as view type codes, so both switches below can use them directly. A
     * DraveNor is always the header row. Any other item is a bet row: a single card when the
     * list holds at most two items (e.g. header plus one bet), otherwise a linked multi-bet card.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof DraveNor) {
            return R.layout.adapter_bet_history_detail_bg_header;
        } else {
            if (items.size() <= 2) {
                return R.layout.adapter_bet_history_detail_bg_card;
            }
            return R.layout.adapter_dravenor_detail_multi_bg_card;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Each case inflates with attachToRoot false because the RecyclerView attaches the row
        // itself. A type code not listed here throws whatever invalidViewTypeException returns.
        switch (type) {
            case R.layout.adapter_bet_history_detail_bg_header:
                return new HeaderViewHolder(inflater.inflate(
                        R.layout.adapter_bet_history_detail_bg_header, parent, false));

            case R.layout.adapter_bet_history_detail_bg_card:
                return new ItemViewHolder(inflater.inflate(
                        R.layout.adapter_bet_history_detail_bg_card, parent, false));

            case R.layout.adapter_dravenor_detail_multi_bg_card:
                return new ItemMultiViewHolder(inflater.inflate(
                        R.layout.adapter_dravenor_detail_multi_bg_card, parent, false));

            default:
                throw invalidViewTypeException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // The casts below hold only while getItemViewType pairs DraveNor with the header layout
        // and BGHistoryBet with the card layouts. A type not listed leaves the row unbound.
        BaseViewHolder holder = (BaseViewHolder) h;

        // holder.getItemViewType returns the layout id that getItemViewType chose when the holder
        // was created, so the cases here mirror the cases in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case R.layout.adapter_bet_history_detail_bg_header:
                bindHeader((HeaderViewHolder) holder, (DraveNor) items.get(position));
                break;

            case R.layout.adapter_bet_history_detail_bg_card:
                bindItem((ItemViewHolder) holder, (BGHistoryBet) items.get(position));
                break;

            case R.layout.adapter_dravenor_detail_multi_bg_card:
                bindMultiItem((ItemMultiViewHolder) holder, (BGHistoryBet) items.get(position), position);
                break;
        }
    }

    //========================================== ViewHolders and Binders
    //==============================================================================================

    private void bindMultiItem(ItemMultiViewHolder holder, BGHistoryBet item, int position) {

        // A null bet returns early, and the recycled row keeps whatever it last displayed.
        if (item == null) {
            return;
        }

        holder.tvDate.setText(RxUtils.formatDate(item.getDrawDate(), RxUtils.DATE_FORMAT));

        holder.tvTitle.setText(item.getGameName());
        holder.tvDescr.setText(item.getBetName());

        // The pattern ##.00 always prints two decimals and forces no integer digit: 2.5 gives 2.50
        // and 0.75 gives .75.
        DecimalFormat df = new DecimalFormat("##.00");
        holder.tvOdds.setText(df.format(item.getOdds()));


        // Status is compared ignoring case. An Active bet hides the check icon with INVISIBLE, so
        // the icon keeps its space, and shows the dash. Any other status shows the icon and
        // removes the dash with GONE.
        holder.imgCheck.setVisibility(item.getStatus()
                .equalsIgnoreCase("Active") ? View.INVISIBLE : View.VISIBLE);
        holder.tvDash.setVisibility(item.getStatus()
                .equalsIgnoreCase("Active") ? View.VISIBLE : View.GONE);
        // This test is case-sensitive, so only a status containing Won with a capital W gets the
        // win icon. Every other status gets the lost icon, even though an Active bet hides it.
        holder.imgCheck.setImageResource(item.getStatus().contains("Won") ?
                R.drawable.ic_win_check : R.drawable.ic_lost_check);
        // The connector shows on every row except the last position of the whole list. With four
        // items (header plus three bets), rows 1 and 2 show it and row 3 hides it.
        holder.vUnion
                .setVisibility(items.size() - 1 != position ? View.VISIBLE
                        : View.GONE);

    }

    private void bindItem(ItemViewHolder holder, BGHistoryBet item) {

        if (item == null) {
            return;
        }

        holder.tvDrawId.setText(item.getDrawId());

        // A game name containing Lucky marks a raffle. Only then are the draw id and the pick row
        // visible, and the market label is used instead of the bet label.
        boolean isRaffle = item.getGameName().contains("Lucky");

        holder.tvDrawIdLbl.setVisibility(isRaffle ? View.VISIBLE : View.GONE);
        holder.tvDrawId.setVisibility(isRaffle ? View.VISIBLE : View.GONE);

        holder.tvDrawDate.setText(RxUtils.formatDate(item.getDrawDate(), RxUtils.DATE_FORMAT));

        holder.tvMarketNameLbl.setText(isRaffle ? holder.marketLabel : holder.betLabel);
        holder.tvMarketNameText.setText(item.getBetName());

        DecimalFormat df = new DecimalFormat("##.00");

        // If the formatter rejects the odds value, the odds text is blanked instead of keeping
        // text from a recycled row.
        try {
            holder.tvOdds.setText(df.format(item.getOdds()));
        } catch (Exception e) {
            holder.tvOdds.setText("");
        }

        // The pick text is always set, even when the rows below hide it for non-raffle games.
        holder.tvPick.setText(String.valueOf(item.getNumber()));
        holder.tvPickLbl.setVisibility(isRaffle ? View.VISIBLE : View.GONE);
        holder.tvPick.setVisibility(isRaffle ? View.VISIBLE : View.GONE);
    }

    private void bindHeader(HeaderViewHolder h, DraveNor b) {

        if (b == null) {
            return;
        }

        // Hits are hidden for a single-bet list (two items or fewer) and for a status equal to
        // Active in any case. For example, a header with three bets and status won shows them.
        h.tvHits.setVisibility(items.size() <= 2 || b.getBetStatus().equalsIgnoreCase("Active")
                ? View.GONE : View.VISIBLE);

        // Total odds appear only with the multi-card layout, using the same size greater than two
        // test that getItemViewType uses.
        h.tvTotalOddsLabel.setVisibility(items.size() > 2 ? View.VISIBLE : View.GONE);
        h.tvTotalOdds.setVisibility(items.size() > 2 ? View.VISIBLE : View.GONE);

        DecimalFormat df = new DecimalFormat("##.00");
        try {
            // getTotalCoef is parsed and then reformatted to two decimals, so 3.456 gives 3.46. A
            // null or non-numeric value throws, and the field is blanked.
            h.tvTotalOdds.setText(df.format(Double.parseDouble(b.getTotalCoef())));
        } catch (Exception e) {
            h.tvTotalOdds.setText("");
        }

        if (b.getBetStatus().equals("active")) {
        }

        h.tvHits.setText(context.getString(R.string.label_hits, b.getNumHits()));

        // With currency set, the stake shows as the currency, a space and the raw amount text.
        // Without it, the raw amount text shows alone.
        h.tvAmount.setText(currency != null ? currency + ' ' + b.getBetAmount() : b.getBetAmount());

        h.tvName.setText(b.getDescription());

        h.tvBetID.setText(context.getString(R.string.label_id_multibet, b.getSmsId()));

        // Each amount below is parsed with numberFormat and passed to e_2.Z before the currency
        // and a space are put in front of it.
        if (currency != null) {
            try {

                // active jackpot bets show the jackpot kind instead of an amount
                if (b.getBetStatus().contains("active") && !b
                        .getPossibleWin().equals("") && !b.getResult().equals("lose")) {
                    // This is reached only for a status containing lowercase active, a non-empty
                    // possible win and a result that is not exactly lose. JP and MJP are matched
                    // ignoring case, and any other bet type shows the possible win.
                    if (b.getTypeBet().equalsIgnoreCase("JP")) {
                        h.tvWinnings
                                .setText(context.getString(R.string.label_kind_bet_jp)
                                        .toUpperCase());

                    } else if (b.getTypeBet().equalsIgnoreCase("MJP")) {

                        h.tvWinnings
                                .setText(context.getString(R.string.label_kind_bet_mjp)
                                        .toUpperCase());

                    } else {
                        h.tvWinnings
                                .setText(currency + ' ' + e_2.Z(
                                        numberFormat.parse(b.getPossibleWin()).doubleValue()));
                    }
                } else {
                    // The settled path shows an amount only when the possible win is non-empty and
                    // the result is not exactly lose. Otherwise the winnings text is cleared.
                    if (!b.getPossibleWin().equals("") && !b.getResult().equals("lose")) {

                        // refunded, voided or cancelled jackpot bets show the stake
                        if (b.getTypeBet().equalsIgnoreCase("JP") || b.getTypeBet()
                                .equalsIgnoreCase("MJP")) {
                            if (b.getBetStatus().equals("refund") || b.getBetStatus()
                                    .equals("voided")
                                    || b.getBetStatus().equals("cancelled")) {
                                h.tvWinnings.setText(
                                        currency + ' ' + e_2.Z(
                                                numberFormat.parse(b.getBetAmount())
                                                        .doubleValue()));
                            } else {
                                // A jackpot bet with any other status shows its possible win.
                                h.tvWinnings
                                        .setText(currency + ' ' + e_2.Z(
                                                numberFormat.parse(b.getPossibleWin())
                                                        .doubleValue()));
                            }
                        } else {
                            // In this branch the bet type is neither JP nor MJP, so the first
                            // clause is always false, and only a voided or cancelled status shows
                            // the stake.
                            if ((b.getTypeBet().equalsIgnoreCase("JP")
                                    || b.getTypeBet().equalsIgnoreCase("MJP"))
                                    && b.getBetStatus().equals("refund")
                                    || b.getBetStatus().equals("voided")
                                    || b.getBetStatus().equals("cancelled")) {
                                h.tvWinnings.setText(
                                        currency + ' ' + e_2.Z(
                                                numberFormat.parse(b.getBetAmount())
                                                        .doubleValue()));
                            } else {
                                // A win amount that is exactly the text 0 blanks the field. Any
                                // other value, such as 150, shows as the currency followed by the
                                // formatted 150.
                                if (!b.getWinAmount().equals("0")) {
                                    h.tvWinnings
                                            .setText(currency + ' ' + e_2.Z(
                                                    numberFormat.parse(b.getWinAmount())
                                                            .doubleValue()));
                                } else {
                                    h.tvWinnings.setText("");
                                }

                            }
                        }
                    } else {
                        h.tvWinnings.setText("");
                    }
                }
            } catch (ParseException e) {
                // A parse failure skips the rest of the winnings logic. Its text goes to f_2.b,
                // and tvWinnings keeps what it held before this block started.
                f_2.b(e.toString());
            }
        }

        h.tvDate.setText(RxUtils.formatDisplayDate(RxUtils.toDate(Long.valueOf(b.getTimestamp()))));
        // The date row is visible only in single-bet lists. In multi-bet lists the date is moved
        // into tvName instead, just below.
        h.tvDate.setVisibility(
                items.size() <= 2 ? View.VISIBLE : View.GONE);

        // For lists of more than two items, the description set earlier in tvName is replaced by
        // the formatted timestamp. getTimestamp must hold a whole number, or Long.valueOf throws.
        if (items.size() > 2) {
            h.tvName.setText(RxUtils.formatDisplayDate(RxUtils.toDate(Long.valueOf(b.getTimestamp()))));
        }

        h.tvDate.setText(RxUtils.formatDisplayDate(RxUtils.toDate(Long.valueOf(b.getTimestamp()))));

        // An active or losing bet gets the possible-winnings label with a colon. The state
        // branches below overwrite it for wins and half losses.
        if (b.getBetStatus().contains("active") ||
                b.getResult().contains("lose")) {
            h.tvWinningsLabel.setText(new StringBuilder()
                    .append(h.possibleWinningsText)
                    .append(":")
                    .toString());
        }

        // The state is chosen in order: active first, then results containing win, lose and
        // refund. half win is checked inside the win branch because it also contains win.
        if (b.getBetStatus().contains("active")) {
            h.tvState.setText(b.getBetStatus().toUpperCase());
            h.tvState.setBackground(h.activeBG);
        } else {
            if (b.getResult().contains("win")) {
                if (b.getResult().contains("half win")) {
                    h.tvState.setText(R.string.half_won_state);
                } else {
                    h.tvState.setText(R.string.won_state);
                }
                h.tvState.setBackground(h.wonBG);
                h.tvWinningsLabel.setText(new StringBuilder()
                        .append(h.winningsText)
                        .append(":")
                        .toString());
            } else if (b.getResult().contains("lose")) {
                // Any losing result shows a dash as its winnings, replacing an amount that the
                // currency block may have set above.
                h.tvWinnings.setText(" \u2012 ");

                if (b.getResult().contains("half lose")) {
                    h.tvWinningsLabel.setText(new StringBuilder()
                            .append(h.winningsText)
                            .append(":")
                            .toString());
                    h.tvState.setText(R.string.half_lost_state);
                } else {
                    h.tvState.setText(R.string.lost_state);
                }
                h.tvState.setBackground(h.lostBG);
            } else if (b.getResult().contains("refund")) {
                // A refund result gets the refunded label and background. A result matching none
                // of these branches leaves the state text and background unchanged.
                h.tvWinningsLabel.setText(new StringBuilder()
                        .append(h.refundedTxt)
                        .append(":")
                        .toString());
                h.tvState.setText(R.string.refund_state);
                h.tvState.setBackground(h.refundedBG);
            }
        }
    }

    //========================================== ViewHolders
    //==============================================================================================

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_draw_id_label)
        public TextView tvDrawIdLbl;
        @BindView(R.id.tv_draw_id)
        public TextView tvDrawId;

        @BindView(R.id.tv_draw_date)
        public TextView tvDrawDate;

        @BindView(R.id.tv_market_name_text)
        public TextView tvMarketNameText;
        @BindView(R.id.tv_market_name_lbl)
        public TextView tvMarketNameLbl;

        @BindView(R.id.tv_odds)
        public TextView tvOdds;
        @BindView(R.id.tv_pick)
        public TextView tvPick;
        @BindView(R.id.tv_pick_label)
        public TextView tvPickLbl;

        /**
         * bindItem chooses between these: marketLabel for raffle games and betLabel otherwise.
         */
        @BindString(R.string.market_label_lowercase)
        public String marketLabel;
        @BindString(R.string.bet_label_lowercase)
        public String betLabel;

        /**
         * ButterKnife.bind fills every annotated field through the matching _ViewBinding class, so
         * all of them are usable once the constructor returns.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used only for the DraveNor row at the top of the list.
     */
    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_hits)
        public TextView tvHits;

        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_bet_id)
        public TextView tvBetID;

        @BindView(R.id.tv_amount)
        public TextView tvAmount;

        @BindView(R.id.tv_winnings)
        public TextView tvWinnings;

        @BindView(R.id.tv_winnings_label)
        public TextView tvWinningsLabel;

        @BindView(R.id.tv_state)
        public TextView tvState;

        @BindView(R.id.tv_total_odds_title)
        public TextView tvTotalOddsLabel;

        @BindView(R.id.tv_total_odds)
        public TextView tvTotalOdds;

        /**
         * bindHeader appends a colon to each of these three strings before putting it in
         * tvWinningsLabel.
         */
        @BindString(R.string.possible_winnings)
        public String possibleWinningsText;

        @BindString(R.string.winnings)
        public String winningsText;

        @BindString(R.string.label_refunded)
        public String refundedTxt;

        /**
         * These are the state backgrounds chosen in bindHeader: active, won (also used for half
         * won), refunded, and lost (also used for half lost).
         */
        @BindDrawable(R.drawable.bg_bh_state_active)
        public Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won)
        public Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded)
        public Drawable refundedBG;

        @BindDrawable(R.drawable.bg_bh_state_lost)
        public Drawable lostBG;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for bet rows when the list holds more than two items, including the header.
     */
    public class ItemMultiViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.tv_descr)
        public TextView tvDescr;

        @BindView(R.id.tv_odds)
        public TextView tvOdds;

        @BindView(R.id.tv_dash)
        public TextView tvDash;


        @BindView(R.id.img_check)
        public ImageView imgCheck;

        /**
         * bindMultiItem shows this view on every multi card except the one at the list's last
         * position.
         */
        @BindView(R.id.v_union)
        public View vUnion;

        public ItemMultiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onAttach(Context c) {
        // The inflater and context used throughout this adapter are not declared here; they come
        // from BaseRViewAdapter.
        super.onAttach(c);
        LayoutInflater.from(c);
    }
}
