/*
 * Fills a RecyclerView with one bet's details. DraveNor items render as a summary header with
 * amounts, taxes, a state badge, boost views and a cash-out action, and all other items render as
 * DraveNorGame cards. The owner must set setContext and the public fields (currency, numberFormat,
 * taxIncluded, showBiggerSpace and the cash-out fields) before binding, because bindHistory and
 * the card code read them directly. A parse failure in the header is logged and stops the
 * remaining amount and state updates, but the cash-out row is still set afterwards.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.res.ResourcesCompat;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.za.R;

import e.g.a.b.d.p.f_2;
import e.g.b.c0.e_2;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.client.core.common.utils.RxUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import app.client.core.common.utils.ThemeHelper;
import xd.AppConfig;
import com.evtario.sportpesa.utils.SportIcons;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one bet's details: each DraveNor item gets a header row and every other item a game
 * card. The header binding writes typeBet and showPossibleWin into adapter fields, and the card
 * binding calls methods on typeBet with no null check, so a header must bind before any card does.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsAdapter extends BaseRViewAdapter {

    /**
     * Only when true, and the bet also carries a positive tax or excise tax, does bindHistory
     * build the tax breakdown; otherwise it fills only the after-tax amount.
     */
    public boolean taxIncluded;
    /**
     * Written by bindHistory: true only when the bet status is exactly "active". The excise-tax
     * branch uses it to choose between the possible win and the settled win amount.
     */
    public boolean showPossibleWin = false;
    /**
     * Prefixed, followed by a space, to every amount text. When it is null, bindHistory skips all
     * odds, winnings, stake and tax texts but still sets the date and state.
     */
    public String currency;
    /**
     * Bet type code of the last bound header. Card binding compares it case-insensitively with JP,
     * MJP, CUSTOM and LIVE, and checks it case-sensitively for the substring MB.
     */
    public String typeBet;
    /**
     * Parses the non-empty amount strings of a DraveNor, so it must be set before a header with
     * amounts binds. Parse errors surface as ParseException, which bindHistory catches.
     */
    public NumberFormat numberFormat;
    /**
     * Adds the larger bottom space under the last card only.
     */
    public boolean showBiggerSpace;
    /**
     * Loaded in setContext; bindHistory and updateBoostViews apply it to the winnings label and
     * value.
     */
    public Typeface typeface;

    /**
     * The header's cash-out action. While cashOutActive, the offer (cashOutOffer) stands for
     * cashOutExpireSeconds and a tap takes it; otherwise a tap asks for an offer.
     */
    public View.OnClickListener cashOutClickListener;
    public boolean cashOutActive;
    public int cashOutExpireSeconds;
    public String cashOutOffer;

    @Override
    public void setContext(Context context) {
        // The base adapter gets the context first, then the regular font is loaded once and reused
        // for every header bind.
        super.setContext(context);
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
    }

    /**
     * Any DraveNor item gets the header layout. Every other item gets the card layout, whatever
     * its class, and the card binder casts it to DraveNorGame.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof DraveNor)
            return R.layout.adapter_bet_history_detail_header;
        return R.layout.adapter_dravenor_detail_card;
    }

    @Override
    public int getItemLayoutId() {
        // Base-adapter hook. It returns the card layout, the same id that getItemViewType gives to
        // every non-header item.
        return R.layout.adapter_dravenor_detail_card;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout id, so it is inflated directly with parent for layout
        // params but not attached. Any other id ends in the exception that invalidViewType
        // returns.
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.adapter_dravenor_detail_card:
                holder = new ItemViewHolder(inflater
                        .inflate(viewType, parent, false));
                break;
            case R.layout.adapter_bet_history_detail_header:
                holder = new HeaderViewHolder(inflater
                        .inflate(viewType, parent, false));
                break;
            default:
                throw invalidViewType();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder classes are cast to BaseViewHolder first, so a holder of another class fails
        // at this cast.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        switch (holder.getItemViewType()) {
            case R.layout.adapter_dravenor_detail_card:
                ItemViewHolder vh = (ItemViewHolder) baseViewHolder;

                // Every card update below sits inside the null check, so a null item leaves the
                // recycled card showing whatever it showed before.
                DraveNorGame game = (DraveNorGame) items.get(position);

                if (game != null) {
                    vh.tvTitle.setText(game.getGameName());

                    // A result appears only when it is non-empty and not "None" in any case. For
                    // example "2:1" is shown through label_result, while "none" hides the view.
                    if (StringUtils.isNotEmpty(game.getResult()) && !"None".equalsIgnoreCase(game.getResult())) {
                        vh.tvResult.setText(context.getString(R.string.label_result, game.getResult()));
                        vh.tvResult.setVisibility(View.VISIBLE);
                    } else {
                        vh.tvResult.setVisibility(View.GONE);
                    }

                    vh.tvGameId.setText(context.getString(R.string.label_game_id, game.getGameId()));
                    if (AppConfig.isGameIdHidden())
                        vh.tvGameId.setVisibility(View.GONE);

                    // Here jackpot-style means any type containing MB (case-sensitive), or JP or
                    // MJP (case-insensitive). The header's picks count uses the same test.
                    boolean fromJackpot = typeBet.contains("MB") ||
                            typeBet.equalsIgnoreCase("JP") || typeBet.equalsIgnoreCase("MJP");

                    // On those bet types, the check icon shows for the results "winner" and
                    // "loser" and the dash for "others". Any other resultTxt, or any other bet
                    // type, hides both views.
                    vh.imgCheck.setVisibility(fromJackpot && StringUtils.isNotEmpty(game.getResultTxt()) &&
                            (game.getResultTxt().equals("winner") || game.getResultTxt().equals("loser")) ?
                            View.VISIBLE : View.GONE);

                    vh.tvDash.setVisibility(fromJackpot && StringUtils.isNotEmpty(game.getResultTxt())
                            && game.getResultTxt().equals("others") ?
                            View.VISIBLE : View.GONE);

                    // The icon and its tint are chosen from resultTxt even when the icon is
                    // hidden, so resultTxt must be non-null here. "winner" gets the win check with
                    // the loading_indicator color, and everything else gets the lost check with
                    // the themed ic_lost_check color.
                    vh.imgCheck.setImageResource(game.getResultTxt().equals("winner") ?
                            R.drawable.ic_win_check : R.drawable.ic_lost_check);

                    vh.imgCheck.setColorFilter(game.getResultTxt().equals("winner") ?
                            c.h.f.a.b(context, R.color.loading_indicator) :
                            ThemeHelper.getThemeColor(context, R.attr.ic_lost_check));

                    vh.tvDate.setText(RxUtils.formatDate(RxUtils.toDate(game.getTimestamp())));
                    vh.tvOdds.setText(game.getOdd());

                    // Hidden first and shown again only for JP and MJP, because a recycled holder
                    // may still show a number from an earlier bind.
                    vh.tvNumJackpot.setVisibility(View.GONE);

                    // JP and MJP cards show their adapter position instead of a market. With the
                    // header at position 0, the first game reads 1.
                    if (typeBet.equalsIgnoreCase("JP") || typeBet.equalsIgnoreCase("MJP")) {
                        vh.tvMarket.setVisibility(View.GONE);
                        vh.tvNumJackpot.setText(position + "");
                        vh.tvNumJackpot.setVisibility(View.VISIBLE);

                        // Fresh params give the title and pick containers side margins from
                        // e_2.E(context, 24f) and e_2.E(context, 3f) or e_2.E(context, 0f). They
                        // replace the existing params, so any layout rules defined for these views
                        // are lost on this holder.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                                (RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(e_2.E(context, 24f), 0,
                                e_2.E(context, 3f), 0);
                        vh.rlTitle.setLayoutParams(lp);

                        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams
                                (RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                        lp2.setMargins(e_2.E(context, 24f), 0,
                                e_2.E(context, 0f), 0);
                        vh.rlPick.setLayoutParams(lp2);
                    } else if (!typeBet.equalsIgnoreCase("CUSTOM"))
                        vh.tvMarket.setText(game.getMarketType());
                    else
                        vh.tvMarket.setText(vh.jengabetText);

                    // The pick is made visible up front and hidden only in the final else. That
                    // else is reached by a pick of "Yes" on any type other than CUSTOM, JP or MJP.
                    vh.tvPick.setVisibility(View.VISIBLE);
                    // Ordinary bets show the raw pick after a space. CUSTOM bets build a
                    // multi-line list from the market text, and JP and MJP turn the symbols 1, X
                    // and 2 into team names.
                    if (!"Yes".equalsIgnoreCase(game.getPick()) &&
                            !typeBet.equalsIgnoreCase("CUSTOM") &&
                            !typeBet.equalsIgnoreCase("JP") &&
                            !typeBet.equalsIgnoreCase("MJP"))
                        vh.tvPick.setText(context.getString(R.string.label_pick
                                , (" " + game.getPick())));
                    else if (typeBet.equalsIgnoreCase("CUSTOM")) {
                        StringBuilder results = new StringBuilder();
                        List<BetLabels> pickModels = new ArrayList<>();

                        // Market text such as "A - x And B - y" becomes two entries, titled A and
                        // B with results x and y. A part with no " - " sets only the title.
                        for (String pick : game.getMarketType().split(" And ")) {
                            String[] spl = pick.split(" - ");
                            BetLabels betLabels = new BetLabels();
                            if (spl.length > 0)
                                betLabels.setTitle(spl[0]);
                            if (spl.length > 1)
                                betLabels.setResult(spl[1]);
                            pickModels.add(betLabels);
                        }
                        // Entries are joined with newlines, with none after the last one. The
                        // label then gets a leading newline, so the list starts on the line below
                        // the label text.
                        for (int i = 0; i < pickModels.size(); i++) {
                            results.append(pickModels.get(i).getTitle()).append(" - ")
                                    .append(pickModels.get(i).getResult());
                            if (i != pickModels.size() - 1)
                                results.append("\n");
                        }
                        vh.tvPick.setText(context.getString(R.string.label_pick
                                , ("\n" + results.toString())));
                    } else if (typeBet.equalsIgnoreCase("JP") || typeBet.equalsIgnoreCase("MJP")) {
                        vh.tvOdds.setVisibility(View.GONE);

                        //teams are split by an en dash, or by a hyphen as fallback
                        String gameName = game.getGameName();
                        String pick = game.getPick();
                        // Example: the pick "1X" on "Lions – Hawks" gives "Lions " followed by ",
                        // " and the label_draw text. Nothing trims the names, so spaces around the
                        // dash stay in them, and a hyphen split of "A-B-C" uses only its first two
                        // parts.
                        String[] teams = gameName.split("\u2013");
                        if (teams.length < 2)
                            teams = gameName.split("-");
                        StringBuilder picks = new StringBuilder();
                        if (teams.length < 2) {
                            picks.append(pick);
                        } else {
                            if (pick.contains("1"))
                                picks.append(teams[0]);
                            if (pick.contains("X")) {
                                if (picks.toString().length() > 0)
                                    picks.append(", ");
                                picks.append(context.getString(R.string.label_draw));
                            }
                            if (pick.contains("2")) {
                                if (picks.toString().length() > 0)
                                    picks.append(", ");
                                picks.append(teams[1]);
                            }
                        }

                        vh.tvPick.setText(context.getString(R.string.label_pick,
                                (" " + picks.toString())));
                    } else
                        vh.tvPick.setVisibility(View.GONE);

                    // CUSTOM and LIVE bets look up the icon by live sport id, and all other types
                    // use the regular sport id mapping.
                    if (typeBet.equalsIgnoreCase("CUSTOM") ||
                            typeBet.equalsIgnoreCase("LIVE"))
                        vh.imgSport.setImageResource(
                                SportIcons.getIconFromLiveSportId(game.getSportId()));
                    else
                        vh.imgSport.setImageResource(SportIcons.getIconWithSportId(game.getSportId()));

                    // The tint is applied with SRC_IN, so the icon keeps its shape but takes the
                    // themed date_divider_txt color.
                    vh.imgSport.setColorFilter(ThemeHelper
                                    .getThemeColor(context, R.attr.date_divider_txt),
                            PorterDuff.Mode.SRC_IN);

                    // Only the last row hides the connector, shows the bottom space, and shows the
                    // larger space when showBiggerSpace is set. Every other row resets all three
                    // because holders are reused.
                    if (position == getItemCount() - 1) {
                        vh.vUnion.setVisibility(View.GONE);
                        vh.vSpace.setVisibility(View.VISIBLE);
                        vh.vBiggerSpace.setVisibility(showBiggerSpace ? View.VISIBLE : View.GONE);
                    } else {
                        vh.vUnion.setVisibility(View.VISIBLE);
                        vh.vSpace.setVisibility(View.GONE);
                        vh.vBiggerSpace.setVisibility(View.GONE);
                    }
                }
                break;

            case R.layout.adapter_bet_history_detail_header:
                HeaderViewHolder vHeader = (HeaderViewHolder) baseViewHolder;
                // Header binding also writes typeBet and showPossibleWin on the adapter, and card
                // binding reads both.
                vHeader.bindHistory((DraveNor) items.get(position));
                break;

        }
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_items;
    }

    /**
     * Views are assigned by DraveNorDetailsAdapter$ItemViewHolder_ViewBinding.
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_num_jp)
        public TextView tvNumJackpot;
        @BindView(R.id.tv_result)
        public TextView tvResult;
        @BindView(R.id.tv_game_id)
        public TextView tvGameId;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_odds)
        public TextView tvOdds;
        @BindView(R.id.tv_market)
        public TextView tvMarket;
        @BindView(R.id.tv_dash)
        public TextView tvDash;
        @BindView(R.id.img_check)
        public ImageView imgCheck;
        @BindView(R.id.tv_pick)
        public TextView tvPick;
        @BindView(R.id.v_union)
        public View vUnion;
        @BindView(R.id.v_space)
        public View vSpace;
        @BindView(R.id.v_bigger_space)
        public View vBiggerSpace;
        @BindView(R.id.rl_pick)
        public RelativeLayout rlPick;
        @BindView(R.id.rl_title)
        public RelativeLayout rlTitle;
        @BindString(R.string.jengabetDetailTitle)
        public String jengabetText;

        @BindView(R.id.img_sport_icon)
        public ImageView imgSport;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Summary row for one DraveNor. ButterKnife.bind in the constructor fills these fields through
     * the generated HeaderViewHolder binding.
     */
    public class HeaderViewHolder extends BaseViewHolder {

        //banner
        @BindView(R.id.tv_bet_id)
        public TextView tvBetID;
        @BindView(R.id.tv_state)
        public TextView tvState;

        //details
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.tv_amount_label)
        public TextView tvAmountLabel;
        @BindView(R.id.tv_winnings)
        public TextView tvWinnings;
        @BindView(R.id.tv_winnings_label)
        public TextView tvWinningsLabel;
        @BindView(R.id.tv_tax)
        public TextView tvTax;
        @BindView(R.id.tv_tax_label)
        public TextView tvTaxLabel;
        @BindView(R.id.tv_excise_tax_label)
        public TextView tvExciseTaxLabel;
        @BindView(R.id.tv_excise_tax)
        public TextView tvExciseTax;
        @BindView(R.id.tv_stake_label)
        public TextView tvStakeLabel;
        @BindView(R.id.tv_stake)
        public TextView tvStake;
        @BindView(R.id.tv_win_label)
        public TextView tvWinLabel;
        @BindView(R.id.tv_win)
        public TextView tvWin;
        @BindView(R.id.tv_total_odds_title)
        public TextView tvTotalOddsLabel;
        @BindView(R.id.tv_total_odds)
        public TextView tvTotalOdds;
        @BindView(R.id.tv_win_after_tax)
        public TextView tvWinAfterTax;
        @BindView(R.id.tv_win_after_tax_label)
        public TextView tvWinAfterTaxLabel;


        /**
         * State badge backgrounds. refundedBG is also reused for cashed-out bets.
         */
        @BindDrawable(R.drawable.bg_bh_state_active)
        public Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won)
        public Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded)
        public Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost)
        public Drawable lostBG;

        @BindView(R.id.tv_boost_label)
        public TextView tvBoostLabel;
        @BindView(R.id.tv_multiplier)
        public TextView tvMultiplier;
        @BindView(R.id.img_lighting)
        public ImageView imgLighting;
        /**
         * Label texts for the winnings row; winningsText and refundedText get a colon appended
         * when used.
         */
        @BindString(R.string.winnings)
        public String winningsText;
        @BindString(R.string.possible_win_amount)
        public String possibleWinText;
        @BindString(R.string.label_refunded)
        public String refundedText;

        @BindView(R.id.tv_picks_title)
        public TextView tvPicksTitle;
        @BindView(R.id.tv_cash_out)
        public TextView tvCashOut;

        public HeaderViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        public void bindHistory(DraveNor draveNor) {
            // A null bet leaves the whole header untouched, including the cash-out row.
            if (draveNor == null) return;

            // showPossibleWin needs the status to be exactly "active", while later checks use
            // contains("active"), so a status such as "inactive" passes those checks but not this
            // one.
            showPossibleWin = draveNor.getBetStatus().equals("active");
            typeBet = draveNor.getTypeBet();

            tvBetID.setText(context.getString(R.string.label_id_multibet,
                    draveNor.getSmsId()));

            // For MB, JP and MJP bets that carry a winner count, the picks title adds count over
            // games. items.size() - 1 counts every item except one header, so a header with five
            // games and three winners reads "(3/5)".
            if ((typeBet.contains("MB") || draveNor.getTypeBet().equalsIgnoreCase("JP")
                    || draveNor.getTypeBet().equalsIgnoreCase("MJP")) &&
                    StringUtils.isNotEmpty(draveNor.getNumWinnerGames())) {
                String value = String.valueOf(items.size() - 1);
                tvPicksTitle.setText(context.getString(R.string.your_picks_label)
                        + " (" + draveNor.getNumWinnerGames() + "/" + value + ")");
            }

            try {

                // Empty amount strings count as 0, and non-empty ones go through numberFormat. A
                // ParseException jumps to the catch and skips every view update that follows it.
                double betAmount = StringUtils.isNotEmpty(draveNor.getBetAmount()) ?
                        numberFormat.parse(draveNor.getBetAmount()).doubleValue() : 0;
                tvAmount.setText(currency + " " + e_2.Z(betAmount));

                double exciseTax =  StringUtils.isNotEmpty(draveNor.getExciseTax()) ?
                        numberFormat.parse(draveNor.getExciseTax()).doubleValue() : 0;
                double taxAmount =  StringUtils.isNotEmpty(draveNor.getTaxAmount()) ?
                        numberFormat.parse(draveNor.getTaxAmount()).doubleValue() : 0;
                // In excise-tax markets, a bet with any tax gets label_payout_lw as its after-tax
                // label, and every other bet gets winning_after_tax_label. updateBoostViews uses
                // this label whenever no boost shows.
                int possibleWinLabel = AppConfig.isExciseTaxMarket() && (taxAmount > 0 || exciseTax > 0) ?
                        R.string.label_payout_lw : R.string.winning_after_tax_label;

                //check if the bet status marks it as canceled
                boolean betEarlyCanceled = draveNor.getBetStatus().contains("cancelled") ||
                        draveNor.getBetStatus().contains("canceled");

                boolean showBoostView = false;

                if (currency != null) {

                    // Total odds show for MB bets that have a coefficient and a result without
                    // "refund". The text itself is set separately and skips the "-" placeholder.
                    boolean showTotalOdds = StringUtils.isNotEmpty(draveNor.getTotalCoef())
                            && typeBet.contains("MB")
                            && !draveNor.getResult().contains("refund");
                    tvTotalOddsLabel.setVisibility(showTotalOdds ? View.VISIBLE : View.GONE);
                    tvTotalOdds.setVisibility(showTotalOdds ? View.VISIBLE : View.GONE);

                    if (StringUtils.isNotEmpty(draveNor.getTotalCoef()) && typeBet.contains("MB")
                            && !draveNor.getTotalCoef().equals("-")) {
                        // The coefficient is tried as a plain decimal first. If that fails, for
                        // example on a locale-formatted value, numberFormat parses it and the
                        // BigDecimal is rebuilt from the parsed number's string.
                        try {
                            tvTotalOdds.setText(e_2.e0(new BigDecimal(draveNor.getTotalCoef())));
                        } catch (NumberFormatException e) {
                            tvTotalOdds.setText(e_2.e0(new BigDecimal(numberFormat.parse(draveNor.getTotalCoef()).toString())));
                        }
                    }

                    // The first matching case sets the winnings text: an active bet with a
                    // possible win that did not lose, then an excise after-tax amount, an
                    // early-cancelled after-tax amount, a non-lost possible win by type and
                    // status, a dash for Jackpot or CUSTOM types, and otherwise the shareable
                    // possible win.
                    if (draveNor.getBetStatus().contains("active") &&
                            !draveNor.getPossibleWin().equals("") &&
                            !draveNor.getResult().equals("lose")) {
                        // Active JP and MJP bets show their bet-kind name in capitals instead of
                        // an amount.
                        if (draveNor.getTypeBet().equalsIgnoreCase("JP"))
                            tvWinnings.setText(context
                                    .getString(R.string.label_kind_bet_jp).toUpperCase());
                        else if (draveNor.getTypeBet().equalsIgnoreCase("MJP"))
                            tvWinnings.setText(context
                                    .getString(R.string.label_kind_bet_mjp).toUpperCase());
                        else if (AppConfig.isExciseTaxMarket() &&
                                !draveNor.getPossibleWinAfterTax().equals("") &&
                                exciseTax > 0)
                            tvWinnings.setText(currency + " " +
                                    e_2.a0(new BigDecimal(
                                            numberFormat.parse(draveNor.getPossibleWinAfterTax()).toString()
                                    )));
                        else
                            tvWinnings.setText(currency + " " + e_2.a0(new BigDecimal(numberFormat.parse(draveNor.getPossibleWin()).toString())));
                    } else if (AppConfig.isExciseTaxMarket() && !draveNor.getPossibleWinAfterTax().equals("") && exciseTax > 0) {
                        tvWinnings.setText(currency + " " +
                                e_2.a0(new BigDecimal(
                                        numberFormat.parse(draveNor.getPossibleWinAfterTax()).toString()
                                )));
                    } else if (betEarlyCanceled && !draveNor.getPossibleWinAfterTax().equals("")) {
                        tvWinnings.setText(currency + " " +
                                e_2.a0(new BigDecimal(
                                        numberFormat.parse(draveNor.getPossibleWinAfterTax()).toString()
                                )));
                    } else if (!draveNor.getPossibleWin().equals("") &&
                            !draveNor.getResult().equals("lose")) {
                        // JP and MJP bets that are not refunded, voided or cancelled show the
                        // possible win. JP or MJP refunds, and any voided or cancelled bet, show
                        // the stake. The rest show the win amount, or an empty text when it is
                        // exactly "0".
                        if ((draveNor.getTypeBet().equalsIgnoreCase("JP") ||
                                draveNor.getTypeBet().equalsIgnoreCase("MJP"))
                                && !(draveNor.getBetStatus().equals("refund") ||
                                draveNor.getBetStatus().equals("voided") ||
                                draveNor.getBetStatus().equals("cancelled"))) {
                            tvWinnings.setText(currency + " " +
                                    e_2.Z(numberFormat
                                            .parse(draveNor.getPossibleWin()).doubleValue()));
                        } else if ((((draveNor.getTypeBet().equalsIgnoreCase("JP")) ||
                                draveNor.getTypeBet().equalsIgnoreCase("MJP")) &&
                                (draveNor.getBetStatus().equals("refund"))) ||
                                draveNor.getBetStatus().equals("voided") ||
                                draveNor.getBetStatus().equals("cancelled")) {
                            tvWinnings.setText(currency + " " +
                                    e_2.Z(numberFormat
                                            .parse(draveNor.getBetAmount()).doubleValue()));
                        } else
                            if (!draveNor.getWinAmount().equals("0"))
                                tvWinnings.setText(currency + " " +
                                        e_2.Z(numberFormat
                                                .parse(draveNor.getWinAmount()).doubleValue()));
                            else
                                tvWinnings.setText("");
                    } else if (draveNor.getTypeBet().contains("Jackpot") ||
                            draveNor.getTypeBet().contains("CUSTOM")) {
                        tvWinnings.setText(" – ");
                    } else
                        tvWinnings.setText(currency + " " +
                                e_2.Z(numberFormat
                                        .parse(draveNor.getPossibleWinShareable()).doubleValue()));

                    // The breakdown needs taxIncluded and a positive tax or excise tax. Excise
                    // markets with excise tax get stake, excise, win and withholding rows; the
                    // other case gets withholding and after-tax rows.
                    if (taxIncluded && (taxAmount > 0 || exciseTax > 0)) {
                        if (AppConfig.isExciseTaxMarket() && exciseTax > 0) {
                            //handle excise tax view visibility
                            tvAmountLabel.setText(R.string.amount_label_lw);
                            if (showPossibleWin) {
                                tvWinLabel.setText(context.getString(R.string.label_win_lw));
                            }
                            // Early-cancelled bets hide the stake and excise rows. The excise
                            // label embeds the bet's excise percentage.
                            tvStake.setVisibility(betEarlyCanceled ? View.GONE : View.VISIBLE);
                            tvStakeLabel.setVisibility(betEarlyCanceled ? View.GONE : View.VISIBLE);
                            tvExciseTaxLabel.setVisibility(betEarlyCanceled ? View.GONE : View.VISIBLE);
                            tvExciseTaxLabel.setText(context.getString(R.string.label_excise_tax_lw,
                                    draveNor.getExciseTaxPercentage() + ""));
                            tvExciseTax.setVisibility(betEarlyCanceled ? View.GONE : View.VISIBLE);

                            // Lost or early-cancelled bets hide the win row. Withholding shows
                            // only for status "refund" when the bet was not cancelled early, and
                            // winnings show only when the result mentions a refund.
                            if (draveNor.getResult().equalsIgnoreCase("lose") || betEarlyCanceled) {
                                tvWinLabel.setVisibility(View.GONE);
                                tvWin.setVisibility(View.GONE);
                                tvTaxLabel.setVisibility(draveNor.getBetStatus().equals("refund") && !betEarlyCanceled ? View.VISIBLE : View.GONE);
                                tvTax.setVisibility(draveNor.getBetStatus().equals("refund") && !betEarlyCanceled ? View.VISIBLE : View.GONE);
                                tvWinningsLabel.setVisibility(draveNor.getResult().contains("refund") ? View.VISIBLE : View.GONE);
                                tvWinnings.setVisibility(draveNor.getResult().contains("refund") ? View.VISIBLE : View.GONE);
                            } else {
                                tvWinLabel.setVisibility(View.VISIBLE);
                                tvWin.setVisibility(View.VISIBLE);
                                tvTaxLabel.setVisibility(View.VISIBLE);
                                tvTax.setVisibility(View.VISIBLE);
                                tvWinningsLabel.setVisibility(View.VISIBLE);
                                tvWinnings.setVisibility(View.VISIBLE);
                            }


                            tvAmountLabel.setText(context.getString(R.string.amount_label_lw));
                            double stake = StringUtils.isNotEmpty(draveNor.getStake()) ?
                                    numberFormat.parse(draveNor.getStake()).doubleValue() : 0;
                            tvStake.setText(currency + " " + e_2.Z(stake));
                            tvExciseTax.setText(currency + " " + e_2.Z(exciseTax));

                            // The win row shows a possible win containing "jackpot" verbatim, a
                            // parsed possible win for active bets, or the settled win amount
                            // otherwise. An empty value shows as 0.
                            if (showPossibleWin) {
                                if (draveNor.getPossibleWin().toLowerCase().contains("jackpot"))
                                    tvWin.setText(draveNor.getPossibleWin());
                                else {
                                    double possibleWin = StringUtils.isNotEmpty(draveNor.getPossibleWin()) ?
                                            numberFormat.parse(draveNor.getPossibleWin()).doubleValue() : 0;
                                    tvWin.setText(currency + " " + e_2.Z(possibleWin));
                                }
                            } else {
                                double winAmount = StringUtils.isNotEmpty(draveNor.getWinAmount()) ?
                                        numberFormat.parse(draveNor.getWinAmount()).doubleValue() : 0;
                                tvWin.setText(currency + " " + e_2.Z(winAmount));
                            }

                            // Active JP and MJP bets hide the withholding and win rows. All other
                            // bets fill withholding, with its percentage label in excise markets,
                            // then reposition rows through applyTaxLayoutRules.
                            if (showPossibleWin && (draveNor.getTypeBet().equalsIgnoreCase("JP") ||
                                    draveNor.getTypeBet().equalsIgnoreCase("MJP"))) {
                                //hide win and win label views
                                tvTaxLabel.setVisibility(View.GONE);
                                tvTax.setVisibility(View.GONE);

                                tvWinLabel.setVisibility(View.GONE);
                                tvWin.setVisibility(View.GONE);
                            } else {
                                double tax = StringUtils.isNotEmpty(draveNor.getTaxAmount()) ?
                                        numberFormat.parse(draveNor.getTaxAmount()).doubleValue() : 0;
                                tvTaxLabel.setText(AppConfig.isExciseTaxMarket() ? context.getString(R.string.label_withholding_lw_perc,
                                        draveNor.getWithholdingTaxPercentage()) :
                                        context.getString(R.string.label_withholding_lw));
                                tvTax.setText(currency + " " + e_2.Z(tax));

                                //relocate tax, winnings and boost views
                                applyTaxLayoutRules();
                            }

                        } else {

                            // Without excise tax, the withholding and after-tax rows are filled
                            // and shown. The winnings row then drops to the regular font at 60%
                            // alpha, so it reads as secondary to the after-tax amount.
                            if (AppConfig.isExciseTaxMarket()) {
                                tvTaxLabel.setText(context.getString(R.string.label_withholding_lw_perc,
                                        draveNor.getWithholdingTaxPercentage()));
                            }

                            double taxAmount1 = StringUtils.isNotEmpty(draveNor.getTaxAmount()) ? numberFormat.parse(draveNor.getTaxAmount()).doubleValue() : 0;
                            tvTax.setText(currency + " " + e_2.Z(taxAmount1));

                            double possibleWinAfterTax = StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax()) ? numberFormat.parse(draveNor.getPossibleWinAfterTax()).doubleValue() : 0;
                            tvWinAfterTax.setText(currency + " " + e_2.Z(possibleWinAfterTax));
                            tvWinAfterTaxLabel.setText(possibleWinLabel);

                            tvWinAfterTaxLabel.setVisibility(View.VISIBLE);
                            tvWinAfterTax.setVisibility(View.VISIBLE);

                            tvTaxLabel.setVisibility(View.VISIBLE);
                            tvTax.setVisibility(View.VISIBLE);

                            //set as default
                            tvWinningsLabel.setTypeface(typeface);
                            tvWinningsLabel.setAlpha(0.6f);

                            tvWinnings.setTypeface(typeface);
                            tvWinnings.setAlpha(0.6f);

                        }
                    } else {
                        // With no breakdown, only the after-tax text is filled. Its visibility is
                        // left to updateBoostViews.
                        double possibleWinAfterTax = StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax()) ? numberFormat.parse(draveNor.getPossibleWinAfterTax()).doubleValue() : 0;
                        tvWinAfterTax.setText(currency + " " + e_2.Z(possibleWinAfterTax));
                    }
                }

                // The date is set outside the currency check, so it appears even when the amounts
                // are skipped.
                tvDate.setText(RxUtils.formatDate(RxUtils.toDate(draveNor.getTimestamp())));

                // Active or lost bets label winnings as a possible amount, the payout wording
                // applying in excise markets with excise tax. The won, half-lost and refunded
                // branches below overwrite this label.
                if (draveNor.getBetStatus().contains("active") || draveNor.getResult().equals("lose")) {
                    if (AppConfig.isExciseTaxMarket() && exciseTax > 0) {
                        tvWinningsLabel.setText(context.getString(R.string.label_possible_payout_lw));
                    } else {
                        tvWinningsLabel.setText(possibleWinText);
                    }
                }

                // The badge follows a priority: active status first, then a result containing win,
                // lose or refund. A result matching none of these leaves the badge as the layout
                // or an earlier bind left it.
                if (draveNor.getBetStatus().contains("active")) {

                    tvState.setText(draveNor.getBetStatus().toUpperCase());
                    tvState.setBackground(activeBG);

                    boolean fromJackpot = draveNor.getTypeBet().equalsIgnoreCase("JP") ||
                            draveNor.getTypeBet().equalsIgnoreCase("MJP");

                    // Boost shows only when the multiplier exceeds 1. Active JP and MJP bets pass
                    // true as the second argument, which hides the after-tax row unless boosted
                    // outside excise markets.
                    updateBoostViews(draveNor.getMultiplier() > 1 || showBoostView, fromJackpot,
                            draveNor.getMultiplier(), possibleWinLabel, draveNor);

                } else if (draveNor.getResult().contains("win")) {

                    // Results containing "half win" get the half-won text, and any other result
                    // containing "win" counts as won.
                    if (draveNor.getResult().contains("half win"))
                        tvState.setText(R.string.half_won_state);
                    else
                        tvState.setText(R.string.won_state);
                    tvState.setBackground(wonBG);

                    // Won bets pass false for the jackpot-or-cancelled flag, so the after-tax row
                    // can show when the config allows it.
                    updateBoostViews(draveNor.getMultiplier() > 1 || showBoostView, false,
                            draveNor.getMultiplier(), possibleWinLabel, draveNor);

                    if (AppConfig.isExciseTaxMarket() && exciseTax > 0) {
                        tvWinningsLabel.setText(context.getString(R.string.label_payout_lw));
                    } else {
                        tvWinningsLabel.setText(winningsText + ":");
                    }
                } else if (draveNor.getResult().contains("lose")) {

                    // Half losses label winnings as payout in excise markets with excise tax, as a
                    // possible win in other excise markets, and as winnings elsewhere. A result of
                    // exactly "lose" keeps the possible-win label set above.
                    if (draveNor.getResult().contains("half lose")) {
                        if (AppConfig.isExciseTaxMarket() && exciseTax > 0) {
                            tvWinningsLabel.setText(context.getString(R.string.label_payout_lw));
                        } else {
                            if (AppConfig.isExciseTaxMarket()) {
                                tvWinningsLabel.setText(possibleWinText);
                            } else {
                                tvWinningsLabel.setText(winningsText + ":");
                            }
                        }
                        tvState.setText(R.string.half_lost_state);
                    } else {
                        tvState.setText(R.string.lost_state);
                    }

                    tvState.setBackground(lostBG);

                    //we force boost to be false
                    updateBoostViews(false, true, draveNor.getMultiplier(), possibleWinLabel, draveNor);

                } else if (draveNor.getResult().contains("refund")) {
                    tvState.setText(R.string.refund_state);
                    tvState.setBackground(refundedBG);

                    //we force boost to be false
                    updateBoostViews(false, true, draveNor.getMultiplier(), possibleWinLabel, draveNor);

                    // In excise markets with tax, an early-cancelled refund moves the winnings row
                    // below the win label and labels it refunded. Other refunds there are labelled
                    // as payout, and outside that case the label is refunded.
                    if (AppConfig.isExciseTaxMarket() && (exciseTax > 0 || taxAmount > 0)) {
                        if (betEarlyCanceled) {
                            //anchor view
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvWinningsLabel.getLayoutParams();
                            params.addRule(RelativeLayout.BELOW, R.id.tv_win_label);
                            tvWinningsLabel.setLayoutParams(params);

                            //bottom view
                            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvWinnings.getLayoutParams();
                            params1.addRule(RelativeLayout.BELOW, R.id.tv_win_label);
                            tvWinnings.setLayoutParams(params1);

                            tvWinningsLabel.setText(refundedText + ":");
                        } else {

                            tvWinningsLabel.setText(context.getString(R.string.label_payout_lw));
                        }
                    } else {

                        tvWinningsLabel.setText(refundedText + ":");
                    }
                }
            } catch (ParseException e) {

                // A parse failure is only logged. Views set before it keep their new values, the
                // rest keep older ones, and binding continues with the cash-out row.
                f_2.b(e.toString() + " -- " + e.getMessage());
            }

            // A cashed-out bet keeps its other views; the badge says it was cashed out.
            if ("cashed_out".equals(draveNor.getStatus())) {
                // Checked against getStatus rather than getBetStatus, and applied after the state
                // logic, so it overrides whatever badge was set there.
                tvState.setText(R.string.cashed_out_state);
                tvState.setBackground(refundedBG);
            }
            // The button shows whenever the bet offers cash-out. Its text and listener come from
            // adapter-wide fields, so one active offer applies to whichever header binds.
            tvCashOut.setVisibility(draveNor.isCashOutAvailable() ? View.VISIBLE : View.GONE);
            tvCashOut.setText(cashOutActive
                    ? context.getString(R.string.cash_out_take_offer, currency, cashOutOffer, cashOutExpireSeconds)
                    : context.getString(R.string.cash_out));
            tvCashOut.setOnClickListener(cashOutClickListener);

        }

        //Boost related
        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        public final void updateBoostViews(boolean showBoostView, boolean fromJPOrCanceledBet,
                                      int multiplier,
                                      int possibleWinLabel, DraveNor draveNor) {

            // The multiplier text has a trailing space, so a multiplier of 3 reads "x3 ". The text
            // is set even while the boost views are hidden.
            tvBoostLabel.setVisibility(showBoostView ? View.VISIBLE : View.GONE);
            tvMultiplier.setVisibility(showBoostView ? View.VISIBLE : View.GONE);
            imgLighting.setVisibility(showBoostView ? View.VISIBLE : View.GONE);
            tvMultiplier.setText(String.format("x%d%s", multiplier, " "));

            // While boosted, the label is boosted_possible_win when the multiplier exceeds 1 in
            // markets that hide game ids or show boosted possible wins, and
            // boosted_winning_after_tax_label otherwise. When no boost shows, the caller's
            // possibleWinLabel is used.
            int possibleWinAfterBoostLabel = (AppConfig.isGameIdHidden() || AppConfig.isBoostedPossibleWinMarket()) &&
                    draveNor.getMultiplier() > 1 ?
                    R.string.boosted_possible_win : R.string.boosted_winning_after_tax_label;
            tvWinAfterTaxLabel.setText(
                    showBoostView ? possibleWinAfterBoostLabel : possibleWinLabel
            );

            // The after-tax row shows when boosted outside excise markets, or when the config
            // shows it and the caller did not flag a jackpot, lost or refunded bet. For example, a
            // won bet with the config flag shows it even without a boost.
            tvWinAfterTaxLabel.setVisibility((!AppConfig.isExciseTaxMarket() && showBoostView) ||
                    (AppConfig.isWinAfterTaxShown() && !fromJPOrCanceledBet) ?
                    View.VISIBLE : View.GONE);

            tvWinAfterTax.setVisibility((!AppConfig.isExciseTaxMarket() && showBoostView) ||
                    (AppConfig.isWinAfterTaxShown() && !fromJPOrCanceledBet) ?
                    View.VISIBLE : View.GONE);

            // Boosted or lost bets outside excise markets get the regular font on the winnings
            // label and value, without the 60% alpha that bindHistory applies in its other branch.
            if ((showBoostView || draveNor.getResult().equals("lose")) &&
                    !AppConfig.isExciseTaxMarket()) {
                tvWinningsLabel.setTypeface(typeface);
                tvWinnings.setTypeface(typeface);
            }

        }

        /**
         * Adds BELOW rules to the views' existing params: withholding under the win value,
         * winnings under the tax value, and boost label and multiplier under the winnings label.
         * Rules are only added here, never removed.
         */
        public final void applyTaxLayoutRules() {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvTaxLabel.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, R.id.tv_win);

            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) tvTax.getLayoutParams();
            lp1.addRule(RelativeLayout.BELOW, R.id.tv_win);

            RelativeLayout.LayoutParams lpWin = (RelativeLayout.LayoutParams) tvWinningsLabel.getLayoutParams();
            lpWin.addRule(RelativeLayout.BELOW, R.id.tv_tax);

            RelativeLayout.LayoutParams lpWinner = (RelativeLayout.LayoutParams) tvWinnings.getLayoutParams();
            lpWinner.addRule(RelativeLayout.BELOW, R.id.tv_tax);

            RelativeLayout.LayoutParams lpBoost = (RelativeLayout.LayoutParams) tvBoostLabel.getLayoutParams();
            lpBoost.addRule(RelativeLayout.BELOW, R.id.tv_winnings_label);

            RelativeLayout.LayoutParams lpMP = (RelativeLayout.LayoutParams) tvMultiplier.getLayoutParams();
            lpMP.addRule(RelativeLayout.BELOW, R.id.tv_winnings_label);

        }
    }

}
