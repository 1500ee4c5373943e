/*
 * Builds and shows modal dialogs: a bet confirmation, a remove-all-bets prompt, two price
 * breakdowns and a jackpot prize list. Each show method creates a new Dialog on the stored
 * Context, gives it a transparent untitled window, inflates its layout at full width and wires its
 * buttons. User choices leave through listener fields that the overloaded setCallback methods fill
 * in, so the matching listener must be set before the dialog's buttons are tapped. Only the
 * jackpot dialog can be dismissed outside its buttons, and it re-renders its text when its
 * currency toggle changes.
 */
package com.evtario.sportpesa.utils.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackConfirm;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtn;
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtnGroup;

import java.math.BigDecimal;
import java.util.List;

public class CommonDialog {
    /**
     * Context each dialog is built on and resources are read from; the terms link also starts its
     * activity from it.
     */
    public Context ctx;
    /**
     * Receives only cancel events, from showDialogConfirmBet and showRemoveAllBetsDialog; both
     * check it for null, so it may stay unset.
     */
    public CallbackConfirm callback;
    /**
     * Told when the close button of showDialogPriceDetails is tapped; it is called without a null
     * check, so it must be set before that dialog is shown.
     */
    public CallbackBetPlaced callbackBetPlaced;
    /**
     * Receives the yes and no taps of showRemoveAllBetsDialog. It is called directly, so it must
     * be set before that dialog is shown.
     */
    public CallbackYesNo callbackYesNo;
    /**
     * Receives the confirm tap of showDialogConfirmBet. It is called directly, so it must be set
     * before that dialog is shown; the cancel button reports nothing.
     */
    public CallbackConfirmBet callbackConfirmBet;

    public CommonDialog(Context c) {
        this.ctx = c;
    }

    /**
     * Each setCallback overload stores into a different field, chosen at compile time by the
     * argument's static type; an argument whose type implements more than one of these interfaces
     * needs a cast to pick one.
     */
    public void setCallback(CallbackConfirm callback) {
        this.callback = callback;
    }

    /**
     * Shows a confirmation with a title and a description whose text comes from the layout; only
     * its visibility is set here. A tap on either button closes it, and only confirm is forwarded.
     */
    public void showDialogConfirmBet(String title,
                                     String cancel,
                                     String confirm,
                                     boolean showTitle,
                                     boolean showDesc) {
        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must run before setContentView, as the platform rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_bet);
        // Sizing is applied after the content is set, so the window spans the screen width and
        // takes the height of its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title))
                .setText(title);
        dialog.findViewById(R.id.tv_desc).setVisibility(showDesc ? View.VISIBLE : View.GONE);

        dialog.setOnCancelListener(dialog1 -> {
            if (callback != null)
                callback.dialogCancelled();
        });

        Button btnNo = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btnYes = (Button) dialog.findViewById(R.id.btn_confirm);
        btnNo.setText(cancel);
        btnYes.setText(confirm);

        // One listener serves both buttons and tells them apart by view id; either button
        // dismisses first, and cancel does nothing more.
        View.OnClickListener listener = view -> {
            dialog.dismiss();
            if(view.getId() == R.id.btn_confirm) {
                // Yes button clicked
                callbackConfirmBet.onConfirmClick();
            }

        };

        btnNo.setOnClickListener(listener);
        btnYes.setOnClickListener(listener);

        // With cancel disabled, back presses and outside touches do not close it, so the buttons
        // are the only way out.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Lists every jackpot prize as a name column and an amount column. Only when
     * CommonConfig.isIOM() is true does it add a currency toggle and a terms link, both hidden
     * unless showCurrencies is set; in other configurations the amounts always use mainCurrency.
     */
    public void showDialogJp2020Prices(List<JpPrize> prizesList, String mainCurrency, CurrencyExchangeRate exchangeRate, boolean showCurrencies) {

        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_jp2020_all_prizes);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvName = dialog.findViewById(R.id.tv_jp_name);
        TextView tvPrize = dialog.findViewById(R.id.tv_jp_money);

        if (CommonConfig.isIOM()) {
            SegmentedBtnGroup sg = dialog.findViewById(R.id.sg_group);
            SegmentedBtn btnMainCurrency = dialog.findViewById(R.id.btn_main_currency);
            SegmentedBtn btnAnotherCurrency = dialog.findViewById(R.id.btn_another_currency);

            // Without an exchange rate, the toggle keeps the labels from its layout.
            if (exchangeRate != null) {
                btnMainCurrency.setText(exchangeRate.getFromCurrency());
                btnAnotherCurrency.setText(exchangeRate.getToCurrency());
            }

            // Position 1 means the converted currency; the toggle starts there whenever it is
            // shown, which matches the showCurrencies value passed to the first render below.
            sg.setPosition(showCurrencies ? 1 : 0);
            sg.setVisibility(showCurrencies ? View.VISIBLE : View.GONE);

            // Each tap re-renders both columns from the same arguments, converting for any
            // position other than 0.
            sg.setOnClickedButtonListener(position -> {
                setJpPrizesList(tvName, tvPrize, prizesList, mainCurrency, exchangeRate, position != 0);
            });

            TextView tvTerms = dialog.findViewById(R.id.tv_terms_condition);
            tvTerms.setVisibility(showCurrencies ? View.VISIBLE : View.GONE);
            String txtStart = ctx.getString(R.string.jp_2020_price_desc);
            String txtEnd = ctx.getString(R.string.jp_2020_price_desc_click);
            // Only txtEnd is clickable: the span runs from the end of txtStart to the end of the
            // whole text, so with a 40-character start and a 10-character end it covers 40 to 50.
            SpannableStringBuilder ssb = new SpannableStringBuilder(txtStart + txtEnd);
            int s = txtStart.length();
            int e = txtStart.length() + txtEnd.length();
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    ctx.startActivity(TCActivity
                            .newInstance(ctx, "/terms_and_conditions?view=app&_locale=", ctx.getString(R.string.label_tc)));
                }

                // Overridden without calling super, so the link gets no underline and no default
                // link color; its color comes from the ForegroundColorSpan added below.
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

            }, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.setSpan(new StyleSpan(Typeface.BOLD), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.sg_dialog_description_click)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvTerms.setText(ssb);
            // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan; without it
            // the text shows but does not respond.
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        }

        // First render, placed outside the isIOM branch so every configuration fills the columns;
        // in the other configurations showCurrencies does not change the text.
        setJpPrizesList(tvName, tvPrize, prizesList, mainCurrency, exchangeRate, showCurrencies);

        Button btn_action = dialog.findViewById(R.id.btn_action);
        btn_action.setOnClickListener(view -> dialog.dismiss());

        // Only this dialog is cancelable, and nothing listens for its cancel.
        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * @param tvName    - tv Name to be set, ie 'Jackpot'
     * @param tvPrize   - TV prize to set, ie 'UGH 50,000'
     * @param prizeList - list containing data for the views
     */

    private void setJpPrizesList(TextView tvName, TextView tvPrize,
                                 List<JpPrize> prizeList,
                                 String mainCurrency,
                                 CurrencyExchangeRate exchangeRate,
                                 boolean showCurrencies) {
        // Builds the two columns line by line, one line per prize, so row n of the names and row n
        // of the amounts belong to the same prize.
        String jackpot = ctx.getString(R.string.tab_jackpot);
        OddsUtils oddsUtils = new OddsUtils();

        // Both views are cleared first because this runs again on every toggle tap and the loop
        // only appends.
        tvName.setText("");
        tvPrize.setText("");
        /**
         * Start from the end of the list
         */
        for (int i = prizeList.size() - 1; i >= 0; i--) {
            // Walking from the last index down to 0 shows the list in reverse, so the last prize
            // in prizeList is the top row; an empty list leaves both columns blank.
            JpPrize prize = prizeList.get(i);

            BigDecimal prizeDecimal = BigDecimal.valueOf(prize.getPrize());

            tvName.append(new StringBuilder().append(jackpot).append(" ")
                    .append(prize.getJpTitle())
                    .append("\n")
                    .toString());

            // Under isIOM the label is mainCurrency only when no rate exists. With a rate it is
            // the rate's main currency sign, or its target currency when converting.
            if (CommonConfig.isIOM()) {
                String currency = mainCurrency;
                if (exchangeRate != null) {
                    currency = exchangeRate.getMainCurrencySign();
                    if (showCurrencies) {
                        // Conversion multiplies by the rate and drops the fraction toward zero: a
                        // prize of 1234.5 at rate 0.8 becomes 987.6, shown as 987.
                        prizeDecimal = prizeDecimal.multiply(exchangeRate.getRate()).setScale(0, BigDecimal.ROUND_DOWN);
                        currency = exchangeRate.getToCurrency();
                    }

                }
                // IOM amounts go through jp202PrizeFormatter, while the other configurations use
                // possibleWinFormatter.
                tvPrize.append(new StringBuilder().append(currency).append(" ")
                        .append(oddsUtils.jp202PrizeFormatter(prizeDecimal))
                        .append("\n")
                        .toString());

            } else {
                tvPrize.append(new StringBuilder().append(mainCurrency).append(" ")
                        .append(oddsUtils.possibleWinFormatter(prizeDecimal))
                        .append("\n")
                        .toString());
            }
        }
    }

    /**
     * Shows a breakdown from values the caller has already computed and formatted as strings; this
     * method only adds the currency prefix and picks which rows to show. Its close button reports
     * through callbackBetPlaced.
     */
    @SuppressLint("SetTextI18n")
    public void showDialogPriceDetails(String currency,
                                       String totalOdds,
                                       String betMoneySum,
                                       String potentialWin,
                                       BigDecimal taxValue,
                                       String taxAmount,
                                       String winAfterTax,
                                       String bonus,
                                       String bonusBetAmount,
                                       String molaBonusWin,
                                       boolean showBonus) {
        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_price_detail);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);


        TextView tvTotalOdds = dialog.findViewById(R.id.tv_total_odds);
        tvTotalOdds.setText(String.valueOf(totalOdds));
        // The total odds row and the separator under it appear only when showBonus is set.
        if (!showBonus) {
            dialog.findViewById(R.id.tv_total_odds_label).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_total_odds).setVisibility(View.GONE);
            dialog.findViewById(R.id.v_separator1).setVisibility(View.GONE);
        }

        TextView tvBetAmount = dialog.findViewById(R.id.tv_bet_amount);
        tvBetAmount.setText(currency + " " + betMoneySum);

        TextView tvPossibleWin = dialog.findViewById(R.id.tv_possible_win);
        tvPossibleWin.setText(currency + " " + potentialWin);

        TextView tvTaxLabel = dialog.findViewById(R.id.tv_tax_label);
        // The tax percentage is cut to an integer by intValue, so 16.5 shows as 16; when
        // CommonConfig.isKenya() is true, a separate label string is used.
        tvTaxLabel.setText(ctx.getString(CommonConfig.isKenya() ?
                        R.string.tax_label_with_percentage_ke :
                        R.string.tax_label_with_percentage,
                String.valueOf(taxValue.intValue())));
        TextView tvTax = dialog.findViewById(R.id.tv_tax);
        tvTax.setText(currency + " " + taxAmount);

        TextView tvWinAfterTax = dialog.findViewById(R.id.tv_possible_win_after_tax);
        tvWinAfterTax.setText(currency + " " + winAfterTax);

        // bonus must parse as a plain decimal, since new BigDecimal throws NumberFormatException
        // otherwise; the parsed value serves only the threshold test, and the label shows the
        // original string.
        BigDecimal bonusValue = new BigDecimal(bonus);
        // The bonus block shows only for values strictly above 0.001: "0.001" or "0" hides it, and
        // "5" shows it along with bonusBetAmount and molaBonusWin.
        if (bonusValue.compareTo(BigDecimal.valueOf(0.001)) > 0) {
            TextView bonusLabel = dialog.findViewById(R.id.tv_bonus_label);
            bonusLabel.setText(ctx.getString(R.string.bonus_label, bonus));
            TextView tvBonusAmount = dialog.findViewById(R.id.tv_bonus);
            tvBonusAmount.setText(currency + " " + bonusBetAmount);

            TextView tvMolaPossibleWin = dialog.findViewById(R.id.tv_possible_win_bonus);
            tvMolaPossibleWin.setText(currency + " " + molaBonusWin);

            dialog.findViewById(R.id.rl_bonus).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.rl_bonus).setVisibility(View.GONE);
        }

        Button btnClose = dialog.findViewById(R.id.btn_action);
        // Dismisses first, then tells callbackBetPlaced; with cancel disabled, this is the only
        // close event.
        btnClose.setOnClickListener(view -> {
            dialog.dismiss();
            if (view.getId() == R.id.btn_action) {
                callbackBetPlaced.onDialogClosed();
            }
        });

        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Shows a breakdown for a queued bet with a multiplier and computes every figure here from the
     * queue and taxValue, a percentage. Only its close button dismisses it, and no listener is
     * told.
     */
    @SuppressLint("SetTextI18n")
    public void showDialogSpinPriceDetails(OddsUtils oddsUtils,
                                           BSpinPreMatchLiveQueue betBuilderQueue,
                                           String currency,
                                           boolean showBonus,
                                           BigDecimal taxValue) {
        BigDecimal possibleWin = oddsUtils.calcPosWinPreMatchJenga(
                betBuilderQueue.getTotalOdds(), betBuilderQueue.getBetMoneySum(),
                betBuilderQueue.isMultiBet()
        );
        // The net win is the possible win minus the stake, then scaled by the multiplier. Example:
        // if calcPosWinPreMatchJenga gives 250 for a stake of 100, the net is 150, and a
        // multiplier of 2 makes it 300.
        BigDecimal calculatedPWin = possibleWin.subtract(betBuilderQueue.getBetMoneySum());
        BigDecimal multiPTotalWin = BigDecimal.valueOf(betBuilderQueue.getMultiplier())
                .multiply(calculatedPWin);
        // Tax applies to the multiplied net win only, never to the stake: taxValue 20 on 300 gives
        // 60. Dividing by 100 always ends in a finite decimal, so divide needs no rounding mode
        // here.
        BigDecimal taxes = multiPTotalWin.multiply(taxValue).divide(BigDecimal.valueOf(100));
        // The total is the stake plus the multiplied net win minus tax: 100 + 300 - 60 = 340 in
        // the example above.
        BigDecimal totalWin = betBuilderQueue.getBetMoneySum().add(multiPTotalWin).subtract(taxes);


        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bet_spinner_price_detail);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // BetAmount = BetMoneySum
        TextView tvBetAmountValue = dialog.findViewById(R.id.tv_bet_amount_value);
        tvBetAmountValue.setText(
                new StringBuilder().append(currency).append(" ")
                        .append(oddsUtils.possibleWinFormatter(betBuilderQueue.getBetMoneySum()))
                        .toString()
        );

        // Total odds = Total bet odds
        TextView tvOddsValue = dialog.findViewById(R.id.tv_odds_value);
        // Odds are truncated, not rounded, to two decimals, so 3.456 shows as 3.45.
        tvOddsValue.setText(String.valueOf(betBuilderQueue.getTotalOdds().setScale(2, BigDecimal.ROUND_DOWN)));

        TextView tvPossibleWinValue = dialog.findViewById(R.id.tv_possible_win_value);
        // Appends the queue's stored possible win as it is; the other amounts in this dialog pass
        // through possibleWinFormatter.
        tvPossibleWinValue.setText(
                new StringBuilder().append(currency).append(" ").append(betBuilderQueue.getPossibleWin()).toString()
        );

        // Possible net winnings = Possible win - betMoneySum
        TextView tvPossibleWinNetValue = dialog.findViewById(R.id.tv_possible_net_winning_value);
        tvPossibleWinNetValue.setText(
                new StringBuilder().append(currency).append(" ").append(oddsUtils.possibleWinFormatter(calculatedPWin)).toString()
        );

        TextView tvMultiplierLabel = dialog.findViewById(R.id.tv_multiplier);
        TextView tvMultiplierValue = dialog.findViewById(R.id.tv_multiplier_value);
        View sep6 = dialog.findViewById(R.id.v_separator6);
        TextView tvPWinAfterMultiplier = dialog.findViewById(R.id.tv_p_win_after_multiplier);
        TextView tvPWinAfterMultiplierValue = dialog.findViewById(R.id.tv_pwin_after_multiplier_value);
        View sep7 = dialog.findViewById(R.id.v_separator7);
        // The multiplier rows and their two separators appear only for a multiplier above 1, since
        // at 1 the multiplied win equals the net win already shown. Example: a multiplier of 3
        // shows "X3".
        if (betBuilderQueue.getMultiplier() > 1) {
            tvMultiplierValue.setText(new StringBuilder("X").append(betBuilderQueue.getMultiplier()).toString());

            tvPWinAfterMultiplierValue.setText(currency + " " + oddsUtils.possibleWinFormatter(multiPTotalWin));
        } else {
            tvMultiplierLabel.setVisibility(View.GONE);
            tvMultiplierValue.setVisibility(View.GONE);
            sep6.setVisibility(View.GONE);
            tvPWinAfterMultiplier.setVisibility(View.GONE);
            tvPWinAfterMultiplierValue.setVisibility(View.GONE);
            sep7.setVisibility(View.GONE);
        }

        // Taxes = Net possible win after multiplier * tax percentage / 100
        TextView tvTaxValues = dialog.findViewById(R.id.tv_taxes_value);
        tvTaxValues.setText(
                new StringBuilder().append(currency).append(" ").append(oddsUtils.possibleWinFormatter(taxes)).toString()
        );

        // Total possible win after taxes
        TextView tvTotalPWinValues = dialog.findViewById(R.id.tv_total_pwin_value);
        tvTotalPWinValues.setText(
                new StringBuilder().append(currency).append(" ").append(oddsUtils.possibleWinFormatter(totalWin)).toString()
        );

        Button btn_action = dialog.findViewById(R.id.btn_action);
        btn_action.setOnClickListener(view -> dialog.dismiss());

        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Asks the user to confirm removing all bets; the title, description and button texts all come
     * from the caller, and the answer goes to callbackYesNo.
     */
    public void showRemoveAllBetsDialog(String removeAllBets, String desc,
                                        String yes, String no,
                                        boolean showTitle,
                                        boolean showDesc) {
        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_all_bets);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title))
                .setText(removeAllBets);
        ((TextView) dialog.findViewById(R.id.tv_desc))
                .setText(desc);
        dialog.findViewById(R.id.tv_desc).setVisibility(showDesc ? View.VISIBLE : View.GONE);

        dialog.setOnCancelListener(dialog1 -> {
            if (callback != null)
                callback.dialogCancelled();
        });

        Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setTextColor(ContextCompat.getColor(ctx, R.color.btn_dialog_yes_red));
        btnYes.setBackground(ContextCompat.getDrawable(ctx, R.drawable.btn_common_dialog_yes_red));

        Button btnNo = dialog.findViewById(R.id.btn_no);
        btnYes.setText(yes);
        btnNo.setText(no);

        // Dismisses first for either button, then reports yes or no by view id; since the dialog
        // is not cancelable, these buttons are its only way out.
        View.OnClickListener listener =
                view -> {
                    dialog.dismiss();
                    if (view.getId() == R.id.btn_yes) {
                        // Yes button clicked
                        callbackYesNo.onYesClick();

                    } else if (view.getId() == R.id.btn_no) {
                        // No button clicked
                        callbackYesNo.onNoClick();
                    }
                };

        btnYes.setOnClickListener(listener);
        btnNo.setOnClickListener(listener);

        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Stores the listener in callbackConfirmBet, which is read only by the confirm button of
     * showDialogConfirmBet.
     */
    public void setCallback(CallbackConfirmBet callbackBetPlaced) {
        this.callbackConfirmBet = callbackBetPlaced;
    }

    /**
     * Stores the listener read by the close button of showDialogPriceDetails.
     */
    public void setCallback(CallbackBetPlaced callbackBetPlaced) {
        this.callbackBetPlaced = callbackBetPlaced;
    }

    /**
     * Stores the listener read by the yes and no buttons of showRemoveAllBetsDialog.
     */
    public void setCallback(CallbackYesNo callbackYesNo) {
        this.callbackYesNo = callbackYesNo;
    }

    /**
     * Callback for when confirm bet Dialog used.
     */
    public interface CallbackConfirmBet {
        /**
         * Method to get triggered when dialog
         * yes is clicked
         */
        void onConfirmClick();
    }

    /**
     * Callback for when common dialog used.
     */
    public interface CallbackBetPlaced {
        /**
         * Method to get triggered when the dialog
         * action button is clicked
         */
        void onDialogClosed();
    }
}
