/*
 * Feeds the bet history RecyclerView from the base adapter's items list, using layout ids as view
 * types so that getItemViewType, onCreateViewHolder and onBindViewHolder agree on which holder
 * each row gets. ItemViewHolder.bind turns one bet into an amount, a label, a state badge, a boost
 * marker and a description, choosing among many status, result, bet-type and tax cases; its views
 * and resources are filled in by its ViewBinding class. Both holders act on clicks through
 * navigator, cast to SportsHistoryFragment: a card opens a details fragment for its bet, and the
 * reset row removes itself and makes the fragment reload from the first page.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.za.R;

import xd.AppConfig;
import app.dravenor.screens.LoadingView;
import app.dravenor.screens.SportsHistoryFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import app.client.core.common.utils.RxUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import app.client.core.common.utils.ThemeHelper;
import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;

import k.b.j0;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Adapter for the bet history list. Each row is one of three kinds: a bet card for a DraveNor
 * item, a reset-filter row for a String item, or a trailing loading row.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorAdapter extends BaseRViewAdapter {

    /**
     * Prefix for every money text built in bind; when it is null, bind sets no amount text at all.
     * With the empty default a formatted amount starts with a space.
     */
    public String currency = "";
    /**
     * Parser for the amounts of settled bets in bind. It is not assigned in this class; the
     * active-bet amounts use a separate Locale.UK instance created in bind.
     */
    public NumberFormat numberFormat;

    /**
     * Both click handlers cast this to SportsHistoryFragment, so it has to hold that fragment for
     * clicks to work.
     */
    public LoadingView navigator;

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_dravenor_card;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_items;
    }

    /**
     * The loading row is chosen only while isLoading is set and only for the last position;
     * otherwise a String item gets the reset-filter row and any other item a bet card.
     */
    @Override
    public int getItemViewType(int i) {
        return isLoading && i == getItemCount() - 1?
                LOADING_LAYOUT : items.get(i) instanceof String?
                R.layout.adapter_reset_filter :
                R.layout.adapter_dravenor_card;
    }

    /**
     * Only bet cards take data from their item; the reset-filter and loading rows show fixed
     * content, so nothing is bound to them here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainViewHolder viewHolder = (MainViewHolder) holder;
        if (viewHolder.getItemViewType() ==
                R.layout.adapter_dravenor_card) {
            ((ItemViewHolder) viewHolder).bind((DraveNor) items.get(position));
        }
        if (viewHolder.getItemViewType() ==
                R.layout.adapter_reset_filter) {
            ClearFilterViewHolder holderFilter = (ClearFilterViewHolder) viewHolder;
        }
    }

    /**
     * Because view types are layout ids, each branch inflates the view type itself; a type outside
     * the three known ones throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainViewHolder holder;
        if (viewType == R.layout.adapter_dravenor_card) {
            holder = new ItemViewHolder(inflater.inflate(viewType, parent, false));
        } else if (viewType == LOADING_LAYOUT) {
            holder = new LoadingViewHolder(inflater.inflate(viewType, parent, false));
        } else if (viewType == R.layout.adapter_reset_filter) {
            holder = new ClearFilterViewHolder(
                    inflater.inflate(viewType, parent, false));
        } else  {
            throw unknownViewTypeException();
        }

        return holder;
    }

    /**
     * Shows one bet. Its views, colours, drawables and strings are assigned by the ViewBinding
     * class before bind is called.
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title) public TextView tvId;
        @BindView(R.id.tv_winnings) public TextView tvWinnings;
        @BindView(R.id.tv_possible_winnings) public TextView tvPossibleWinnings;
        @BindView(R.id.tv_boost_label) public TextView tvBoostLabel;
        @BindView(R.id.tv_multiplier) public TextView tvMultiplier;
        @BindView(R.id.img_lighting) public ImageView imgLighting;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_description) public TextView tvDescription;
        @BindView(R.id.tv_state) public TextView tvState;
        @BindView(R.id.ll_multibet) public LinearLayout llMultibet;
        @BindColor(R.color.balance_color) public int balanceColor;
        /**
         * Drawables
         */
        @BindDrawable(R.drawable.bg_bh_state_active)
        public Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won) public Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded)
        public Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost) public Drawable lostBG;
        /**
         * Strings
         */
        @BindString(R.string.winnings) public String winningsText;
        @BindString(R.string.label_refunded) public String refundedText;
        @BindString(R.string.possible_win_amount) public String possibleWinText;
        @BindString(R.string.label_possible_payout_lw) public String possiblePayoutText;
        @BindString(R.string.label_payout_lw) public String payoutText;
        /**
         * The last bound bet, read by multiBetClick when the card is tapped.
         */
        public DraveNor bet;

        public ItemViewHolder(View view) {
            super(view);
        }

        @SuppressLint("SetTextI18n")
        public void bind(DraveNor bet) {
            // The bet is stored before the null check, so a tap on a card bound to null passes
            // null on. A null item returns here and leaves the views as they were.
            this.bet = bet;
            if (bet == null)
                return;

            // Matches substrings, so any status containing "canceled", "cancelled" or "voided"
            // counts; for example "cancelled_by_user" gives true.
            boolean canceledBet = bet.getBetStatus().contains("canceled") || bet
                    .getBetStatus()
                    .contains("cancelled") || bet.getBetStatus().contains(
                    "voided");

            // A tax applies only when the app-wide switch is on and the bet carries a positive
            // percentage; a bet with 0% excise tax counts as untaxed even with taxes enabled.
            boolean isExciseTax = AppConfig.isTaxEnabled() &&
                    bet.getExciseTaxPercentage() > 0;

            boolean isWithholdingTax = AppConfig.isTaxEnabled() &&
                    bet.getWithholdingTaxPercentage() > 0;

            // Every amount text is set inside this block, so a null currency leaves all of them
            // unchanged.
            if (currency != null) {
                // The UK locale reads comma grouping and a dot decimal, so "1,250.50" parses to
                // 1250.5.
                NumberFormat numberFormat1 = NumberFormat.getInstance(Locale.UK);
                // These defaults remain when a parse fails, which keeps the active row from
                // showing a possible-win amount taken from bad data.
                BigDecimal possibleWinAfterTax = BigDecimal.ZERO;
                double exciseTax = 0;

                double betAmount = 0;
                try {
                    // An empty excise tax string yields 0 without parsing; exciseTax later decides
                    // which amount settled bets show.
                    exciseTax = StringUtils.isNotEmpty(bet.getExciseTax())
                            ?
                            numberFormat1.parse(bet.getExciseTax()).doubleValue()
                            : 0;
                    // With excise tax and a non-empty after-tax value, that value is shown;
                    // otherwise the pre-tax possible win. For example, 10% excise with "900" after
                    // tax and "1,000" before gives "900".
                    String possibleWin = isExciseTax
                            && StringUtils.isNotEmpty(bet.getPossibleWinAfterTax())
                            ?
                            bet.getPossibleWinAfterTax()
                            :
                            bet.getPossibleWin();

                    // The parsed Number goes through its string form, so a whole value such as
                    // 1250 becomes BigDecimal 1250 and 1250.5 stays 1250.5.
                    possibleWinAfterTax = new BigDecimal(
                            numberFormat1.parse(possibleWin).
                                    toString());

                    double winAfterTax = numberFormat1.parse(
                            (isExciseTax || isWithholdingTax)
                                    && StringUtils
                                    .isNotEmpty(bet.getPossibleWinAfterTax()) ?
                                    bet.getPossibleWinAfterTax()
                                    :
                                    bet.getWinAmount())
                            .doubleValue();

                    // Parsed last, so a failure in any earlier parse leaves betAmount at 0. The
                    // JP/MJP fallback below parses the stake itself.
                    betAmount = numberFormat1.parse(bet.getBetAmount())
                            .doubleValue();
                } catch (ParseException ex) {
                    // Parse failures are only logged; the values parsed before the failure keep
                    // their results, and the rest keep their zero defaults.
                    TLog.d("DraveNorAdapter ParseException ex=" + ex.getMessage());
                }

                // A ParseException here stops the remaining text setup of the branch, including
                // the visibility switch at its end.
                try {
                    // Active bets show tvPossibleWinnings in bold with the won colour and hide
                    // tvWinnings; the amount is written only when the possible win is nonzero.
                    if (bet.getBetStatus().contains("active")) {
                        // Active bets show the possible winnings instead of the winnings
                        if (possibleWinAfterTax.compareTo(BigDecimal.ZERO) != 0)
                            tvPossibleWinnings.setText(String.format("%s %s",
                                    currency, MoneyUtils.possibleWinFormatter(
                                            possibleWinAfterTax)));
                        if (bet.getBetStatus().contains("active")) {
                            tvPossibleWinnings.setTypeface(null, Typeface.BOLD);
                            tvPossibleWinnings.setTextColor(ThemeHelper.getThemeColor(
                                    context,
                                    R.attr.won_amount));
                        }
                        // For jackpot types the amount is replaced by the uppercase jackpot or
                        // mega-jackpot label.
                        if (bet.getTypeBet().equalsIgnoreCase("JP")) {
                            tvPossibleWinnings.setText(context.getString(R.string
                                    .label_kind_bet_jp).toUpperCase());
                        } else if (bet.getTypeBet().equalsIgnoreCase("MJP")) {
                            tvPossibleWinnings.setText(context.getString(R.string
                                    .label_kind_bet_mjp).toUpperCase());
                        }
                        tvPossibleWinnings.setVisibility(View.VISIBLE);
                        tvWinnings.setVisibility(View.GONE);
                    } else {
                        //show tvWinnings
                        if (!canceledBet) {
                            // Settled jackpot bets: with tax on, a non-empty after-tax value and
                            // positive excise, the after-tax amount is shown. Otherwise a result
                            // other than "win" or "lose" shows the stake, and win or lose shows
                            // the shareable possible win.
                            if (bet.getTypeBet().equalsIgnoreCase("JP") ||
                                    bet.getTypeBet().equalsIgnoreCase("MJP")) {
                                // This test uses the parsed excise amount, not the percentage, so
                                // a bet with a percentage but an empty excise string fails it.
                                if (AppConfig.isTaxEnabled() && !bet.getPossibleWinAfterTax().equals("") && exciseTax > 0 ) {
                                    tvWinnings.setText(String.format("%s %s", currency,
                                    MoneyUtils.possibleWinFormatter(new BigDecimal(
                                            numberFormat.parse(bet.getPossibleWinAfterTax()).toString())))
                                    );
                                } else  {
                                    tvWinnings.setText(currency + " " +
                                            (!bet.getResult().equals("win") && !bet.getResult().equals("lose")
                                                    ? MoneyUtils.getMoneyFormat(numberFormat.parse(bet.getBetAmount()).doubleValue())
                                                    : MoneyUtils.possibleWinFormatter(
                                                    new BigDecimal(
                                                            numberFormat.parse(
                                                                    bet.getPossibleWinShareable()).toString()))));
                                }
                            } else {

                                // Other settled types follow the same tax rule first, then a lost
                                // bet shows the shareable possible win for the listed types or a
                                // dash, and any other result shows the win amount.
                                if (AppConfig.isTaxEnabled() && !bet.getPossibleWinAfterTax().equals("") && exciseTax > 0) {
                                    tvWinnings.setText(String.format("%s %s", currency,
                                            MoneyUtils.possibleWinFormatter(new BigDecimal(
                                                    numberFormat.parse(bet.getPossibleWinAfterTax()).toString())))
                                    );

                                } else if (bet.getResult().equals(
                                        "lose")) {
                                    if (bet.getTypeBet().equalsIgnoreCase("JP") || bet.getTypeBet().equalsIgnoreCase("MJP")
                                            || bet.getTypeBet().equalsIgnoreCase("SB") || bet.getTypeBet().equalsIgnoreCase("MB")
                                            || bet.getTypeBet().equalsIgnoreCase("LSB") || bet.getTypeBet().equalsIgnoreCase("LMB")) {
                                        tvWinnings.setText(String.format("%s %s", currency,
                                                MoneyUtils.getMoneyFormat(numberFormat.parse(bet.getPossibleWinShareable()).doubleValue())));
                                    } else {
                                        tvWinnings.setText(
                                                " – "
                                        );
                                    }
                                } else {
                                    tvWinnings.setText(String.format("%s %s", currency,
                                            MoneyUtils.possibleWinFormatter(new BigDecimal(
                                                    numberFormat.parse(bet.getWinAmount()).toString())))
                                    );
                                }
                            }
                        } else if (!bet.getResult().contains("refund") && !bet.getResult().contains("canceled") && !bet.getResult().contains("cancelled")) {
                            // Canceled bets whose result mentions no refund or cancellation get an
                            // empty amount; all of the following branches cover refunded or
                            // cancelled results only.
                            tvWinnings.setText("");
                        } else if (AppConfig.isTaxEnabled() && !bet.getPossibleWinAfterTax().equals("") && exciseTax > 0) {
                            // With tax on, a non-empty after-tax value and positive excise, a
                            // refunded or cancelled bet shows the after-tax amount before any
                            // status check.
                            tvWinnings.setText(String.format("%s %s", currency,
                                    MoneyUtils.possibleWinFormatter(new BigDecimal(
                                            numberFormat.parse(bet.getPossibleWinAfterTax()).toString())))
                            );

                        } else if ((bet.getBetStatus().contains("canceled") || bet.getBetStatus().contains("cancelled"))
                                && !bet.getPossibleWinAfterTax().equals("")) {
                            // Matches a status containing "canceled" or "cancelled" but not one
                            // that only says "voided", which falls through to the checks below.
                            tvWinnings.setText(String.format("%s %s", currency, MoneyUtils.getMoneyFormat(numberFormat.parse(bet.getPossibleWinAfterTax()).doubleValue())));
                        } else if (!bet.getPossibleWin().equals("") && !bet.getResult().equals("lose")) {

                            // Exact comparisons here, unlike the substring checks above: a jackpot
                            // bet with status "canceled" (single l) passes this test and shows its
                            // possible win.
                            if ((bet.getTypeBet().equalsIgnoreCase("JP") || bet.getTypeBet().equalsIgnoreCase("MJP")) && !bet.getBetStatus().equals("refund") && !bet.getBetStatus().equals("voided") && !bet.getBetStatus().equals("cancelled")) {
                                tvWinnings.setText(String.format("%s %s", currency, MoneyUtils.getMoneyFormat(numberFormat.parse(bet.getPossibleWin()).doubleValue())));
                            } else if (((bet.getTypeBet().equalsIgnoreCase("JP") || bet.getTypeBet().equalsIgnoreCase("MJP")) && bet.getBetStatus().equals("refund")) || bet.getBetStatus().equals("voided") || bet.getBetStatus().equals("cancelled")) {
                                // Refunded jackpot bets and voided or cancelled bets of any type
                                // show the stake that was returned.
                                tvWinnings.setText(String.format("%s %s", currency, MoneyUtils.getMoneyFormat(numberFormat.parse(bet.getBetAmount()).doubleValue())));
                            } else {
                                // Only the exact string "0" counts as no win, so "0.00" would
                                // still be formatted and shown.
                                if (!bet.getWinAmount().equals("0")) {
                                    tvWinnings.setText(String.format("%s %s", currency,
                                            MoneyUtils.getMoneyFormat(numberFormat.parse(bet.getWinAmount()).doubleValue())));
                                } else {
                                    tvWinnings.setText("");
                                }
                            }

                        } else {
                            // A cancelled bet with no possible win, or with a "lose" result, shows
                            // a dash.
                            tvWinnings.setText(" – ");
                        }
                        // Settled rows always end with tvWinnings visible and tvPossibleWinnings
                        // hidden, unless a parse failure skipped these lines.
                        tvPossibleWinnings.setVisibility(View.GONE);
                        tvWinnings.setVisibility(View.VISIBLE);
                    }
                } catch (ParseException e) {
                    TLog.e("DraveNorAdapter currency + SPACE + getMoneyFormat(numberFormat.parse" + e.toString());
                }
            }

            // The date is set even when currency is null or amount parsing failed.
            tvDate.setText(
                    RxUtils.formatDate(RxUtils.toDate(bet.getTimestamp())));

            // The colour and bold font are reset on every bind because a recycled row may still
            // carry the regular font and not-won colour set by an earlier lost bet.
            tvWinnings.setTextColor(ThemeHelper.getThemeColor(context,
                    R.attr.won_amount));
            tvWinnings.setTypeface(
                    ResourcesCompat.getFont(context, R.font.roboto_bold));


            // The first matching case sets the label, the state badge and the boost marker. Active
            // is tested on the bet status, the next cases on the result, and cashed out on
            // getStatus; the exact "win" test comes before the "half win" substring test.
            if (bet.getBetStatus().contains("active")) {
                // Active bets switch to the payout wording only for excise tax, whereas settled
                // cases switch for either tax.
                tvId.setText(String.valueOf((isExciseTax ? possiblePayoutText : possibleWinText) + ":"));
                tvState.setText(context.getText(R.string.active_state));
                tvState.setBackground(activeBG);
                tvWinnings.setTextColor(ThemeHelper.getThemeColor(context, R.attr.won_amount));
                // The boost marker appears only for a multiplier above 1; for example, 2 shows "x2
                // ".
                updateMultiplier(bet.getMultiplier() > 1, bet.getMultiplier());

            } else if (bet.getResult().equals("win")) {
                // Won bets use the balance colour in place of the won colour set above.
                tvState.setText(R.string.won_state);
                tvState.setBackground(wonBG);
                tvWinnings.setTextColor(balanceColor);
                tvId.setText(String.valueOf((isExciseTax || isWithholdingTax ? payoutText : winningsText) + ":"));
                updateMultiplier(bet.getMultiplier() > 1, bet.getMultiplier());

            } else if (bet.getResult().equals("lose")) {
                // Lost bets force the amount view visible and the boost marker hidden, and switch
                // to the not-won colour in the regular font.
                tvState.setText(R.string.lost_state);
                tvState.setBackground(lostBG);
                tvId.setText(String.valueOf((isExciseTax || isWithholdingTax ? possiblePayoutText : possibleWinText) + ":"));
                tvPossibleWinnings.setVisibility(View.GONE);
                tvWinnings.setVisibility(View.VISIBLE);
                updateMultiplier(false, bet.getMultiplier());
                tvWinnings.setTextColor(ThemeHelper.getThemeColor(context, R.attr.not_won_amount_label));
                tvWinnings.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                // Any bet type containing "Jackpot" overrides the amount computed above with a
                // dash.
                if (bet.getTypeBet().contains("Jackpot")) {
                    tvWinnings.setText(" – ");
                }
            } else if (bet.getResult().contains("refund") || bet.getResult().contains("canceled") || bet.getResult().contains("cancelled")) {
                // Canceled bets always get the refunded label; other refunds get the payout label
                // only when a tax applies.
                tvId.setText(String.valueOf((!canceledBet && (isExciseTax || isWithholdingTax) ? payoutText : refundedText) + ":"));
                tvState.setText(R.string.refund_state);
                tvState.setBackground(refundedBG);
                tvWinnings.setTextColor(ThemeHelper.getThemeColor(context, R.attr.won_amount));
                updateMultiplier(false, bet.getMultiplier());

            } else if (bet.getResult().contains("half win")){
                tvId.setText(String.valueOf((isExciseTax || isWithholdingTax ? payoutText : winningsText) + ":"));
                tvState.setText(R.string.half_won_state);
                tvState.setBackground(wonBG);
                tvWinnings.setTextColor(balanceColor);
                updateMultiplier(bet.getMultiplier() > 1, bet.getMultiplier());
                
            } else if (bet.getResult().contains("half lose")){
                tvId.setText(String.valueOf((isExciseTax || isWithholdingTax ? payoutText : winningsText) + ":"));
                tvState.setText(R.string.half_lost_state);
                tvState.setBackground(lostBG);
                tvWinnings.setTextColor(ThemeHelper.getThemeColor(context,
                        R.attr.won_amount));
                // Half-lost bets hide the boost marker and pass 0, so the hidden text reads "x0 ".
                updateMultiplier(false, 0);
            } else if ("cashed_out".equals(bet.getStatus())) {
                // Cashed-out bets always use the plain winnings label, whatever the tax settings,
                // and reuse the refunded badge.
                tvId.setText(winningsText + ":");
                tvState.setText(R.string.cashed_out_state);
                tvState.setBackground(refundedBG);
                updateMultiplier(false, bet.getMultiplier());
            }

            // && binds tighter than ||, so any type containing "MB" (including "LMB") takes this
            // branch whatever its description, while "BetGames bet" also needs a description
            // containing "-".
            if (bet.getTypeBet().contains("MB") ||
                    bet.getTypeBet()
                            .contains("BetGames bet") && StringUtils.isNotEmpty(bet.getDescription()) && bet.getDescription().contains("-")) {
                String desc = "";
                llMultibet.setVisibility(View.VISIBLE);
                if (StringUtils.isNotEmpty(bet.getDescription())) {
                    // The text after the first dash is used, so "Multi-5" gives "(5)"; a
                    // description with no dash is used whole, and an empty description leaves desc
                    // empty.
                    String[] desArr = bet.getDescription().split("-");
                    String part = desArr.length > 1 ? desArr[1] : desArr[0];
                    desc = bet.getTypeBet().contains("BetGames bet") ? context.getString(R.string.label_betgames) + " (" + part + ")" : context.getString(R.string.label_multi_bet) + " (" + part + ")";
                }
                tvDescription.setText(desc);
            } else {
                llMultibet.setVisibility(View.GONE);
                tvDescription.setText(bet.getDescription());
            }
        }

        /**
         * The multiplier text is written even when the marker is hidden, in the form "x" + number
         * + space, for example 3 gives "x3 ".
         */
        @SuppressLint("DefaultLocale")
        public final void updateMultiplier(boolean display, int multiplier) {

            tvBoostLabel.setVisibility(display ? View.VISIBLE : View.GONE);
            tvMultiplier.setVisibility(display ? View.VISIBLE : View.GONE);
            imgLighting.setVisibility(display ? View.VISIBLE : View.GONE);
            tvMultiplier.setText(String.format("x%d%s", multiplier, " "));
        }

        // Opens the details screen of the bound bet
        @OnClick(R.id.ll_dravenor_card)
        void multiBetClick() {
            // The navigator fragment's push listener is cast to BaseNavActivity to reach its
            // FragmentNavigator; if that navigator is null, the tap opens nothing.
            FragmentPushListener navigationHost = ((SportsHistoryFragment) navigator).fragmentPushListener;
            Fragment fragment = new DraveNorDetailsFragment();
            Bundle bundle = new Bundle();
            // The bet, converted by j0.b, is passed as a Parcelable under the key "object".
            bundle.putParcelable("object", j0.b(bet));
            fragment.setArguments(bundle);
            FragmentNavigator fragmentNavigator = ((BaseNavActivity) navigationHost).navigator;
            if (fragmentNavigator != null) {
                fragmentNavigator.open(fragment);
            }
        }
    }

    /**
     * Holds only the click handler of the reset-filter row; it binds no data.
     */
    public class ClearFilterViewHolder extends BaseViewHolder {
        public ClearFilterViewHolder(View view) {
            super(view);
        }

        // Drops the reset-filter item and asks the screen to reset its filters
        @OnClick(R.id.ll_reset_filter)
        void multiBetClick() {
            // Removes the item at index 0, which relies on the reset-filter item being first, then
            // redraws the whole list before the fragment resets to the first page.
            items.remove(0);
            notifyDataSetChanged();
            ((SportsHistoryFragment) navigator).resetToFirstPage();
        }
    }
}
