/*
 * Binds the views, drawables and strings of a DraveNorDetailsAdapter.HeaderViewHolder from an
 * inflated header layout, and releases the views again. The constructor looks up each required
 * view by id in source, casts it to its widget class and stores it in the matching holder field.
 * It then reads four state backgrounds and three strings through the inflated view's context.
 * unbind can succeed only once: it clears the stored target before nulling the view fields, so a
 * second call finds null and throws.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.h.f.a;

import com.evtario.sportpesa.za.R;

import butterknife.internal.Utils;

public class DraveNorDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind runs and is null afterwards, which is how a
   * repeated unbind is detected.
   */
  public DraveNorDetailsAdapter.HeaderViewHolder target;

  /**
   * Every lookup goes through findRequiredView and castView. A header layout that lacks one of
   * these ids, or has it on a different widget class, fails here with a message naming the field,
   * instead of leaving a null field for bindHistory to reach later.
   */
  public DraveNorDetailsAdapter$HeaderViewHolder_ViewBinding(
      DraveNorDetailsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvPicksTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_picks_title, "field 'tvPicksTitle'"), R.id.tv_picks_title, "field 'tvPicksTitle'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.rl_market, "field 'rlMarket'"), R.id.rl_market, "field 'rlMarket'", RelativeLayout.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBetID = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_id, "field 'tvBetID'"), R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
    target.tvAmountLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_label, "field 'tvAmountLabel'"), R.id.tv_amount_label, "field 'tvAmountLabel'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvWinnings = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings, "field 'tvWinnings'"), R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
    target.tvWinningsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings_label, "field 'tvWinningsLabel'"), R.id.tv_winnings_label, "field 'tvWinningsLabel'", TextView.class);
    target.tvState = Utils.castView(Utils.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax, "field 'tvTax'"), R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax_label, "field 'tvTaxLabel'"), R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
    target.tvExciseTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_excise_tax_label, "field 'tvExciseTaxLabel'"), R.id.tv_excise_tax_label, "field 'tvExciseTaxLabel'", TextView.class);
    target.tvExciseTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_excise_tax, "field 'tvExciseTax'"), R.id.tv_excise_tax, "field 'tvExciseTax'", TextView.class);
    target.tvStakeLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_stake_label, "field 'tvStakeLabel'"), R.id.tv_stake_label, "field 'tvStakeLabel'", TextView.class);
    target.tvStake = Utils.castView(Utils.findRequiredView(source, R.id.tv_stake, "field 'tvStake'"), R.id.tv_stake, "field 'tvStake'", TextView.class);
    target.tvWinLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_label, "field 'tvWinLabel'"), R.id.tv_win_label, "field 'tvWinLabel'", TextView.class);
    target.tvWin = Utils.castView(Utils.findRequiredView(source, R.id.tv_win, "field 'tvWin'"), R.id.tv_win, "field 'tvWin'", TextView.class);
    // The total-odds label field is filled from the tv_total_odds_title id, not from an id
    // matching the field name, so a layout change must keep that id.
    target.tvTotalOddsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'"), R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'", TextView.class);
    target.tvTotalOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds, "field 'tvTotalOdds'"), R.id.tv_total_odds, "field 'tvTotalOdds'", TextView.class);
    target.tvWinAfterTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_after_tax, "field 'tvWinAfterTax'"), R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);
    target.tvWinAfterTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'"), R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);
    target.tvBoostLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_boost_label, "field 'tvBoostLabel'"), R.id.tv_boost_label, "field 'tvBoostLabel'", TextView.class);
    target.tvMultiplier = Utils.castView(Utils.findRequiredView(source, R.id.tv_multiplier, "field 'tvMultiplier'"), R.id.tv_multiplier, "field 'tvMultiplier'", TextView.class);
    target.imgLighting = Utils.castView(Utils.findRequiredView(source, R.id.img_lighting, "field 'imgLighting'"), R.id.img_lighting, "field 'imgLighting'", ImageView.class);
    target.tvCashOut = Utils.castView(Utils.findRequiredView(source, R.id.tv_cash_out, "field 'tvCashOut'"), R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);

    // The context of the inflated view supplies the state backgrounds and label strings below.
    // They are read once per holder here, not on each bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.activeBG = a.c(context, R.drawable.bg_bh_state_active);
    target.wonBG = a.c(context, R.drawable.bg_bh_state_won);
    target.refundedBG = a.c(context, R.drawable.bg_bh_state_refunded);
    target.lostBG = a.c(context, R.drawable.bg_bh_state_lost);
    // bindHistory uses these as winnings-row labels; winningsText and refundedText get a colon
    // appended there, and possibleWinText is used as is.
    target.winningsText = res.getString(R.string.winnings);
    target.refundedText = res.getString(R.string.label_refunded);
    target.possibleWinText = res.getString(R.string.possible_win_amount);
    res.getString(R.string.withholding_tax_deduction_label);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view is touched, so a
    // second unbind sees null and throws IllegalStateException instead of nulling the fields
    // twice.
    DraveNorDetailsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are dropped. The drawable and string fields keep their values on
    // the holder after unbinding.
    target.tvPicksTitle = null;
    target.tvDate = null;
    target.tvBetID = null;
    target.tvAmountLabel = null;
    target.tvAmount = null;
    target.tvWinnings = null;
    target.tvWinningsLabel = null;
    target.tvState = null;
    target.tvTax = null;
    target.tvTaxLabel = null;
    target.tvExciseTaxLabel = null;
    target.tvExciseTax = null;
    target.tvStakeLabel = null;
    target.tvStake = null;
    target.tvWinLabel = null;
    target.tvWin = null;
    target.tvTotalOddsLabel = null;
    target.tvTotalOdds = null;
    target.tvWinAfterTax = null;
    target.tvWinAfterTaxLabel = null;
    target.tvBoostLabel = null;
    target.tvMultiplier = null;
    target.imgLighting = null;
    target.tvCashOut = null;
  }
}
