/*
 * Backs a RecyclerView that shows one jackpot bet's details as a list of mixed rows. A DraveNor
 * item renders the header with stake, tax, winnings and state; a Jp2020HistoryResponse renders the
 * winning-combinations block and the picks count; every other item renders as a JackpotEvent card.
 * getItemViewType returns a layout id, onCreateViewHolder inflates that same id into the matching
 * holder, and onBindViewHolder casts the item by that id and fills the holder. Binding the header
 * also writes activeBet, which later card binds read to decide whether the last card shows its
 * bottom spacer, so that result depends on the header having been bound first.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.SubcategoryJp;
import com.evtario.sportpesa.za.R;

import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.client.core.common.utils.RxUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import app.client.core.common.utils.ThemeHelper;
import xd.AppConfig;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Switching on R.layout ids needs them to be compile-time constants; the annotation silences the
 * lint check that flags that use.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsJP2020Adapter
        extends BaseRViewAdapter {

    /**
     * Parses the header item's amount strings into doubles before MoneyUtils formats them; it must
     * be set before a header binds, since the money branches call parse on it.
     */
    public NumberFormat numberFormat;
    /**
     * currency prefixes every amount and, when null, makes the header skip its money block.
     * betStatus is read by every event card bind and must be non-null by then.
     */
    public String currency, betStatus;
    /**
     * Written by each header bind, true when that bet's status is exactly 'active', and read by
     * card binds to decide the bottom spacer.
     */
    public Boolean activeBet = false;

    @Override
    public int getLoadingLayoutRes() {
        return R.layout.adapter_dravenor_detail_jp2020_card;
    }

    /**
     * The view type comes from the item's class, not its position. DraveNor gives the header,
     * Jp2020HistoryResponse gives the combinations block, and any other item gives an event card,
     * which the bind later casts to JackpotEvent.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof DraveNor)
            return R.layout.adapter_bet_history_detail_header;
        if (items.get(position) instanceof Jp2020HistoryResponse)
            return R.layout.adapter_bet_history_detail_combinations;
        else return R.layout.adapter_dravenor_detail_jp2020_card;
    }

    /**
     * The view type is itself a layout id, so it is inflated directly. The three cases match the
     * three values getItemViewType can return, and any other id throws the base class's
     * unsupported-type exception.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder;

        switch (viewType) {

            case R.layout.adapter_dravenor_detail_jp2020_card:
                holder = new ItemViewHolder(
                        inflater.inflate(viewType, parent, false)
                );
                break;

            case R.layout.adapter_bet_history_detail_combinations:
                holder = new CombinationsViewHolder(
                        inflater.inflate(viewType, parent, false)
                );
                break;

            case R.layout.adapter_bet_history_detail_header:
                holder = new HeaderViewHolder(
                        inflater.inflate(viewType, parent, false)
                );
                break;

            default:
                throw createUnsupportedViewTypeException();
        }

        return holder;
    }

    /**
     * Dispatches on the holder's view type and casts the item at position to the class that
     * produced that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        BaseViewHolder holder = (BaseViewHolder) viewHolder;

        switch (holder.getItemViewType()) {

            case R.layout.adapter_dravenor_detail_jp2020_card:
                Integer positionFinal = position;
                ItemViewHolder h = (ItemViewHolder) holder;

                JackpotEvent item = (JackpotEvent) items.get(position);

                // A null item returns early and leaves the recycled card showing its previous
                // content.
                if (item == null) return;

                h.llEvent.setVisibility(View.VISIBLE);

                // The title joins the home and away names around a dash, e.g. 'A ‒ B'.
                h.tvTitle.setText(item.getCompetitorHome()
                        + " ‒ " + item.getCompetitorAway());

                // For a refunded bet the result line is empty; otherwise the score goes into the
                // label_result format string.
                String result = betStatus.equalsIgnoreCase("refund") ? "" :
                        context.getString(R.string.label_result, item.getScore());
                h.tvResult.setText(result);
                h.tvDate.setText(RxUtils.formatDate(item.getKickoffTime(), RxUtils.DATE_TIME_FORMAT));
                h.tvNumJackpot.setText(String.valueOf(item.getEventNumber()));

                StringBuilder sb = new StringBuilder();

                // Picks are joined in list order with ' ,' between neighbours and nothing after
                // the last, so ['Home','Draw'] gives 'Home ,Draw' and an empty list gives an empty
                // string.
                for (int i = 0; i < item.getUserPicks().size(); i++) {
                    sb.append(item.getUserPicks().get(i));
                    if (i < item.getUserPicks().size() - 1)
                        sb.append(" ,");
                }

                // A leading space goes before the joined picks as they are placed into the
                // label_pick format.
                h.tvPick.setText(context.getString(R.string.label_pick, " " + sb));

                // On the adapter's last row the connector to the next card is hidden, and the
                // bottom spacer is shown only when the header has left activeBet false. If
                // activeBet is true, the spacer keeps whatever visibility the recycled view had.
                // Every other row shows the connector and hides the spacer.
                if (positionFinal.equals(getItemCount() - 1)) {
                    h.vUnion.setVisibility(View.GONE);

                    if (!activeBet) h.vSpace.setVisibility(View.VISIBLE);
                } else {
                    h.vUnion.setVisibility(View.VISIBLE);
                    h.vSpace.setVisibility(View.GONE);
                }

                // The result pick is matched by substring against each outcome. An icon gets the
                // win drawable tinted with the loading_indicator color when its outcome appears,
                // and otherwise the lost drawable tinted with the theme's ic_lost_check color.
                String checks = item.getResultPick();

                for (int i = 0; i < 3; i++) {

                    h.imgCheck1.setImageResource(checks.contains("Home") ?
                            R.drawable.ic_win_check : R.drawable.ic_lost_check);
                    h.imgCheck2.setImageResource(checks.contains("Draw") ?
                            R.drawable.ic_win_check : R.drawable.ic_lost_check);
                    h.imgCheck3.setImageResource(checks.contains("Away") ?
                            R.drawable.ic_win_check : R.drawable.ic_lost_check);

                    h.imgCheck1.setColorFilter(checks.contains("Home") ?
                            ContextCompat.getColor(context, R.color.loading_indicator) :
                            ThemeHelper.getThemeColor(context, R.attr.ic_lost_check));

                    h.imgCheck2.setColorFilter(checks.contains("Draw") ?
                            ContextCompat.getColor(context, R.color.loading_indicator) :
                            ThemeHelper.getThemeColor(context, R.attr.ic_lost_check));

                    h.imgCheck3.setColorFilter(checks.contains("Away") ?
                            ContextCompat.getColor(context, R.color.loading_indicator) :
                            ThemeHelper.getThemeColor(context, R.attr.ic_lost_check));
                }

                // Icons appear only for outcomes the user picked, and only once betStatus equals
                // 'FINISHED' ignoring case. Example: picks Home and Draw with result Home on a
                // finished bet show a win icon first, a lost icon second, and hide the third.
                h.imgCheck1.setVisibility(item.getUserPicks().contains("Home") &&
                        betStatus.equalsIgnoreCase("FINISHED") ?
                        View.VISIBLE : View.GONE);
                h.imgCheck2.setVisibility(item.getUserPicks().contains("Draw") &&
                        betStatus.equalsIgnoreCase("FINISHED") ?
                        View.VISIBLE : View.GONE);
                h.imgCheck3.setVisibility(item.getUserPicks().contains("Away") &&
                        betStatus.equalsIgnoreCase("FINISHED") ?
                        View.VISIBLE : View.GONE);
                break;

            case R.layout.adapter_bet_history_detail_combinations:

                CombinationsViewHolder ch = (CombinationsViewHolder) holder;
                Jp2020HistoryResponse jp2020Response =
                        (Jp2020HistoryResponse) items.get(position);

                // A null item returns early with the previous contents still shown.
                if (jp2020Response == null)
                    return;

                // The six-line table is shown only for a '20/20' bet whose status is 'win'
                // ignoring case; every other bet hides it.
                if ("20/20".equals(jp2020Response.getBetType()) &&
                        jp2020Response.getBetStatus().equalsIgnoreCase("win")) {

                    ch.llCombinations.setVisibility(View.VISIBLE);
                    String bType = jp2020Response.getBetType();
                    // The part before the slash, minus 5, is the first line's correct-picks count.
                    // '20/20' gives 20 - 5 = 15, so with start post-incremented the six lines read
                    // 15/20, 16/20, up to 20/20.
                    String splitType = bType.split("/")[0];
                    int start = Integer.parseInt(splitType) - 5;

                    ch.tvComb1.setText(start++ + "/20");
                    // Lines run from the lowest tier up: line one takes subcategory 5, then 4, 3,
                    // 2 and 1, and line six takes the jackpot category.
                    SubcategoryJp subCat5 =
                            jp2020Response.getCategories().getSubCategory5();
                    // A missing category dims its line to half opacity and shows '-' for both the
                    // count and the amount instead of leaving old values.
                    ch.llComb1.setAlpha(subCat5 != null ? 1f : 0.5f);
                    ch.tvNumComb1.setText((subCat5 != null ? subCat5.getNumberOfCombinations() : "-") +
                            context.getString(R.string.combs_label));
                    ch.tvAmountComb1.setText(currency + " " +
                            (subCat5 != null ? subCat5.getAmount() : "-"));

                    ch.tvComb2.setText(start++ + "/20");
                    SubcategoryJp subCat4 =
                            jp2020Response.getCategories().getSubCategory4();
                    ch.llComb2.setAlpha(subCat4 != null ? 1f : 0.5f);
                    ch.tvNumComb2.setText((subCat4 != null ? subCat4.getNumberOfCombinations() : "-") +
                            context.getString(R.string.combs_label));
                    ch.tvAmountComb2.setText(currency + " " +
                            (subCat4 != null ? subCat4.getAmount() : "-"));

                    ch.tvComb3.setText(start++ + "/20");
                    SubcategoryJp subCat3 =
                            jp2020Response.getCategories().getSubCategory3();
                    ch.llComb3.setAlpha(subCat3 != null ? 1f : 0.5f);
                    ch.tvNumComb3.setText((subCat3 != null ? subCat3.getNumberOfCombinations() : "-") +
                            context.getString(R.string.combs_label));
                    ch.tvAmountComb3.setText(currency + " " +
                            (subCat3 != null ? subCat3.getAmount() : "-"));

                    ch.tvComb4.setText(start++ + "/20");
                    SubcategoryJp subCat2 =
                            jp2020Response.getCategories().getSubCategory2();
                    ch.llComb4.setAlpha(subCat2 != null ? 1f : 0.5f);
                    ch.tvNumComb4.setText((subCat2 != null ? subCat2.getNumberOfCombinations() : "-") +
                            context.getString(R.string.combs_label));
                    ch.tvAmountComb4.setText(currency + " " +
                            (subCat2 != null ? subCat2.getAmount() : "-"));

                    ch.tvComb5.setText(start++ + "/20");
                    SubcategoryJp subCat1 =
                            jp2020Response.getCategories().getSubCategory1();
                    ch.llComb5.setAlpha(subCat1 != null ? 1f : 0.5f);
                    ch.tvNumComb5.setText((subCat1 != null ? subCat1.getNumberOfCombinations() : "-") +
                            context.getString(R.string.combs_label));
                    ch.tvAmountComb5.setText(currency + " " +
                            (subCat1 != null ? subCat1.getAmount() : "-"));

                    ch.tvComb6.setText(start++ + "/20");
                    SubcategoryJp subCatJackpot =
                            jp2020Response.getCategories().getJackpot();
                    ch.llComb6.setAlpha(subCatJackpot != null ? 1f : 0.5f);
                    ch.tvNumComb6.setText((subCatJackpot != null ? subCatJackpot.getNumberOfCombinations() : "-") +
                            context.getString(R.string.combs_label));
                    ch.tvAmountComb6.setText(currency + " " +
                            (subCatJackpot != null ? subCatJackpot.getAmount() : "-"));

                } else {
                    ch.llCombinations.setVisibility(View.GONE);
                }

                // With winner games set, the label reads the picks text plus '(games/count)',
                // where count is items.size() minus 2; 14 items and 9 winner games give '(9/12)'.
                // Otherwise the label keeps its existing text.
                if (StringUtils.isNotEmpty(jp2020Response.getWinnerGames())) {
                    String itemCount = String.valueOf(items.size() - 2);
                    ch.tvYourPicksLbl.setText(context.getString(R.string.your_picks_label) +
                            " (" + jp2020Response.getWinnerGames() + "/" + itemCount + ")");
                }
                break;

            case R.layout.adapter_bet_history_detail_header:
                HeaderViewHolder hd = (HeaderViewHolder) holder;

                DraveNor draveNor = (DraveNor) items.get(position);

                // A null header returns early and leaves activeBet unchanged.
                if (draveNor == null) return;

                // Exact, case-sensitive match, unlike the contains checks used below for the state
                // chip.
                activeBet = draveNor.getBetStatus().equals("active");

                // The picks title is hidden, while the combinations and jackpot id fields and
                // their labels are shown.
                hd.tvPicksTitle.setVisibility(View.GONE);

                hd.tvAmount.setText(currency + " " + draveNor.getBetAmount());
                hd.tvCombinations.setText(draveNor.getCombinations());
                hd.tvCombinations.setVisibility(View.VISIBLE);
                hd.tvJpId.setText(draveNor.getShortId());
                hd.tvJpId.setVisibility(View.VISIBLE);
                hd.tvJpIdLabel.setVisibility(View.VISIBLE);
                hd.tvCombinationsLabel.setVisibility(View.VISIBLE);
                hd.tvBetID.setText(context.getString(R.string.label_id_multibet, draveNor.getSmsId()));

                // The whole money block, including tax, after-tax and the winnings figure, runs
                // only when currency is set; total odds are hidden here.
                if (currency != null) {
                    hd.tvTotalOddsLabel.setVisibility(View.GONE);
                    hd.tvTotalOdds.setVisibility(View.GONE);
                    // A ParseException from any numberFormat.parse is logged and stops the
                    // remaining money fields, while the date and state below are still set.
                    try {
                        double tax = 0D;
                        // Tax is parsed only when both stake and tax amount are non-empty,
                        // otherwise 0 is formatted; the tax row's visibility depends on the tax
                        // amount alone.
                        if (StringUtils.isNotEmpty(draveNor.getStake()) &&
                                StringUtils.isNotEmpty(draveNor.getTaxAmount()))
                            tax = numberFormat.parse(draveNor.getTaxAmount()).doubleValue();
                        hd.tvTax.setText(currency + " " + MoneyUtils.getMoneyFormat(tax));
                        hd.tvTax.setVisibility(StringUtils.isNotEmpty(draveNor.getTaxAmount()) ?
                                View.VISIBLE : View.GONE);
                        hd.tvTaxLabel.setVisibility(StringUtils.isNotEmpty(draveNor.getTaxAmount()) ?
                                View.VISIBLE : View.GONE);

                        // With withholding tax enabled in the app config, the tax label is
                        // rewritten to include the percentage.
                        if (AppConfig.isWithholdingTaxEnabled())
                            hd.tvTaxLabel.setText(context.getString(R.string.label_withholdingtax,
                                    draveNor.getWithholdingTaxPercentage()));

                        // Same pattern for the after-tax win: it is parsed only when both stake
                        // and the after-tax value are present, and shown only when the after-tax
                        // value is non-empty.
                        double winAfterTax = 0D;
                        if (StringUtils.isNotEmpty(draveNor.getStake()) &&
                                StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax()))
                            winAfterTax = numberFormat.parse(draveNor.getPossibleWinAfterTax()).doubleValue();
                        hd.tvWinAfterTax.setText(currency + " " + MoneyUtils.getMoneyFormat(winAfterTax));
                        hd.tvWinAfterTax.setVisibility((StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax()) ? View.VISIBLE : View.GONE));
                        hd.tvWinAfterTaxLabel.setVisibility((StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax()) ? View.VISIBLE : View.GONE));

                        // Winning results relabel the after-tax row with the after-tax text.
                        if (draveNor.getResult().contains("win"))
                            hd.tvWinAfterTaxLabel.setText(hd.winAfterTaxTxt);

                        // When an after-tax figure exists, the plain winnings row drops to regular
                        // weight and 0.6 alpha, leaving it less prominent; otherwise it is bold at
                        // 0.87.
                        hd.tvWinningsLabel.setTypeface(ResourcesCompat.getFont(context, StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax())
                                ? R.font.roboto_regular : R.font.roboto_bold));
                        hd.tvWinnings.setTypeface(ResourcesCompat.getFont(context, StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax())
                                ? R.font.roboto_regular : R.font.roboto_bold));
                        hd.tvWinningsLabel.setAlpha(StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax()) ? 0.6f : 0.87f);
                        hd.tvWinnings.setAlpha((StringUtils.isNotEmpty(draveNor.getPossibleWinAfterTax()) ? 0.6f : 0.87f));

                        // Active bets with a possible win and a result other than 'lose': JP and
                        // MJP show their kind label in upper case in place of an amount, and other
                        // types show the parsed possible win.
                        if (draveNor.getBetStatus().contains("active") &&
                                !draveNor.getPossibleWin().equals("") &&
                                !draveNor.getResult().equals("lose")) {

                            if (draveNor.getTypeBet().equalsIgnoreCase("JP")) {
                                hd.tvWinnings.setText(context.getString(R.string.label_kind_bet_jp).toUpperCase());

                            } else if (draveNor.getTypeBet().equalsIgnoreCase("MJP")) {
                                hd.tvWinnings.setText(context.getString(R.string.label_kind_bet_mjp).toUpperCase());

                            } else {
                                hd.tvWinnings.setText(currency + " " +
                                        MoneyUtils.getMoneyFormat(numberFormat.parse(draveNor.getPossibleWin()).doubleValue()));
                            }

                        } else {
                            // Every other case lands here: an empty possible win gives a dash, and
                            // otherwise the branches below pick the figure.
                            if (!draveNor.getPossibleWin().equals("")) {
                                if ((draveNor.getTypeBet().equalsIgnoreCase("JP") ||
                                        draveNor.getTypeBet().equalsIgnoreCase("MJP")) &&
                                        draveNor.getBetStatus().equals("refund") ||
                                        draveNor.getBetStatus().equals("voided") ||
                                        draveNor.getBetStatus().equals("cancelled")) {
                                    // Taken for a JP or MJP refund and for any voided or cancelled
                                    // bet; the bet amount is shown as the winnings figure.
                                    hd.tvWinnings.setText(currency + " " +
                                            MoneyUtils.getMoneyFormat(numberFormat.parse(draveNor.getBetAmount()).doubleValue()));

                                } else if ((!draveNor.getTypeBet().equalsIgnoreCase("JP") &&
                                        !draveNor.getTypeBet().equalsIgnoreCase("MJP")) ||
                                        draveNor.getBetStatus().equals("refund") ||
                                        draveNor.getBetStatus().equals("voided") ||
                                        draveNor.getBetStatus().equals("cancelled")) {

                                    // Reached by bets of any other type that are not voided or
                                    // cancelled, refunds included. The settled win amount is
                                    // shown, and a win amount of exactly '0' leaves the field
                                    // empty.
                                    if (!draveNor.getWinAmount().equals("0")) {
                                        hd.tvWinnings.setText(currency + " " + MoneyUtils.getMoneyFormat(
                                                numberFormat.parse(draveNor.getWinAmount()).doubleValue()));
                                    } else {
                                        hd.tvWinnings.setText("");
                                    }

                                } else {
                                    // Only JP and MJP bets that are not refunded, voided or
                                    // cancelled reach here, and they show the possible win.
                                    hd.tvWinnings.setText(currency + " " +
                                            MoneyUtils.getMoneyFormat(numberFormat.parse(draveNor.getPossibleWin()).doubleValue()));
                                }
                            } else {
                                hd.tvWinnings.setText(" – ");
                            }
                        }

                    } catch (ParseException e) {
                        TLog.d(e.toString());
                    }
                }

                // The timestamp string goes through Long.valueOf, which throws
                // NumberFormatException for non-numeric text; this line sits outside the
                // ParseException catch.
                hd.tvDate.setText(RxUtils.formatDate(RxUtils.toDate(Long.valueOf(draveNor.getTimestamp()))));

                // Active or lost bets get the possible-winnings label. The branches below override
                // it for wins and for 'half lose', which also contains 'lose'.
                if (draveNor.getBetStatus().contains("active") ||
                        draveNor.getResult().contains("lose")) {
                    hd.tvWinningsLabel.setText(hd.possibleWinningsText + ":");
                }

                // Active bets get the upper-cased status on the active background. Other bets are
                // matched on result by substring in the order win, lose, refund, with 'half win'
                // and 'half lose' tested inside those branches. A result matching none of them
                // leaves the chip as it was.
                if (draveNor.getBetStatus().contains("active")) {
                    hd.tvState.setText(draveNor.getBetStatus().toUpperCase());
                    hd.tvState.setBackground(hd.activeBG);

                } else {
                    if (draveNor.getResult().contains("win")) {

                        if (draveNor.getResult().contains("half win")) {
                            hd.tvState.setText(R.string.half_won_state);
                        } else {
                            hd.tvState.setText(R.string.won_state);
                        }

                        hd.tvState.setBackground(hd.wonBG);
                        hd.tvWinningsLabel.setText(hd.winningsText + ":");

                    } else if (draveNor.getResult().contains("lose")) {
                        // A lost result replaces any winnings figure set above with a dash.
                        hd.tvWinnings.setText(" ‒ ");

                        if (draveNor.getResult().contains("half lose")) {
                            // Half-lost bets use the winnings label, overriding the
                            // possible-winnings label set above.
                            hd.tvWinningsLabel.setText(hd.winningsText + ":");
                            hd.tvState.setText(R.string.half_lost_state);
                        } else {
                            hd.tvState.setText(R.string.lost_state);
                        }

                        hd.tvState.setBackground(hd.lostBG);

                    } else if (draveNor.getResult().contains("refund")) {
                        // Refunds relabel the winnings with the refunded text and use the refunded
                        // background.
                        hd.tvWinningsLabel.setText(hd.refundedTxt + ":");
                        hd.tvState.setText(R.string.refund_state);
                        hd.tvState.setBackground(hd.refundedBG);
                    }
                }
                break;
        }
    }

    @Override
    public int getLoadingTextRes() {
        return R.string.loading_more_items;
    }

    /**
     * Event card holder whose views carry the ids that the card ViewBinding looks up.
     */
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_num_jp)
        public TextView tvNumJackpot;

        @BindView(R.id.tv_result)
        public TextView tvResult;

        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_pick)
        public TextView tvPick;

        @BindView(R.id.v_union)
        public View vUnion;

        @BindView(R.id.v_space)
        public View vSpace;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.img_check1)
        public ImageView imgCheck1;

        @BindView(R.id.img_check2)
        public ImageView imgCheck2;

        @BindView(R.id.img_check3)
        public ImageView imgCheck3;

        @BindView(R.id.ll_event)
        public LinearLayout llEvent;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header holder; besides views, it carries the state backgrounds and label strings that the
     * header bind swaps in according to the result.
     */
    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_combinations)
        public TextView tvCombinations;

        @BindString(R.string.winnings)
        public String winningsText;

        @BindString(R.string.possible_winnings)
        public String possibleWinningsText;

        @BindString(R.string.winning_after_tax_lbl)
        public String winAfterTaxTxt;

        @BindString(R.string.label_refunded)
        public String refundedTxt;

        @BindView(R.id.tv_picks_title)
        public TextView tvPicksTitle;

        @BindView(R.id.tv_jp_id)
        public TextView tvJpId;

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

        @BindDrawable(R.drawable.bg_bh_state_active)
        public Drawable activeBG;

        @BindDrawable(R.drawable.bg_bh_state_won)
        public Drawable wonBG;

        @BindDrawable(R.drawable.bg_bh_state_refunded)
        public Drawable refundedBG;

        @BindDrawable(R.drawable.bg_bh_state_lost)
        public Drawable lostBG;

        @BindView(R.id.tv_state)
        public TextView tvState;

        @BindView(R.id.tv_tax)
        public TextView tvTax;

        @BindView(R.id.tv_tax_label)
        public TextView tvTaxLabel;

        @BindView(R.id.tv_jp_id_label)
        public TextView tvJpIdLabel;

        @BindView(R.id.tv_combinations_label)
        public TextView tvCombinationsLabel;

        @BindView(R.id.tv_win_after_tax)
        public TextView tvWinAfterTax;

        @BindView(R.id.tv_win_after_tax_label)
        public TextView tvWinAfterTaxLabel;

        @BindView(R.id.tv_total_odds_title)
        public TextView tvTotalOddsLabel;

        @BindView(R.id.tv_total_odds)
        public TextView tvTotalOdds;

        /**
         * ButterKnife.bind fills the views, drawables and strings from itemView, so every field is
         * set before the adapter binds this holder.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Combinations holder: six lines, each with a container, range label, combination count and
     * amount, plus the outer table container and the picks label.
     */
    public class CombinationsViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_winning_comb)
        public LinearLayout llCombinations;

        @BindView(R.id.ll_comb1)
        public LinearLayout llComb1;

        @BindView(R.id.ll_comb2)
        public LinearLayout llComb2;

        @BindView(R.id.ll_comb3)
        public LinearLayout llComb3;

        @BindView(R.id.ll_comb4)
        public LinearLayout llComb4;

        @BindView(R.id.ll_comb5)
        public LinearLayout llComb5;

        @BindView(R.id.ll_comb6)
        public LinearLayout llComb6;

        @BindView(R.id.tv_comb1)
        public TextView tvComb1;

        @BindView(R.id.tv_comb2)
        public TextView tvComb2;

        @BindView(R.id.tv_comb3)
        public TextView tvComb3;

        @BindView(R.id.tv_comb4)
        public TextView tvComb4;

        @BindView(R.id.tv_comb5)
        public TextView tvComb5;

        @BindView(R.id.tv_comb6)
        public TextView tvComb6;

        @BindView(R.id.tv_num_combs1)
        public TextView tvNumComb1;

        @BindView(R.id.tv_num_combs2)
        public TextView tvNumComb2;

        @BindView(R.id.tv_num_combs3)
        public TextView tvNumComb3;

        @BindView(R.id.tv_num_combs4)
        public TextView tvNumComb4;

        @BindView(R.id.tv_num_combs5)
        public TextView tvNumComb5;

        @BindView(R.id.tv_num_combs6)
        public TextView tvNumComb6;

        @BindView(R.id.tv_amount_comb1)
        public TextView tvAmountComb1;

        @BindView(R.id.tv_amount_comb2)
        public TextView tvAmountComb2;

        @BindView(R.id.tv_amount_comb3)
        public TextView tvAmountComb3;

        @BindView(R.id.tv_amount_comb4)
        public TextView tvAmountComb4;

        @BindView(R.id.tv_amount_comb5)
        public TextView tvAmountComb5;

        @BindView(R.id.tv_amount_comb6)
        public TextView tvAmountComb6;

        @BindView(R.id.tv_your_picks_lbl)
        public TextView tvYourPicksLbl;

        public CombinationsViewHolder(View itemView) {
            super(itemView);
            // Binding here fills all 26 view fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
