/*
 * Fills the dialog's fields by looking each id up in the inflated sheet and checking its type, so
 * a missing or mistyped view fails at bind time. The dialog's text for confirmations and results
 * is read from resources here once. Bindings must be made before the dialog touches any of these
 * fields and stay valid until unbind. unbind can run only once: it clears every field it set and
 * detaches the shared click listener.
 */
package com.evtario.sportpesa.ui.betslip;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.za.R;

/**
 * Binds the bet slip sheet's views and strings, and its clicks: remove all, place bet, settings,
 * add bet code, back and price details all go to onViewClicked. The clicked views are kept so
 * unbind can remove their listeners.
 */
public class BetSlipDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; set to null by unbind, which also marks the bindings as cleared.
   */
  public BetSlipDialog target;

  /**
   * The six clickable views, kept only so that unbind can take their listeners off again.
   */
  public View btnRemoveAllView;
  public View btnPlaceBetView;
  public View imgSettingsView;
  public View btnAddBetCodeView;
  public View imgGoBackView;
  public View llPriceDetailsView;

  public BetSlipDialog_ViewBinding(final BetSlipDialog target, View source) {
    this.target = target;

    // A single debounced listener serves all six views, so a fast double tap reaches onViewClicked
    // only once.
    DebouncingOnClickListener vClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so one method on the dialog handles every click.
        target.onViewClicked(p0);
      }
    };

    // Reused for each view that takes a click, before it is cast into its field.
    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
    target.tvTotalBetAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_bet_amount, "field 'tvTotalBetAmount'", TextView.class);
    target.llTotalPossibleWin = Utils.findRequiredViewAsType(source, R.id.ll_total_possible_win, "field 'llTotalPossibleWin'", LinearLayout.class);
    target.tvTotalPossibleWin = Utils.findRequiredViewAsType(source, R.id.tv_total_possible_win, "field 'tvTotalPossibleWin'", TextView.class);
    target.llBetslipError = Utils.findRequiredViewAsType(source, R.id.ll_betslip_error, "field 'llBetslipError'", LinearLayout.class);
    target.tvBetslipError = Utils.findRequiredViewAsType(source, R.id.tv_betslip_error, "field 'tvBetslipError'", TextView.class);
    target.imgBetslipError = Utils.findRequiredViewAsType(source, R.id.img_betslip_error, "field 'imgBetslipError'", ImageView.class);
    target.llMbBonusView = Utils.findRequiredViewAsType(source, R.id.ll_mb_bonus_view, "field 'llMbBonusView'", LinearLayout.class);
    target.tvBonusAwarded = Utils.findRequiredViewAsType(source, R.id.tv_bonus_awarded, "field 'tvBonusAwarded'", TextView.class);
    target.tvBonusAwardedValue = Utils.findRequiredViewAsType(source, R.id.tv_bonus_awarded_value, "field 'tvBonusAwardedValue'", TextView.class);
    target.llWin = Utils.findRequiredViewAsType(source, R.id.ll_win, "field 'llWin'", LinearLayout.class);
    target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
    target.tvWinLabel = Utils.findRequiredViewAsType(source, R.id.tv_win_label, "field 'tvWinLabel'", TextView.class);
    target.llWithholdingTax = Utils.findRequiredViewAsType(source, R.id.ll_withholding_tax, "field 'llWithholdingTax'", LinearLayout.class);
    target.tvWithholdingTaxLabel = Utils.findRequiredViewAsType(source, R.id.tv_withholding_tax_label, "field 'tvWithholdingTaxLabel'", TextView.class);
    target.tvWithholdingTax = Utils.findRequiredViewAsType(source, R.id.tv_withholding_tax, "field 'tvWithholdingTax'", TextView.class);
    target.tvTotalBetAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_bet_amount_label, "field 'tvTotalBetAmountLabel'", TextView.class);
    target.tvTotalPossibleWinLbl = Utils.findRequiredViewAsType(source, R.id.tv_total_possible_win_lbl, "field 'tvTotalPossibleWinLbl'", TextView.class);
    target.clShareable = Utils.findRequiredViewAsType(source, R.id.cl_shareable, "field 'clShareable'", ConstraintLayout.class);
    target.etBetCode = Utils.findRequiredViewAsType(source, R.id.et_bet_code, "field 'etBetCode'", SettingsEditText.class);
    // Views that both fill a field and take clicks are found first as plain views, then cast into
    // the field, and the plain view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_bet_code, "field 'btnAddBetCode' and method 'onViewClicked'");
    target.btnAddBetCode = Utils.castView(view, R.id.btn_add_bet_code, "field 'btnAddBetCode'", Button.class);
    btnAddBetCodeView = view;
    view.setOnClickListener(vClick);
    view = Utils.findRequiredView(source, R.id.btn_place_bet, "field 'btnPlaceBet' and method 'onViewClicked'");
    target.btnPlaceBet = Utils.castView(view, R.id.btn_place_bet, "field 'btnPlaceBet'", Button.class);
    btnPlaceBetView = view;
    view.setOnClickListener(vClick);
    target.tvShareBetCodeError = Utils.findRequiredViewAsType(source, R.id.tv_share_bet_code_error, "field 'tvShareBetCodeError'", TextView.class);
    target.llBetSpinnerImages = Utils.findRequiredViewAsType(source, R.id.ll_bet_spinner_images, "field 'llBetSpinnerImages'", LinearLayout.class);
    target.tvPossiblePayout = Utils.findRequiredViewAsType(source, R.id.tv_possible_payout, "field 'tvPossiblePayout'", TextView.class);
    target.llPossiblePayout = Utils.findRequiredViewAsType(source, R.id.ll_possible_payout, "field 'llPossiblePayout'", LinearLayout.class);
    target.tvPossiblePayoutLabel = Utils.findRequiredViewAsType(source, R.id.tv_possible_payout_label, "field 'tvPossiblePayoutLabel'", TextView.class);
    target.llActivePromo = Utils.findRequiredViewAsType(source, R.id.ll_active_promo, "field 'llActivePromo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_price_details, "field 'llPriceDetails' and method 'onViewClicked'");
    target.llPriceDetails = Utils.castView(view, R.id.ll_price_details, "field 'llPriceDetails'", LinearLayout.class);
    llPriceDetailsView = view;
    view.setOnClickListener(vClick);
    target.llTotalBetAmount = Utils.findRequiredViewAsType(source, R.id.ll_total_bet_amount, "field 'llTotalBetAmount'", LinearLayout.class);
    // Remove all, settings and back take clicks but fill no field in the dialog.
    view = Utils.findRequiredView(source, R.id.btn_remove_all, "method 'onViewClicked'");
    btnRemoveAllView = view;
    view.setOnClickListener(vClick);
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'onViewClicked'");
    imgSettingsView = view;
    view.setOnClickListener(vClick);
    view = Utils.findRequiredView(source, R.id.img_go_back, "method 'onViewClicked'");
    imgGoBackView = view;
    view.setOnClickListener(vClick);

    // The strings come from the sheet's context, in its language at bind time, and the dialog
    // keeps them as plain text.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.reviewYourBetsTxt = res.getString(R.string.review_your_bets);
    target.thereAreSomeErrorsTxt = res.getString(R.string.there_are_some_errors);
    target.sPlacedSuccess = res.getString(R.string.placed_success);
    target.sPlacedSuccessExciseTax = res.getString(R.string.placed_success_excise_tax);
    target.sPlacedSuccessExciseTaxKe = res.getString(R.string.placed_success_excise_tax_ke);
    target.sPlacedSuccessPayoutTaxKe = res.getString(R.string.placed_success_payout_tax_ke);
    target.sPlacedJp2020Success = res.getString(R.string.placed_jp2020_success);
    target.sPlacedJp2020SuccessTz = res.getString(R.string.placed_jp2020_success_tz);
    target.sPlacedJp2020SuccessZa = res.getString(R.string.placed_jp2020_success_za);
    target.strConfirmYourBet = res.getString(R.string.confirm_your_bet);
    target.strActionCancel = res.getString(R.string.action_cancel);
    target.strActionConfirm = res.getString(R.string.action_confirm);
    target.strRemoveAllBets = res.getString(R.string.remove_all_bets);
    target.strAreYouSure = res.getString(R.string.are_you_sure);
    target.strRemoveAll = res.getString(R.string.remove_all);
  }

  @Override
  public void unbind() {
    BetSlipDialog target = this.target;
    // A second call throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a call that fails partway cannot run twice.
    this.target = null;

    // Every view field is dropped, so the dialog keeps no reference to the sheet's views once they
    // are gone.
    target.recyclerView = null;
    target.llBottomContainer = null;
    target.tvTotalBetAmount = null;
    target.llTotalPossibleWin = null;
    target.tvTotalPossibleWin = null;
    target.llBetslipError = null;
    target.tvBetslipError = null;
    target.imgBetslipError = null;
    target.llMbBonusView = null;
    target.tvBonusAwarded = null;
    target.tvBonusAwardedValue = null;
    target.llWin = null;
    target.tvWin = null;
    target.tvWinLabel = null;
    target.llWithholdingTax = null;
    target.tvWithholdingTaxLabel = null;
    target.tvWithholdingTax = null;
    target.tvTotalBetAmountLabel = null;
    target.tvTotalPossibleWinLbl = null;
    target.clShareable = null;
    target.etBetCode = null;
    target.btnAddBetCode = null;
    target.btnPlaceBet = null;
    target.tvShareBetCodeError = null;
    target.llBetSpinnerImages = null;
    target.tvPossiblePayout = null;
    target.llPossiblePayout = null;
    target.tvPossiblePayoutLabel = null;
    target.llActivePromo = null;
    target.llPriceDetails = null;
    target.llTotalBetAmount = null;

    // Listeners come off the kept views, so a late click can no longer reach the dialog; the views
    // themselves are then released.
    btnRemoveAllView.setOnClickListener(null);
    btnRemoveAllView = null;
    btnPlaceBetView.setOnClickListener(null);
    btnPlaceBetView = null;
    imgSettingsView.setOnClickListener(null);
    imgSettingsView = null;
    btnAddBetCodeView.setOnClickListener(null);
    btnAddBetCodeView = null;
    imgGoBackView.setOnClickListener(null);
    imgGoBackView = null;
    llPriceDetailsView.setOnClickListener(null);
    llPriceDetailsView = null;
  }
}
