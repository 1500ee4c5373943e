/*
 * Attaches a header row holder to its inflated layout. The constructor finds 17 views by id and
 * stores each in the matching holder field, then loads the four state backgrounds and the label
 * strings from the root view's context into the holder. The adapter reads those drawables and
 * strings when it sets the state chip and the winnings label. unbind clears only the view fields,
 * so the drawable and string fields keep their values.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class DraveNorDetailsJP2020Adapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; the first unbind sets it to null.
   */
  public DraveNorDetailsJP2020Adapter.HeaderViewHolder target;

  public DraveNorDetailsJP2020Adapter$HeaderViewHolder_ViewBinding(
      DraveNorDetailsJP2020Adapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent, and castView
    // throws if the view is not a TextView.
    target.tvCombinations = Utils.castView(Utils.findRequiredView(source, R.id.tv_combinations, "field 'tvCombinations'"), R.id.tv_combinations, "field 'tvCombinations'", TextView.class);
    // Picks title, which the adapter's header bind sets to GONE.
    target.tvPicksTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_picks_title, "field 'tvPicksTitle'"), R.id.tv_picks_title, "field 'tvPicksTitle'", TextView.class);
    target.tvJpId = Utils.castView(Utils.findRequiredView(source, R.id.tv_jp_id, "field 'tvJpId'"), R.id.tv_jp_id, "field 'tvJpId'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBetID = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_id, "field 'tvBetID'"), R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvWinnings = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings, "field 'tvWinnings'"), R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
    target.tvWinningsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings_label, "field 'tvWinningsLabel'"), R.id.tv_winnings_label, "field 'tvWinningsLabel'", TextView.class);
    // State chip whose text and background the adapter sets from the bet status and result.
    target.tvState = Utils.castView(Utils.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax, "field 'tvTax'"), R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax_label, "field 'tvTaxLabel'"), R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
    target.tvJpIdLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_jp_id_label, "field 'tvJpIdLabel'"), R.id.tv_jp_id_label, "field 'tvJpIdLabel'", TextView.class);
    target.tvCombinationsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_combinations_label, "field 'tvCombinationsLabel'"), R.id.tv_combinations_label, "field 'tvCombinationsLabel'", TextView.class);
    target.tvWinAfterTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_after_tax, "field 'tvWinAfterTax'"), R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);
    target.tvWinAfterTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'"), R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);
    // Field tvTotalOddsLabel binds the tv_total_odds_title id; the adapter hides it and
    // tv_total_odds whenever currency is set.
    target.tvTotalOddsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'"), R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'", TextView.class);
    target.tvTotalOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds, "field 'tvTotalOdds'"), R.id.tv_total_odds, "field 'tvTotalOdds'", TextView.class);

    // Drawables and strings resolve against the root view's context, so they follow its theme and
    // locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Four state backgrounds (active, won, refunded and lost), one per branch of the adapter's
    // state chip logic.
    target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
    target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
    target.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
    target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
    // Label texts: the adapter adds a colon to the winnings, possible winnings and refunded texts,
    // and uses the after-tax text as is.
    target.winningsText = res.getString(R.string.winnings);
    target.possibleWinningsText = res.getString(R.string.possible_winnings);
    res.getString(R.string.withholding_tax_deduction_label);
    target.winAfterTaxTxt = res.getString(R.string.winning_after_tax_lbl);
    target.refundedTxt = res.getString(R.string.label_refunded);
  }

  /**
   * Releases the holder's view references; it may be called once per binding.
   */
  @Override
  public void unbind() {
    DraveNorDetailsJP2020Adapter.HeaderViewHolder target = this.target;
    // Fails on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCombinations = null;
    target.tvPicksTitle = null;
    target.tvJpId = null;
    target.tvDate = null;
    target.tvBetID = null;
    target.tvAmount = null;
    target.tvWinnings = null;
    target.tvWinningsLabel = null;
    target.tvState = null;
    target.tvTax = null;
    target.tvTaxLabel = null;
    target.tvJpIdLabel = null;
    target.tvCombinationsLabel = null;
    target.tvWinAfterTax = null;
    target.tvWinAfterTaxLabel = null;
    target.tvTotalOddsLabel = null;
    target.tvTotalOdds = null;
  }
}
