/*
 * Shows the player's bet slip as a bottom sheet: a RecyclerView of selections, a totals bar with
 * stake, odds, bonus, tax and payout figures, plus banners and small dialogs for confirming,
 * clearing, sharing and price details. BetSlipPresenter drives it through the BetSlipView
 * callbacks. updateRestrictions stores the tax rates, limits and switches that updateTotals and
 * the adapter read, setJp2020Summary supplies data for one jackpot check, and setBetSlipItems and
 * onBetSlipChanged refresh the list. setupDialog builds the calculator, adapter and scroll
 * listener that later list and total updates use, so it has to run before them. Banners hide
 * themselves after six seconds through a stored Handler and runnable.
 */
package com.evtario.sportpesa.ui.betslip;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BetSlipMultiBonus;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsView;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.betslip.betslip_settings.BetSlipSettingsDialog;
import com.evtario.sportpesa.ui.betslip.betslip_share.BetSlipShareDialog;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.za.R;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

import components.AppComponent;

import shared.app.base.betting.presenter.BetSlipView;
import shared.app.base.common.utils.recycler.RecyclerScrollListener;
import shared.app.base.helpers.calculation.BetSlipCalculator;
import shared.app.base.helpers.calculation.BetSlipUtils;
import shared.app.base.helpers.dialogs.ConfirmCancelListener;
import shared.app.base.helpers.dialogs.ConfirmClickListener;
import shared.app.base.helpers.dialogs.DialogBuilder;
import shared.app.base.helpers.dialogs.PriceDetailClickListener;
import shared.app.base.helpers.dialogs.RemoveAllClickListener;
import shared.app.base.helpers.dialogs.RemoveCancelListener;
import shared.app.base.ui.betslip.BetCodeTextWatcher;
import shared.app.base.ui.betslip.BetSlipListener;
import shared.app.base.ui.betslip.BetSlipListenerHolder;
import shared.app.base.ui.betslip.BetSlipScrollListener;
import shared.app.base.ui.betslip.DismissRunnable;
import shared.app.base.ui.betslip.ErrorDismissRunnable;
import shared.app.base.ui.betslip.FocusChangeListener;
import shared.app.base.ui.betslip.LayoutListener;
import shared.app.base.ui.betslip.PriceDetailsHelper;
import shared.app.base.ui.betslip.RemoveAllBetsListener;
import shared.app.base.ui.betslip.SettingsListener;
import shared.app.base.ui.betslip.ShareDialogListener;

import e.k.b.p0;
import e.k.b.w0;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.parceler.Parcels;

import xd.AppConfig;

/**
 * Serves as BetSlipView for the presenter, as BetSlipListener for the adapter and the helper
 * listener classes that receive this instance, and as PaymentMethodsView.
 */
@SuppressLint("NonConstantResourceId")
public class BetSlipDialog extends BaseBottomDialogFragment implements BetSlipView, BetSlipListener, PaymentMethodsView {
    /**
     * As a title or description resource id this value means no text, and showOddsChangeMessage
     * skips any argument equal to it.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * ButterKnife binds these views; updateTotals and the banner methods use most of them
     * directly, while updateBetSlipVisibility null-checks each view it touches.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_bottom_container)
    public LinearLayout llBottomContainer;
    @BindView(R.id.tv_total_bet_amount)
    public TextView tvTotalBetAmount;
    @BindView(R.id.ll_total_possible_win)
    public LinearLayout llTotalPossibleWin;
    @BindView(R.id.tv_total_possible_win)
    public TextView tvTotalPossibleWin;
    @BindView(R.id.ll_betslip_error)
    public LinearLayout llBetslipError;
    @BindView(R.id.tv_betslip_error)
    public TextView tvBetslipError;
    @BindView(R.id.img_betslip_error)
    public ImageView imgBetslipError;
    @BindView(R.id.ll_mb_bonus_view)
    public LinearLayout llMbBonusView;
    @BindView(R.id.tv_bonus_awarded)
    public TextView tvBonusAwarded;
    @BindView(R.id.tv_bonus_awarded_value)
    public TextView tvBonusAwardedValue;
    @BindView(R.id.ll_win)
    public LinearLayout llWin;
    @BindView(R.id.tv_win)
    public TextView tvWin;
    @BindView(R.id.tv_win_label)
    public TextView tvWinLabel;
    @BindView(R.id.ll_withholding_tax)
    public LinearLayout llWithholdingTax;
    @BindView(R.id.tv_withholding_tax_label)
    public TextView tvWithholdingTaxLabel;
    @BindView(R.id.tv_withholding_tax)
    public TextView tvWithholdingTax;
    @BindView(R.id.tv_total_bet_amount_label)
    public TextView tvTotalBetAmountLabel;
    @BindView(R.id.tv_total_possible_win_lbl)
    public TextView tvTotalPossibleWinLbl;
    @BindView(R.id.cl_shareable)
    public ConstraintLayout clShareable;
    @BindView(R.id.et_bet_code)
    public SettingsEditText etBetCode;
    @BindView(R.id.btn_add_bet_code)
    public Button btnAddBetCode;
    @BindView(R.id.btn_place_bet)
    public Button btnPlaceBet;
    @BindView(R.id.tv_share_bet_code_error)
    public TextView tvShareBetCodeError;
    @BindView(R.id.ll_bet_spinner_images)
    public LinearLayout llBetSpinnerImages;
    @BindView(R.id.tv_possible_payout)
    public TextView tvPossiblePayout;
    @BindView(R.id.ll_possible_payout)
    public LinearLayout llPossiblePayout;
    @BindView(R.id.tv_possible_payout_label)
    public TextView tvPossiblePayoutLabel;
    @BindView(R.id.ll_active_promo)
    public LinearLayout llActivePromo;
    @BindView(R.id.ll_price_details)
    public LinearLayout llPriceDetails;
    @BindView(R.id.ll_total_bet_amount)
    public LinearLayout llTotalBetAmount;

    /**
     * Banner texts for showReviewMessage: the first when odds were rejected, the second for other
     * errors.
     */
    @BindString(R.string.review_your_bets)
    public String reviewYourBetsTxt;
    @BindString(R.string.there_are_some_errors)
    public String thereAreSomeErrorsTxt;

    /**
     * Messages shown after a bet is placed; updateRestrictions passes one of the first four to the
     * presenter by excise and market, and setupDialog passes one of the three jp2020 variants by
     * market.
     */
    @BindString(R.string.placed_success)
    public String sPlacedSuccess;
    @BindString(R.string.placed_success_excise_tax)
    public String sPlacedSuccessExciseTax;
    @BindString(R.string.placed_success_excise_tax_ke)
    public String sPlacedSuccessExciseTaxKe;
    @BindString(R.string.placed_success_payout_tax_ke)
    public String sPlacedSuccessPayoutTaxKe;
    @BindString(R.string.placed_jp2020_success)
    public String sPlacedJp2020Success;
    @BindString(R.string.placed_jp2020_success_tz)
    public String sPlacedJp2020SuccessTz;
    @BindString(R.string.placed_jp2020_success_za)
    public String sPlacedJp2020SuccessZa;
    /**
     * Texts for the confirm-bet and remove-all dialogs built in showConfirmBetDialog and
     * onViewClicked.
     */
    @BindString(R.string.confirm_your_bet)
    public String strConfirmYourBet;
    @BindString(R.string.action_cancel)
    public String strActionCancel;
    @BindString(R.string.action_confirm)
    public String strActionConfirm;
    @BindString(R.string.remove_all_bets)
    public String strRemoveAllBets;
    @BindString(R.string.are_you_sure)
    public String strAreYouSure;
    @BindString(R.string.remove_all)
    public String strRemoveAll;

    /**
     * Receives place-bet, bet-code and amount requests from this dialog; updateRestrictions and
     * setupDialog also write into it the success messages it shows after placing.
     */
    public BetSlipPresenter betSlipPresenter;
    /**
     * Handler and runnable of the most recent auto-hiding banner; every banner call replaces both,
     * and onDestroyView cancels the pair stored at that moment.
     */
    public Handler messageHandler;
    public Runnable dismissRunnable;
    /**
     * Its lastVisiblePosition decides in updateMultiBonus whether the bonus summary bar is shown.
     */
    public RecyclerScrollListener scrollListener;
    public BetSlipAdapter adapter;
    /**
     * Created in setupDialog and handed to the adapter, so list rows and totals compute and format
     * amounts with one instance.
     */
    public BetSlipCalculator calculator;
    public DialogBuilder dialogBuilder;
    public UserBalancePresenter dialogHelper;

    /**
     * Written by updateTotals and read by showQuickDeposit and the price-detail dialog; it stays
     * null until updateTotals gets past its empty-slip return.
     */
    public String currencyCode;
    public boolean flag = false;

    /**
     * Set in updateRestrictions; updateTotals reads its prematch bonus percentage, so
     * updateRestrictions must have run first.
     */
    public BetSlipRestrictions restrictions;
    public boolean showPriceDetails;
    /**
     * Formatted results of the latest updateTotals run, read later by the price-detail dialog; a
     * field not reached in that run keeps the value an earlier run left.
     */
    public String taxAmountText;
    public String possibleWinAfterTaxText;
    public String totalBetAmountText;
    public String totalPossibleWinText;
    public String totalOddsText;
    public String bonusPercentageText;
    public String bonusAmountText;
    public String bonusPossibleWinText;
    public String possibleWinDisplay;
    /**
     * True only when exactly one bet slip is counted and its type is 1, 4 or 5; the price-detail
     * dialog hides its total-odds rows when this is false.
     */
    public boolean hasSingleBet;
    public JackpotSummary jackpotSummary;
    public Jp2020Summary jp2020Summary;
    public boolean hasActivePromo;
    public boolean showShareable;
    /**
     * Millisecond time of the last accepted place-bet tap, used to drop taps that follow within
     * one second.
     */
    public long lastPlaceBetClickTime;
    /**
     * Net win tax rate when that is nonzero, otherwise the payout tax rate, as chosen in
     * updateRestrictions.
     */
    public BigDecimal winTaxPercentage;
    public BigDecimal exciseTaxPercentage;
    /**
     * True when the net win tax rate is zero; updateTotals then taxes the whole possible win
     * instead of possible win minus stake.
     */
    public boolean noNetWinTax;
    /**
     * Kept so updateBetSlipVisibility can detach the previous watcher before attaching a new one,
     * leaving at most one on the bet code field.
     */
    private BetCodeTextWatcher betCodeTextWatcher;

    @Override
    public void scrollToTop() {
        // Jumps straight to the first row without a smooth scroll.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void shareBetSpinnerUrl(BetSpinnerShareResponse shareResponse) {
        // Sends the returned URL as plain text in an ACTION_SEND intent started from this
        // fragment's context, letting the system offer the apps that accept shared text.
        Context context = getContext();
        String link = shareResponse.getUrl();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }

    @Override
    public void showOddsChangeMessage(int flavor, boolean highlight, String matchId, int title,
                                      int desc, AcceptOddsChanges odds) {
        // Joins the optional title and description as title, newline, description; with only a
        // title the text is the title plus a newline, and with both equal to DEFAULT_FLAG the
        // adapter receives an empty string.
        StringBuilder error = new StringBuilder();
        if (title != DEFAULT_FLAG)
            error.append(getResources().getString(title)).append("\n");
        if (desc != DEFAULT_FLAG)
            error.append(getResources().getString(desc));

        adapter.showItemError(flavor, highlight,
                matchId, error.toString(), odds);
    }

    @Override
    public void setBetSlipItems(List<?> list) {
        // Refills the adapter's own list in place rather than assigning a new list, so code
        // holding adapter.items sees the new contents; the whole list is then redrawn.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateBetSlipVisibility(boolean show) {
        // True means the slip holds no selections: with showShareable the bet code entry appears
        // and the promo and not-available views hide, otherwise the not-available view appears;
        // the bottom totals bar is hidden in both cases, and false shows only that bar.
        if (show) {
            if (showShareable) {
                if (clShareable != null)
                    clShareable.setVisibility(View.VISIBLE);
                if (llActivePromo != null)
                    llActivePromo.setVisibility(View.GONE);
                if (vNotAvailable != null)
                    vNotAvailable.setVisibility(View.GONE);
                if (etBetCode != null) {
                    // Removing the old watcher before adding a fresh one keeps repeated calls from
                    // stacking watchers on the same field.
                    etBetCode.removeTextChangedListener(betCodeTextWatcher);
                    betCodeTextWatcher = new BetCodeTextWatcher(this);
                    etBetCode.addTextChangedListener(betCodeTextWatcher);
                }
            } else {
                if (vNotAvailable != null)
                    vNotAvailable.setVisibility(View.VISIBLE);
                if (clShareable != null)
                    clShareable.setVisibility(View.GONE);
            }
            if (llBottomContainer != null)
                llBottomContainer.setVisibility(View.GONE);
        } else {
            if (vNotAvailable != null)
                vNotAvailable.setVisibility(View.GONE);
            if (clShareable != null)
                clShareable.setVisibility(View.GONE);
            if (llBottomContainer != null)
                llBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing while the fragment has no fragment manager.
     */
    public void dismissFragment() {
        // Removes this fragment through a transaction rather than dismiss(); commit() is
        // asynchronous and, as with any fragment transaction, throws if the host state has already
        // been saved.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void closeToMainScreen() {
        ((MainActivity) mainView).openLogin("");
    }

    @Override
    public void showBetAddedMessage(boolean isShow) {
        // Reuses the error banner with a success background, tick icon and white tint, then hides
        // it six seconds later through DismissRunnable; false hides the banner at once.
        String message = getString(R.string.share_betslip_bet_added);
        if (isShow) {
            llBetslipError.setBackgroundResource(R.drawable.bg_betslip_success);
            imgBetslipError.setImageResource(R.drawable.ic_success_tick);
            tvBetslipError.setText(message);
            if (getContext() != null)
                imgBetslipError.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));

            llBetslipError.setVisibility(View.VISIBLE);
            // Replaces the Handler and runnable pair that onDestroyView cancels.
            messageHandler = new Handler();
            dismissRunnable = new DismissRunnable(this);
            messageHandler.postDelayed(dismissRunnable, 6000);

        } else {
            llBetslipError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAcceptOddsMessage(int flavor, boolean highlight, String matchId, int errorResId,
                                      AcceptOddsChanges odds) {
        // A zero resource id stands for no text, so the adapter receives an empty error string.
        adapter.showItemError(flavor, highlight,
                matchId, errorResId != 0 ? getResources().getString(errorResId) : "", odds);
    }

    @Override
    public void showMessage(int flavor, boolean highlight, String id, String error) {
        // Passes the text straight through with no odds-change data attached.
        adapter.showItemError(flavor, highlight, id, error, null);
    }

    @SuppressLint("SetTextI18n")
    public void updateTotals(String currencyCode) {
        // Counts real bet slips rather than list rows; this count drives the single-slip rules,
        // the row visibility below and the early return when the slip is empty.
        int size = BetSlipUtils.countBetSlips(adapter.items);
        BigDecimal possibleWin = new BigDecimal(0);
        // totalBetAmount starts from StringUtils.INITIAL_AMOUNT and only feeds totalBetAmountText
        // for the price dialog, while betAmountSum starts at zero and feeds the visible total and
        // the win and tax rows.
        BigDecimal totalBetAmount = StringUtils.INITIAL_AMOUNT;
        BigDecimal possibleWinAfterTax = new BigDecimal(0);
        BigDecimal betAmountSum = new BigDecimal(0);
        BigDecimal stakeSum = new BigDecimal(0);
        BigDecimal totalOdds = new BigDecimal(0);
        // Reset on each run so the price dialog never reads a value left from an earlier list.
        hasSingleBet = false;
        boolean hasJackpot = false;
        // Stays 0 unless exactly one slip is counted; then it holds that slip's type, which picks
        // the virtual or normal win calculation after the loop.
        int betSlipType = 0;
        // Both stay -1 when findBonusIndex finds no bonus row for the slip type, and -1 then means
        // no bonus in every calculation that receives them.
        int virtualBonusIndex = -1;
        int bonusIndex = -1;
        boolean isMultiBet = false;
        // Set when the one counted slip is of type 2, 3 or 6; it hides the total rows and the
        // Kenya win, tax and payout rows and skips the price-detail block.
        boolean bigJackpot = false;
        for (int i = 0; i < adapter.items.size(); i++) {
            BetSlipType type = (BetSlipType) adapter.items.get(i);
            // Only real bet slips count, not the helper rows of the list
            if (type.getItemType() == 2
                    || type.getItemType() == 3
                    || type.getItemType() == 4
                    || type.getItemType() == 5)
                continue;

            boolean isSingleBet = size == 1;
            if (isSingleBet) {
                betSlipType = type.getBetSlipType();
            }
            // A single jackpot slip keeps the place button disabled until enough picks are made:
            // type 3 needs at least the jackpot size from jackpotSummary, type 2 the mega size,
            // and type 6 an amount in jp2020Summary for its match count. For example, 12 picks
            // against a size of 13 gives alpha 0.2 and no clicks. Both summaries must already be
            // set.
            if (isSingleBet && (type.getBetSlipType() == 3
                    || type.getBetSlipType() == 2
                    || type.getBetSlipType() == 6)) {
                int matchesCount = type.getMatches().size();

                if (type.getBetSlipType() == 3
                        && matchesCount < jackpotSummary.getJpJackpotSize() ||
                        type.getBetSlipType() == 2
                                && matchesCount < jackpotSummary.getJpMegaSize() ||
                        type.getBetSlipType() == 6
                                && !betSlipPresenter.existAmountInSummary(
                                jp2020Summary.jackpotBetAmounts.amounts, matchesCount)) {
                    btnPlaceBet.setAlpha(0.2F);
                    btnPlaceBet.setClickable(false);
                } else {
                    enablePlaceBet();
                }
                bigJackpot = true;
            }

            // Counts the slips again over the whole list, giving the same value as size.
            if (BetSlipUtils.countBetSlips(adapter.items) == 1
                    && (type.getBetSlipType() == 1
                    || type.getBetSlipType() == 4
                    || type.getBetSlipType() == 5)) {
                hasSingleBet = true;
            }
            // Every counted slip adds its stake to both sums, jackpot slips included.
            betAmountSum = betAmountSum.add(type.getBetMoneySum());
            totalBetAmount = totalBetAmount.add(type.getBetMoneySum());
            // Reformatted on every slip, so after the loop it shows the full total.
            totalBetAmountText = calculator.formatAmount(totalBetAmount);
            if (type.getBetSlipType() == 3
                    || type.getBetSlipType() == 2
                    || type.getBetSlipType() == 6) {
                hasJackpot = true;
            }
            // Recomputed for each slip, so after the loop it holds the value of the last counted
            // slip, which the single-slip win and tax rows use.
            isMultiBet = type.getMatches().size() > 1 || type.getBetSlipType() == 5;
            // Jackpot types 2, 3 and 6 and type 7 add nothing to odds, possible win or stake; all
            // other types add their odds to totalOdds.
            if (type.getBetSlipType() != 2 && type.getBetSlipType() != 3
                    && type.getBetSlipType() != 6 && type.getBetSlipType() != 7) {
                totalOdds = totalOdds.add(type.getTotalOdds());
                // In Kenya with a positive excise rate, the stake after excise tax is the base for
                // win and bonus and the after-tax payout is summed; elsewhere the raw stake is
                // used and possibleWinAfterTax stays unchanged.
                if (type.getBetSlipType() == 4) {
                    virtualBonusIndex = BetSlipUtils.findBonusIndex(adapter.items, type.getBetSlipType());
                    if (AppConfig.isKenya() && exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0) {
                        BigDecimal betWithExciseTax = calculator.stakeAfterExciseTax(exciseTaxPercentage,
                                type.getBetMoneySum());
                        BigDecimal winAmount = calculator.calculateVirtualPossibleWin(type.getTotalOdds(),
                                betWithExciseTax, isMultiBet);
                        BigDecimal bonus = calculator.calculateVirtualBonus(type.getTotalOdds(), betWithExciseTax);
                        // With a bonus row found, possibleWinWithBonus combines stake, win and
                        // bonus; with -1 only the plain win amount counts.
                        if (virtualBonusIndex != -1) {
                            possibleWin = possibleWin.add(BetSlipUtils.possibleWinWithBonus(betWithExciseTax, winAmount, bonus,
                                    virtualBonusIndex, type.getBetSlipType(), isMultiBet));
                        } else {
                            possibleWin = possibleWin.add(winAmount);
                        }
                        possibleWinAfterTax = possibleWinAfterTax.add(calculator.calculatePayout(exciseTaxPercentage,
                                type.getBetMoneySum(), type.getTotalOdds(), winTaxPercentage, isMultiBet,
                                true, virtualBonusIndex, type.getBetSlipType()));
                    } else {
                        BigDecimal winAmount = calculator.calculateVirtualPossibleWin(type.getTotalOdds(),
                                type.getBetMoneySum(), isMultiBet);
                        BigDecimal bonus = calculator.calculateVirtualBonus(type.getTotalOdds(),
                                type.getBetMoneySum());
                        if (virtualBonusIndex != -1) {
                            possibleWin = possibleWin.add(BetSlipUtils.possibleWinWithBonus(type.getBetMoneySum(),
                                    winAmount, bonus, virtualBonusIndex, type.getBetSlipType(), isMultiBet));
                        } else {
                            possibleWin = possibleWin.add(winAmount);
                        }
                    }
                } else if (type.getBetSlipType() == 1) {
                    // Same structure as the type 4 branch but with the calculator's non-virtual
                    // win and bonus methods, and calculatePayout gets false where the type 4
                    // branch passes true.
                    bonusIndex = BetSlipUtils.findBonusIndex(adapter.items, type.getBetSlipType());
                    if (AppConfig.isKenya() && exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0) {
                        BigDecimal betWithExciseTax = calculator.stakeAfterExciseTax(exciseTaxPercentage,
                                type.getBetMoneySum());
                        BigDecimal winAmount = calculator.calculatePossibleWin(type.getTotalOdds(),
                                betWithExciseTax, isMultiBet);
                        BigDecimal bonus = calculator.calculateBonus(type.getTotalOdds(), betWithExciseTax);
                        if (bonusIndex != -1) {
                            possibleWin = possibleWin.add(BetSlipUtils.possibleWinWithBonus(betWithExciseTax, winAmount, bonus,
                                    bonusIndex, type.getBetSlipType(), isMultiBet));
                        } else {
                            possibleWin = possibleWin.add(winAmount);
                        }
                        possibleWinAfterTax = possibleWinAfterTax.add(calculator.calculatePayout(exciseTaxPercentage,
                                type.getBetMoneySum(), type.getTotalOdds(), winTaxPercentage, isMultiBet,
                                false, bonusIndex, type.getBetSlipType()));
                    } else {
                        BigDecimal winAmount = calculator.calculatePossibleWin(type.getTotalOdds(),
                                type.getBetMoneySum(), isMultiBet);
                        BigDecimal bonus = calculator.calculateBonus(type.getTotalOdds(), type.getBetMoneySum());
                        if (bonusIndex != -1) {
                            possibleWin = possibleWin.add(BetSlipUtils.possibleWinWithBonus(type.getBetMoneySum(),
                                    winAmount, bonus, bonusIndex, type.getBetSlipType(), isMultiBet));
                        } else {
                            possibleWin = possibleWin.add(winAmount);
                        }
                    }
                } else if (AppConfig.isKenya() && exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0) {
                    // Types without a bonus lookup: possible win uses the excise-reduced stake in
                    // Kenya, and calculatePayout receives -1 as the bonus index.
                    BigDecimal betWithExciseTax = calculator.stakeAfterExciseTax(exciseTaxPercentage,
                            type.getBetMoneySum());
                    possibleWin = possibleWin.add(calculator.calculatePossibleWin(type.getTotalOdds(),
                            betWithExciseTax, isMultiBet));
                    possibleWinAfterTax = possibleWinAfterTax.add(calculator.calculatePayout(exciseTaxPercentage,
                            type.getBetMoneySum(), type.getTotalOdds(), winTaxPercentage, isMultiBet,
                            false, -1, type.getBetSlipType()));
                } else {
                    possibleWin = possibleWin.add(calculator.calculatePossibleWin(type.getTotalOdds(),
                            type.getBetMoneySum(), isMultiBet));
                }
                // Only non-jackpot stakes enter stakeSum, which is the base of the profit tax and
                // bonus in the price-detail block.
                stakeSum = stakeSum.add(type.getBetMoneySum());
            }
        }

        // The promo row shows only in Tanzania with an active promo and at least one jackpot slip
        // in the list.
        if (AppConfig.isTanzania() && hasActivePromo && hasJackpot) {
            llActivePromo.setVisibility(View.VISIBLE);
        } else {
            llActivePromo.setVisibility(View.GONE);
        }

        // An empty slip hides the bottom bar and promo row and leaves every text field as the last
        // run set it.
        if (size == 0) {
            llBottomContainer.setVisibility(View.GONE);
            llActivePromo.setVisibility(View.GONE);
            return;
        }

        totalOddsText = BetSlipCalculator.formatOdds(totalOdds);
        totalPossibleWinText = calculator.formatAmount(possibleWin);
        this.currencyCode = currencyCode;
        tvTotalBetAmount.setText(currencyCode + " " + calculator.formatAmount(betAmountSum));
        // Outside Kenya, and unless a single jackpot slip is present, the total rows show; the
        // possible-win label is used for a single slip when the config asks for it or the market
        // is South Africa.
        if (!bigJackpot && !(AppConfig.isKenya())) {
            if ((AppConfig.showsPossibleWinLabel() || AppConfig.isSouthAfrica()) && size == 1) {
                tvTotalPossibleWinLbl.setText(R.string.label_possible_win);
            }
            llTotalBetAmount.setVisibility(View.VISIBLE);
            llTotalPossibleWin.setVisibility(View.VISIBLE);
        } else {
            llTotalBetAmount.setVisibility(View.GONE);
            llTotalPossibleWin.setVisibility(View.GONE);
        }
        // The total-amount row's final state comes from this line: it shows only for two or more
        // slips, whatever the branch above set.
        llTotalBetAmount.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        // Kenya with a positive excise rate uses the total-amount wording, all other cases the
        // total-bet-amount wording.
        tvTotalBetAmountLabel.setText((AppConfig.isKenya() &&
                exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0)
                ? R.string.total_amount
                : R.string.total_bet_amount);
        // Kenya rows: the win row for one non-jackpot slip, the withholding row when either tax
        // rate is positive for such a slip, and the payout row whenever no single jackpot slip is
        // present.
        llWin.setVisibility(AppConfig.isKenya() && size == 1 && !bigJackpot ? View.VISIBLE : View.GONE);
        llWithholdingTax.setVisibility(AppConfig.isKenya() &&
                (exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0
                        || winTaxPercentage.compareTo(BigDecimal.ZERO) > 0) && size == 1
                && !bigJackpot ? View.VISIBLE : View.GONE);
        llPossiblePayout.setVisibility(AppConfig.isKenya() && !bigJackpot ?
                View.VISIBLE : View.GONE);

        // The win row uses the virtual calculation for a single slip of type 4 and the normal one
        // otherwise, always with betAmountSum, totalOdds and the bonus index of the matching kind.
        if (betSlipType == 4) {
            tvWin.setText(currencyCode + " " + BetSlipCalculator.formatPayout(
                    calculator.calculateVirtualWin(exciseTaxPercentage,
                            betAmountSum, totalOdds, isMultiBet, virtualBonusIndex,
                            true, betSlipType)));
        } else {
            tvWin.setText(currencyCode + " " + BetSlipCalculator.formatPayout(
                    calculator.calculateWin(exciseTaxPercentage,
                            betAmountSum, totalOdds, isMultiBet, bonusIndex,
                            true, betSlipType)));
        }

        winTaxPercentage.compareTo(BigDecimal.ZERO);
        // The label shows the win tax rate truncated to a whole number, for example 20.5 becomes
        // 20.
        tvWithholdingTaxLabel.setText(getString(R.string.label_withholdingtax,
                winTaxPercentage.setScale(0, BigDecimal.ROUND_DOWN)));
        // The withholding amount passes the virtual flag and picks the virtual or normal bonus
        // index depending on whether the single slip is of type 4.
        tvWithholdingTax.setText(currencyCode + " " +
                BetSlipCalculator.formatPayout(calculator.calculateWithholdingTax(exciseTaxPercentage, betAmountSum,
                        totalOdds, winTaxPercentage, isMultiBet,
                        betSlipType == 4, betSlipType == 4
                                ? virtualBonusIndex : bonusIndex, betSlipType)));
        // The label needs a positive win tax rate, while the amount shows when either rate is
        // positive.
        tvWithholdingTaxLabel.setVisibility(winTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ?
                View.VISIBLE : View.GONE);
        tvWithholdingTax.setVisibility(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0
                || winTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ?
                View.VISIBLE : View.GONE);
        // possibleWinAfterTax only grows in the Kenya excise branches, so elsewhere this shows the
        // formatted zero it started at.
        tvPossiblePayout.setText(currencyCode + " " + BetSlipCalculator.formatPayout(possibleWinAfterTax));

        // A positive excise rate switches the win row to the win wording and makes it visible;
        // otherwise both label and value are hidden.
        tvWinLabel.setText(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ?
                getString(R.string.win_label) : getString(R.string.label_possible_win));
        tvWinLabel.setVisibility(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0
                ? View.VISIBLE : View.GONE);
        tvWin.setVisibility(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0
                ? View.VISIBLE : View.GONE);
        // With a positive excise rate, several slips get the total-payout wording and one slip the
        // payout wording; without excise both use the after-tax wording.
        if (size > 1) {

            tvPossiblePayoutLabel.setText(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0
                    ? R.string.total_possible_payout_label : R.string.winning_after_tax_label);
        } else {
            tvPossiblePayoutLabel.setText(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0
                    ? R.string.possible_payout_label : R.string.winning_after_tax_label);
        }

        // Runs only with price details on, no single jackpot slip and a nonzero win tax rate.
        if (!bigJackpot && showPriceDetails &&
                winTaxPercentage.compareTo(BigDecimal.ZERO) != 0) {
            BigDecimal percentBase = BetSlipCalculator.PERCENT_BASE;
            // The rate as a fraction: with a PERCENT_BASE of 100, a 20 percent rate gives 0.2.
            BigDecimal tax = winTaxPercentage.divide(percentBase);
            BigDecimal taxAmount;
            // Without a net win tax the whole possible win is taxed and truncated, e.g. 1000 × 0.2
            // = 200; otherwise only the profit is taxed and rounded half up, e.g. (1000 − 100) ×
            // 0.2 = 180. Kenya keeps two decimals, other markets none.
            if (noNetWinTax) {
                taxAmount = possibleWin.multiply(tax).setScale(AppConfig.isKenya() ? 2 : 0, RoundingMode.DOWN);
            } else {
                taxAmount = possibleWin.subtract(stakeSum).multiply(tax)
                        .setScale(AppConfig.isKenya() ? 2 : 0, RoundingMode.HALF_UP);
            }
            possibleWinDisplay = "";
            // Operator precedence makes this (no bonus row of either kind) or Kenya.
            if (bonusIndex == -1 && virtualBonusIndex == -1 || AppConfig.isKenya()) {
                BigDecimal bonusInAsset = restrictions.getBonusPercentagePrematch();
                // Turns the asset's bonus share of the boosted amount into a share of the base
                // amount: with a base of 100 and 10 in the asset, 10 / 90 ≈ 0.1111, so bonus ≈
                // 11.11 and the text is 11.11.
                double bonusPercent = bonusInAsset.doubleValue()
                        / (percentBase.doubleValue() -
                        bonusInAsset.doubleValue());
                double bonus = (percentBase.doubleValue() * bonusPercent);
                bonusPercentageText = String.valueOf(BigDecimal.valueOf(bonus).setScale(2, BigDecimal.ROUND_HALF_UP));

                // Bonus is profit × bonus ÷ base, e.g. 900 × 11.11 ÷ 100 = 99.99, which becomes
                // 100 at scale 0 outside Kenya and stays 99.99 in Kenya.
                BigDecimal bonusAmount = possibleWin.subtract(stakeSum).multiply(
                        BigDecimal.valueOf(bonus)).divide(percentBase,
                        !AppConfig.isKenya() ? 0 : 2, BigDecimal.ROUND_HALF_UP);
                bonusAmountText = calculator.formatAmount(bonusAmount);
                bonusPossibleWinText = calculator.formatAmount(possibleWin.add(bonusAmount));

                // After-tax win here is possible win plus bonus minus the tax computed above.
                BigDecimal possibleWinObj = possibleWin.add(bonusAmount).subtract(taxAmount);
                possibleWinAfterTaxText = calculator.formatNetAmount(possibleWinObj);
            } else {
                // When a bonus row exists outside Kenya, possibleWinDisplay replaces the total in
                // the price dialog and the tax is recomputed on possible win minus betAmountSum at
                // the calculator's amount scale.
                possibleWinDisplay = calculator.formatAmount(possibleWin);
                taxAmount = possibleWin
                        .subtract(betAmountSum).multiply(tax).setScale(
                                BetSlipCalculator.amountScale(), BigDecimal.ROUND_HALF_UP);

                BigDecimal possibleWinObj =
                        possibleWin
                                .subtract(taxAmount);
                possibleWinAfterTaxText = calculator.formatNetAmount(possibleWinObj);
            }
            // The price-detail row and taxAmountText are only set outside Kenya; in Kenya the row
            // stays hidden.
            if (showPriceDetails && !AppConfig.isKenya()) {
                taxAmountText = calculator.formatAmount(taxAmount);
                llPriceDetails.setVisibility(View.VISIBLE);
            } else {
                llPriceDetails.setVisibility(View.GONE);
            }
        } else {
            llPriceDetails.setVisibility(View.GONE);
        }

        // In Tanzania with price details the total shows the after-tax text from the price-detail
        // block; otherwise it shows the plain total possible win.
        if (AppConfig.isTanzania() && showPriceDetails) {
            tvTotalPossibleWinLbl.setText(R.string.winning_after_tax_label);
            tvTotalPossibleWin.setText(currencyCode + " " + possibleWinAfterTaxText);
        } else {
            tvTotalPossibleWin.setText(currencyCode + " " + totalPossibleWinText);
        }
    }

    /**
     * When nothing is selected it shows the empty state, moves focus to the parent and hides the
     * keyboard, then closes the sheet unless the bet code entry is offered instead.
     */
    public void updateBetSlipState() {
        if (BetSlipUtils.countSelections(adapter.items) == 0) {
            updateBetSlipVisibility(true);
            if (flParent != null)
                flParent.requestFocus();
            AppComponent.hideKeyboard(flParent);
            if (!showShareable) {
                dismissFragment();
            }
        }
    }

    @Override
    public void onBetSlipChanged() {
        // Redraws the list, switches to the empty state when no selections remain, and re-enables
        // the place button.
        adapter.notifyDataSetChanged();
        updateBetSlipVisibility(BetSlipUtils.countSelections(adapter.items) == 0);
        enablePlaceBet();
    }

    /**
     * Rebuilds the floating multi-bet bonus summary from the bonus rows and the current scroll
     * position.
     */
    public final void updateMultiBonus() {
        BetSlipAdapter betSlipAdapter = adapter;
        int lastVisiblePosition = scrollListener.lastVisiblePosition;
        String bonusDesc = null;
        // With an active promo on the adapter the loop is skipped, bonusDesc stays null and the
        // summary bar is hidden.
        if (!betSlipAdapter.hasActivePromo) {
            BigDecimal bonusSum = BigDecimal.ZERO;
            int lastBonusIndex = -1;
            // Walking backwards, lastBonusIndex ends at the position of the last row of item type
            // 5; every such row's bonus is pushed to the adapter and summed when it has a value
            // and is marked shown. For example, values 30 and 20 with the last bonus row at 6 and
            // last visible row 3 give currency plus formatted 50.
            for (int i = betSlipAdapter.items.size() - 1; i >= 0; i--) {
                BetSlipType type = (BetSlipType) betSlipAdapter.items.get(i);
                if (type.getItemType() == 5) {
                    if (lastBonusIndex == -1) {
                        lastBonusIndex = i;
                    }
                    BetSlipMultiBonus multiBonus = type.betSlipMultiBonus;
                    if (multiBonus != null) {
                        betSlipAdapter.updateMultiBetBonus(multiBonus);
                        if (multiBonus.hasMultiBetBonusValue() && multiBonus.showMultiBetBonusItem) {
                            bonusSum = bonusSum.add(multiBonus.multiBetBonusValue);
                        }
                    }
                }
            }
            // The summary is only shown while the bonus row is scrolled out of sight
            if (lastBonusIndex > lastVisiblePosition && bonusSum.compareTo(BigDecimal.ZERO) != 0) {
                bonusDesc = betSlipAdapter.currency + " " + betSlipAdapter.calculator.formatAmount(bonusSum);
            }
        }

        // The adapter is told whether the summary bar is up, and the bar shows only with a
        // non-empty description.
        if (StringUtils.isNotEmpty(bonusDesc)) {
            adapter.setMultiBetBonusVisible(true);
            tvBonusAwardedValue.setText(bonusDesc);
            llMbBonusView.setVisibility(View.VISIBLE);
        } else {
            adapter.setMultiBetBonusVisible(false);
            llMbBonusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showQuickDeposit(String balance, String amount) {
        // Opens the quick-deposit dialog with balance, amount and currency arguments on the parent
        // fragment manager; it cannot be dismissed by back press or an outside tap.
        String currency = this.currencyCode;
        QuickDepositFragment quickDepositFragment = new QuickDepositFragment();
        Bundle args = new Bundle();
        args.putString("balance", balance);
        args.putString("amount", amount);
        args.putString("currency", currency);
        quickDepositFragment.setArguments(args);

        if (quickDepositFragment.isAdded()) {
            return;
        }

        quickDepositFragment.setCancelable(false);
        quickDepositFragment.show(getParentFragmentManager(), "");
    }

    @Override
    public void showBetCodeError() {
        // The error stays visible and the add button disabled until the next add-code tap, which
        // hides the error again.
        tvShareBetCodeError.setVisibility(View.VISIBLE);
        btnAddBetCode.setEnabled(false);
    }

    @Override
    public void showError(boolean isShow, boolean isJustError, String error) {
        showErrorBanner(isShow, isJustError, error);
    }

    @Override
    public void showFormattedError(int flavor, boolean highlight, String matchId, int errorResId, String currencyCode, BigDecimal errorAmount) {
        // Builds the single format argument as currency code, space and BigDecimal.toString, e.g.
        // TZS 500.00; very small or large values may print in exponent form such as 1E+3.
        StringBuilder errorAppend = new StringBuilder().append(currencyCode).append(" ")
                .append(errorAmount.toString());
        Object[] params = {errorAppend.toString()};
        String error = getResources().getString(errorResId, params);
        adapter.showItemError(flavor, highlight, matchId, error, null);
    }

    public final void showErrorBanner(boolean isVisible, boolean isJustError, String error) {
        if (isVisible) {
            // isJustError selects the warning background and icon, otherwise the error ones; the
            // icon is tinted white when a context is available.
            llBetslipError.setBackgroundResource(isJustError ?
                    R.drawable.bg_betslip_warning : R.drawable.bg_betslip_error);
            imgBetslipError.setImageResource(isJustError ?
                    R.drawable.ic_odds_warning : R.drawable.ic_odds_error);
            tvBetslipError.setText(error);
            if (getContext() != null)
                imgBetslipError.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));

            llBetslipError.setVisibility(View.VISIBLE);
            // Replaces the stored Handler and runnable so onDestroyView cancels this banner's hide
            // task if the view goes first.
            messageHandler = new Handler();
            dismissRunnable = new ErrorDismissRunnable(this);

            if (dismissRunnable != null) {
                messageHandler.postDelayed(dismissRunnable, 6000);
            }
        } else {
            llBetslipError.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRestrictions(String currency, boolean showPriceDetails, BetSlipRestrictions restrictions,
                                   JackpotSummary jackpotSummary, Boolean hasPromo, boolean showShareable,
                                   boolean showPromoPage, String introductionUrl) {
        // Stores rates and switches for updateTotals and copies them into the adapter so rows use
        // the same values. For example, net win tax 0 and payout tax 20 give winTaxPercentage 20
        // and noNetWinTax true, while net win tax 15 gives 15 and false.
        this.restrictions = restrictions;
        this.showPriceDetails = showPriceDetails;
        this.jackpotSummary = jackpotSummary;
        this.winTaxPercentage = (restrictions.getNetWinTaxPercentage()
                .compareTo(BigDecimal.ZERO)) != 0
                ? restrictions.getNetWinTaxPercentage()
                : restrictions.getPayoutTaxPercentage();
        this.exciseTaxPercentage = restrictions.getExciseTaxPercentage();
        this.noNetWinTax = (restrictions.getNetWinTaxPercentage()
                .compareTo(BigDecimal.ZERO)) == 0;
        // hasPromo is unboxed here, so a null Boolean throws NullPointerException.
        this.hasActivePromo = hasPromo;
        this.showShareable = showShareable;
        BetSlipAdapter betSlipAdapter = adapter;
        betSlipAdapter.currency = currency;
        betSlipAdapter.showPriceDetails = showPriceDetails;
        betSlipAdapter.winTaxPercentage = winTaxPercentage;
        betSlipAdapter.exciseTaxPercentage = restrictions.getExciseTaxPercentage();
        betSlipAdapter.minBetSingle = restrictions.getMinBetSingle();
        betSlipAdapter.maxBetSingle = restrictions.getMaxBetSingle();
        betSlipAdapter.hasActivePromo = hasPromo;
        betSlipAdapter.noNetWinTax = noNetWinTax;
        betSlipAdapter.showShareable = showShareable;
        betSlipAdapter.showPromoPage = showPromoPage;
        betSlipAdapter.introductionUrl = introductionUrl;

        // Shows the totals bar on every call, whatever the slip holds.
        llBottomContainer.setVisibility(View.VISIBLE);

        // A nonzero excise rate picks an excise success text, Kenyan or general; otherwise Kenya
        // gets the payout-tax text and other markets the plain one.
        String message;
        if (restrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0) {
            message = AppConfig.isKenya() ? sPlacedSuccessExciseTaxKe : sPlacedSuccessExciseTax;
        } else {
            message = AppConfig.isKenya() ? sPlacedSuccessPayoutTaxKe : sPlacedSuccess;
        }
        betSlipPresenter.sPlacedSuccess = message;
    }

    @Override
    public void setTotalBetAmountVisible(boolean show) {
        llTotalBetAmount.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSponsors(boolean shouldShow, List<Sponsor> sponsors) {
        // Rebuilds the sponsor image strip from scratch, adding an image view only for sponsors
        // with a non-empty image name.
        llBetSpinnerImages.removeAllViews();
        for (int i = 0; i < sponsors.size(); i++) {
            Sponsor item = sponsors.get(i);
            if (StringUtils.isNotEmpty(item.getImageName())) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 14 dp square size replaces the match-parent width and wrap-content height
                // given to the constructor.
                params.height = (int) ContextUtils.dp2px(getContext(), 14f);
                params.width = (int) ContextUtils.dp2px(getContext(), 14f);
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(params);
                w0 imageRequest = p0.d()
                        .e(item.getImageName());
                imageRequest.c = true;
                imageRequest.b(imageView, null);
                llBetSpinnerImages.addView(imageView);
            }
        }
        // The adapter receives the full list, including sponsors without an image, together with
        // the show flag.
        BetSlipAdapter betSlipAdapter = adapter;
        betSlipAdapter.showSponsors = shouldShow;
        betSlipAdapter.sponsors = sponsors;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Builds the calculator, dialog builder and adapter before wiring the list, so list and
        // total updates have to wait for this call.
        super.setupDialog(dialog, style);
        calculator = new BetSlipCalculator();
        dialogBuilder = new DialogBuilder(getContext());

        // Picks the jp2020 success message by market: Tanzania and South Africa have their own
        // texts, all others the default one.
        String jp2020SuccessMsg = sPlacedJp2020Success;
        if (AppConfig.isTanzania()) {
            jp2020SuccessMsg = sPlacedJp2020SuccessTz;
        } else if (AppConfig.isSouthAfrica()) {
            jp2020SuccessMsg = sPlacedJp2020SuccessZa;
        }

        betSlipPresenter.sJp2020PlacedSuccess = jp2020SuccessMsg;

        adapter = new BetSlipAdapter();
        // The adapter shares this calculator and reports changes back here through the listener.
        adapter.calculator = calculator;
        adapter.listener = this;
        adapter.setContext(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size, a cache of 20 off-screen rows and no change animation let
        // notifyDataSetChanged redraw rows in place without the change crossfade.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The scroll listener tracks lastVisiblePosition for updateMultiBonus.
        scrollListener = new BetSlipScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        // Kenya labels the summary bar as a boost, other markets as a bonus.
        tvBonusAwarded.setText((AppConfig.isKenya()) ?
                R.string.label_boost_awarded : R.string.label_bonus_awarded);
        // Both listeners receive this dialog so they can call back into it on layout and focus
        // changes.
        flParent.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        recyclerView.setOnFocusChangeListener(new FocusChangeListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_betslip;
    }

    @Override
    public int getEmptyTitleResId() {
        return R.string.make_your_first_pick;
    }

    @Override
    public int getEmptyIconResId() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getEmptyDescResId() {
        return R.string.you_havent_select;
    }

    @Override
    public boolean hasFullHeight() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applies the bottom-sheet theme before the dialog is created, then handles launch
        // arguments.
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.BottomSheetDialogThemeNoFloating;
        setStyle(style, theme);
        Bundle extras = getArguments();
        if (extras != null) {
            // A share code under id wins over an amount; it is loaded with true, where the
            // add-code button passes false.
            if (extras.containsKey("id")) {
                String shareCode = extras.getString("id");
                betSlipPresenter.loadSharedBetSlip(shareCode,
                        getString(R.string.share_betslip_link_expired),
                        getString(R.string.three_way),
                        true);
            } else if (extras.containsKey("amount") && extras.containsKey("type")) {
                // new BigDecimal throws on a missing or non-numeric amount string; a type of 0
                // leaves the amount unset.
                BigDecimal amount = new BigDecimal(extras.getString("amount"));
                int type = extras.getInt("type");
                if (type != 0) {
                    betSlipPresenter.setNewAmount(type, amount);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView drop it, and cancelling the stored hide task
        // keeps it from running after the views are gone.
        recyclerView.setAdapter(null);
        if (messageHandler != null && dismissRunnable != null) {
            messageHandler.removeCallbacks(dismissRunnable);
        }
        super.onDestroyView();
    }

    @Override
    public void showConfirmBetDialog() {
        // The confirm result reaches this dialog through BetSlipListenerHolder, set on the builder
        // before the dialog is built.
        DialogBuilder builder = this.dialogBuilder;
        builder.confirmListener = new BetSlipListenerHolder(this);

        Dialog dialog = new Dialog(builder.context);
        // Color 0 gives a transparent window background; requestWindowFeature has to come before
        // setContentView or the platform throws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_bet);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(strConfirmYourBet);
        dialog.findViewById(R.id.tv_desc).setVisibility(View.GONE);
        // One click listener serves both buttons, and the cancel listener is tied to the same
        // builder.
        dialog.setOnCancelListener(new ConfirmCancelListener(builder));
        Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
        Button confirmButton = (Button) dialog.findViewById(R.id.btn_confirm);
        cancelButton.setText(strActionCancel);
        confirmButton.setText(strActionConfirm);
        ConfirmClickListener clickListener = new ConfirmClickListener(builder, dialog);
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        // Back press and outside taps cannot close it, so only the two buttons end it.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showUnverifiedDialog(String message) {
        // Unlike quick deposit, this dialog can be closed by back press or an outside tap.
        UnverifiedDialog unverifiedDialog = new UnverifiedDialog();

        Bundle args = new Bundle();
        args.putString("content", message);
        unverifiedDialog.setArguments(args);

        if (unverifiedDialog.isAdded()) {
            return;
        }

        unverifiedDialog.setCancelable(true);
        unverifiedDialog.show(getParentFragmentManager(), "");
    }

    @Override
    public void openBetSlipShare(BetSlipShareGenerateResponse shareResponse) {
        BetSlipShareDialog shareBetSlip = new BetSlipShareDialog();
        Bundle args = new Bundle();
        // The share response travels as a Parceler-wrapped parcelable under the key object.
        args.putParcelable("object", Parcels.wrap(shareResponse));
        shareBetSlip.setArguments(args);

        if (shareBetSlip.isAdded()) {
            return;
        }
        // The dismiss listener is one shared instance, not tied to this dialog.
        shareBetSlip.dismissListener = ShareDialogListener.INSTANCE;
        shareBetSlip.show(getParentFragmentManager(), "");
    }

    @Override
    public void openAccount(String userId, String token) {
        MainActivity activity = (MainActivity) mainView;
        activity.openMyAccount();
    }

    @Override
    public void updateProfile(ProfileResponse profileResponse) {
        // Forwards the profile, null included, to the activity presenter.
        if (profileResponse == null) {
            ((MainActivity) mainView).presenter.updateProfile(null);
        } else {
            ((MainActivity) mainView).presenter.updateProfile(profileResponse);

        }
    }

    @Override
    public void setJp2020Summary(Jp2020Summary summary) {
        this.jp2020Summary = summary;
    }

    @Override
    public void showReviewMessage(boolean isShow, boolean isOddsRejected) {
        // Rejected odds give the review text with warning styling; other cases give the error text
        // with error styling.
        String message = isOddsRejected ? reviewYourBetsTxt : thereAreSomeErrorsTxt;
        showErrorBanner(isShow, isOddsRejected, message);
    }

    @Override
    public void refreshBetSlip() {
        // Hands the refresh to the adapter without touching the totals.
        adapter.refresh();
    }

    /**
     * Opens the screen for a tapped selection by type, then closes the sheet; object must be a
     * Match for type 1 and a BetBuilderMarket for type 5, or the cast throws. Type 2 opens the
     * jackpots tab 0, type 3 tab 1, type 6 tab 0 again.
     */
    public void openBetSlipSelection(int type, long matchId, long sportId, Object object) {
        if (mainView != null) {
            // Nothing happens without a main view; with one, the sheet is dismissed even for a
            // type no case handles.
            BaseNavActivity baseNavActivity = (MainActivity) mainView;

            switch (type) {
                case 1: {
                    Match match = (Match) object;
                    Fragment fragment = new MoreMarketsFragment();
                    Bundle args = new Bundle();
                    args.putLong("id", matchId);
                    args.putLong("aid", sportId);
                    args.putParcelable("object", Parcels.wrap(match));
                    args.putBoolean("any_bool2", false);
                    fragment.setArguments(args);
                    FragmentNavigator navigator = baseNavActivity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 2:
                case 3: {
                    JackpotsFragment jackpots = JackpotsFragment
                            .newInstance(true, (type == 2) ? 0 : 1);
                    FragmentNavigator navigator = baseNavActivity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(jackpots);
                    }
                    break;
                }
                case 4: {
                    LiveMarketsFragment fragmentLive = LiveMarketsFragment.newInstance(sportId, matchId, false);
                    FragmentNavigator navigator = baseNavActivity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragmentLive);
                    }
                    break;
                }
                case 5: {
                    BetBuilderMarket market = (BetBuilderMarket) object;
                    JengabetDetailFragment fragmentJengabet = JengabetDetailFragment.newInstance(sportId,
                            market.getTeam1(), market.getTeam2(), market.getDateStr(), false);
                    FragmentNavigator navigator = baseNavActivity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragmentJengabet);
                    }
                    break;
                }
                case 6: {
                    JackpotsFragment jp2020 = JackpotsFragment.newInstance(true, 0);
                    FragmentNavigator navigator = baseNavActivity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(jp2020);
                    }
                    break;
                }
            }

            dismissFragment();
        }
    }

    @OnClick({R.id.btn_remove_all, R.id.btn_place_bet, R.id.img_settings, R.id.btn_add_bet_code,
            R.id.img_go_back, R.id.ll_price_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_remove_all: {
                // Builds the remove-all confirmation with a red yes button; it cannot be closed by
                // back press or an outside tap.
                DialogBuilder builder = this.dialogBuilder;
                Dialog dialog = new Dialog(builder.context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_all_bets);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                ((TextView) dialog.findViewById(R.id.tv_title)).setText(strRemoveAllBets);
                ((TextView) dialog.findViewById(R.id.tv_desc)).setText(strAreYouSure);
                dialog.findViewById(R.id.tv_desc).setVisibility(View.VISIBLE);
                dialog.setOnCancelListener(new RemoveCancelListener(builder));
                Button yesButton = (Button) dialog.findViewById(R.id.btn_yes);
                yesButton.setTextColor(ContextCompat.getColor(builder.context, R.color.btn_dialog_yes_red));
                yesButton.setBackground(ContextCompat.getDrawable(builder.context,
                        R.drawable.btn_common_dialog_yes_red));
                Button noButton = (Button) dialog.findViewById(R.id.btn_no);
                yesButton.setText(strRemoveAll);
                noButton.setText(strActionCancel);
                RemoveAllClickListener clickListener = new RemoveAllClickListener(builder, dialog);
                noButton.setOnClickListener(clickListener);
                yesButton.setOnClickListener(clickListener);
                dialog.setCancelable(false);
                dialog.show();
                // Set after show(), but button taps are handled later on the main thread, so the
                // listener is in place by then.
                this.dialogBuilder.removeAllListener = new RemoveAllBetsListener(this);
                break;
            }
            case R.id.btn_place_bet: {
                // Ignore repeated taps within one second
                if (System.currentTimeMillis() - lastPlaceBetClickTime < 1000) {
                    return;
                }
                // Disables the button until the presenter or enablePlaceBet turns it back on.
                lastPlaceBetClickTime = System.currentTimeMillis();
                btnPlaceBet.setAlpha(0.2F);
                btnPlaceBet.setClickable(false);

                // Walks from the end so removals never shift rows not yet checked: with rows A, B,
                // C and only B removable, C is checked first and B then removes cleanly. Bet slip
                // type 7 and item types 2 and 4 are dropped.
                int index = adapter.items.size() - 1;
                while (index >= 0) {
                    BetSlipType slipType = (BetSlipType) adapter.items.get(index);
                    if (slipType.getBetSlipType() == 7
                            || slipType.getItemType() == 4
                            || slipType.getItemType() == 2) {
                        adapter.items.remove(index);
                    }
                    index--;
                }

                List<Object> itemList = adapter.items;
                // The presenter checks the items (a logged-out player gets the button back and the
                // login) and places them.
                betSlipPresenter.placeBets(itemList);
                // The adapter is reset right after handing the same list to the presenter.
                adapter.resetAfterPlaceBet();
                break;
            }
            case R.id.img_settings: {
                BetSlipSettingsDialog settingsFragment = new BetSlipSettingsDialog();
                // Opens the settings dialog on the parent manager; setting changes come back
                // through SettingsListener.
                if (settingsFragment.isAdded()) {
                    return;
                }
                settingsFragment.changeListener = new SettingsListener(this);
                settingsFragment.show(getParentFragmentManager(), "");
                break;
            }
            case R.id.btn_add_bet_code:
                // Clears the old error, hides the keyboard, loads the typed code with false where
                // launch arguments pass true, and empties the field.
                tvShareBetCodeError.setVisibility(View.GONE);
                if (flParent != null)
                    flParent.requestFocus();
                AppComponent.hideKeyboard(flParent);
                betSlipPresenter.loadSharedBetSlip(etBetCode.getText().toString(),
                        getString(R.string.share_betslip_link_expired),
                        getString(R.string.three_way),
                        false);
                etBetCode.setText("");
                break;
            case R.id.img_go_back:
                // Closes the sheet only while its dialog is showing.
                if (getDialog().isShowing())
                    dismiss();
                break;
            case R.id.ll_price_details: {
                DialogBuilder builder = this.dialogBuilder;
                builder.priceDetailListener = PriceDetailsHelper.INSTANCE;
                // Fills the price-detail dialog from the text fields of the last updateTotals run;
                // possible win shows possibleWinDisplay when set, otherwise totalPossibleWinText,
                // and the tax label shows intValue of the rate, so 20.9 reads as 20.
                Dialog dialog = new Dialog(builder.context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_price_detail);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((TextView) dialog.findViewById(R.id.tv_total_odds)).setText(totalOddsText);
                // Total odds only make sense for a lone slip of type 1, 4 or 5, so their rows and
                // separator hide otherwise.
                if (!hasSingleBet) {
                    dialog.findViewById(R.id.tv_total_odds_label).setVisibility(View.GONE);
                    dialog.findViewById(R.id.tv_total_odds).setVisibility(View.GONE);
                    dialog.findViewById(R.id.v_separator1).setVisibility(View.GONE);
                }
                ((TextView) dialog.findViewById(R.id.tv_bet_amount)).setText(currencyCode + " " + totalBetAmountText);
                ((TextView) dialog.findViewById(R.id.tv_possible_win)).setText(currencyCode + " "
                        + (!StringUtils.isNotEmpty(possibleWinDisplay) ? totalPossibleWinText : possibleWinDisplay));
                ((TextView) dialog.findViewById(R.id.tv_tax_label)).setText(builder.context.getString(
                        AppConfig.isKenya()
                                ? R.string.tax_label_with_percentage_ke
                                : R.string.tax_label_with_percentage,
                        String.valueOf(winTaxPercentage.intValue())));
                ((TextView) dialog.findViewById(R.id.tv_tax)).setText(currencyCode + " " + taxAmountText);
                ((TextView) dialog.findViewById(R.id.tv_possible_win_after_tax))
                        .setText(currencyCode + " " + possibleWinAfterTaxText);
                // The bonus block shows only when the bonus percentage text is above 0.001: 11.11
                // shows it, 0.00 hides it and keeps the plain possible-win label.
                if (StringUtils.isNotEmpty(bonusPercentageText)
                        && new BigDecimal(bonusPercentageText).compareTo(BigDecimal.valueOf(0.001)) > 0) {
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_label))
                            .setText(builder.context.getString(R.string.possible_winnings_uppercase));
                    ((TextView) dialog.findViewById(R.id.tv_bonus_label))
                            .setText(builder.context.getString(R.string.bonus_label, bonusPercentageText));
                    ((TextView) dialog.findViewById(R.id.tv_bonus)).setText(currencyCode + " " + bonusAmountText);
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_bonus))
                            .setText(currencyCode + " " + bonusPossibleWinText);
                    dialog.findViewById(R.id.rl_bonus).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_label))
                            .setText(builder.context.getString(R.string.label_possible_win));
                    dialog.findViewById(R.id.rl_bonus).setVisibility(View.GONE);
                }
                ((Button) dialog.findViewById(R.id.btn_action))
                        .setOnClickListener(new PriceDetailClickListener(builder, dialog));
                // Back press and outside taps cannot close it; only the action button does.
                dialog.setCancelable(false);
                dialog.show();
                break;
            }
        }
    }

    @Override
    public BetSlipPresenter getBetSlipPresenter() {
        return betSlipPresenter;
    }

    @Override
    public void enablePlaceBet() {
        // Restores full opacity and clicks, undoing the alpha 0.2 disabled state set elsewhere in
        // this class.
        btnPlaceBet.setAlpha(1.0F);
        btnPlaceBet.setClickable(true);
    }
}
