/*
 * Attaches a combinations row holder to its inflated layout. The constructor finds each of the
 * holder's 26 views by id under the given root, checks its class and stores it in the matching
 * public field. unbind later drops every one of those references and the link to the holder
 * itself. The binding must be created with a layout that holds all the ids, and unbind may run
 * only once.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

/**
 * Implements Unbinder so the creator can release all of the holder's view references through one
 * call when the row is discarded.
 */
public class DraveNorDetailsJP2020Adapter$CombinationsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a second unbind is detected.
   */
  public DraveNorDetailsJP2020Adapter.CombinationsViewHolder target;

  /**
   * Takes the holder to fill and the root view of the inflated combinations layout; every lookup
   * below searches under source.
   */
  public DraveNorDetailsJP2020Adapter$CombinationsViewHolder_ViewBinding(
      DraveNorDetailsJP2020Adapter.CombinationsViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // source, and castView throws when the found view is not a LinearLayout. A layout lacking any
    // id therefore fails at bind time rather than later through a null field.
    target.llCombinations = Utils.castView(Utils.findRequiredView(source, R.id.ll_winning_comb, "field 'llCombinations'"), R.id.ll_winning_comb, "field 'llCombinations'", LinearLayout.class);
    // Six line containers, one per line of the table; the adapter dims a container to half opacity
    // when that line's data is absent.
    target.llComb1 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb1, "field 'llComb1'"), R.id.ll_comb1, "field 'llComb1'", LinearLayout.class);
    target.llComb2 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb2, "field 'llComb2'"), R.id.ll_comb2, "field 'llComb2'", LinearLayout.class);
    target.llComb3 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb3, "field 'llComb3'"), R.id.ll_comb3, "field 'llComb3'", LinearLayout.class);
    target.llComb4 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb4, "field 'llComb4'"), R.id.ll_comb4, "field 'llComb4'", LinearLayout.class);
    target.llComb5 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb5, "field 'llComb5'"), R.id.ll_comb5, "field 'llComb5'", LinearLayout.class);
    target.llComb6 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb6, "field 'llComb6'"), R.id.ll_comb6, "field 'llComb6'", LinearLayout.class);
    // Range labels for the six lines, which the adapter fills as 15/20 up to 20/20.
    target.tvComb1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_comb1, "field 'tvComb1'"), R.id.tv_comb1, "field 'tvComb1'", TextView.class);
    target.tvComb2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_comb2, "field 'tvComb2'"), R.id.tv_comb2, "field 'tvComb2'", TextView.class);
    target.tvComb3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_comb3, "field 'tvComb3'"), R.id.tv_comb3, "field 'tvComb3'", TextView.class);
    target.tvComb4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_comb4, "field 'tvComb4'"), R.id.tv_comb4, "field 'tvComb4'", TextView.class);
    target.tvComb5 = Utils.castView(Utils.findRequiredView(source, R.id.tv_comb5, "field 'tvComb5'"), R.id.tv_comb5, "field 'tvComb5'", TextView.class);
    target.tvComb6 = Utils.castView(Utils.findRequiredView(source, R.id.tv_comb6, "field 'tvComb6'"), R.id.tv_comb6, "field 'tvComb6'", TextView.class);
    // Combination counts per line, which the adapter shows with the combs suffix or a dash.
    target.tvNumComb1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_combs1, "field 'tvNumComb1'"), R.id.tv_num_combs1, "field 'tvNumComb1'", TextView.class);
    target.tvNumComb2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_combs2, "field 'tvNumComb2'"), R.id.tv_num_combs2, "field 'tvNumComb2'", TextView.class);
    target.tvNumComb3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_combs3, "field 'tvNumComb3'"), R.id.tv_num_combs3, "field 'tvNumComb3'", TextView.class);
    target.tvNumComb4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_combs4, "field 'tvNumComb4'"), R.id.tv_num_combs4, "field 'tvNumComb4'", TextView.class);
    target.tvNumComb5 = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_combs5, "field 'tvNumComb5'"), R.id.tv_num_combs5, "field 'tvNumComb5'", TextView.class);
    target.tvNumComb6 = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_combs6, "field 'tvNumComb6'"), R.id.tv_num_combs6, "field 'tvNumComb6'", TextView.class);
    // Amounts per line, which the adapter prefixes with the currency.
    target.tvAmountComb1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_comb1, "field 'tvAmountComb1'"), R.id.tv_amount_comb1, "field 'tvAmountComb1'", TextView.class);
    target.tvAmountComb2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_comb2, "field 'tvAmountComb2'"), R.id.tv_amount_comb2, "field 'tvAmountComb2'", TextView.class);
    target.tvAmountComb3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_comb3, "field 'tvAmountComb3'"), R.id.tv_amount_comb3, "field 'tvAmountComb3'", TextView.class);
    target.tvAmountComb4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_comb4, "field 'tvAmountComb4'"), R.id.tv_amount_comb4, "field 'tvAmountComb4'", TextView.class);
    target.tvAmountComb5 = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_comb5, "field 'tvAmountComb5'"), R.id.tv_amount_comb5, "field 'tvAmountComb5'", TextView.class);
    target.tvAmountComb6 = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_comb6, "field 'tvAmountComb6'"), R.id.tv_amount_comb6, "field 'tvAmountComb6'", TextView.class);
    // Label that the adapter extends with the winner-games count over the event count.
    target.tvYourPicksLbl = Utils.castView(Utils.findRequiredView(source, R.id.tv_your_picks_lbl, "field 'tvYourPicksLbl'"), R.id.tv_your_picks_lbl, "field 'tvYourPicksLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared while the local still reaches the
    // holder's fields below.
    DraveNorDetailsJP2020Adapter.CombinationsViewHolder target = this.target;
    // A second call, or any call after the first has cleared target, fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping the layout's views reachable after
    // release.
    target.llCombinations = null;
    target.llComb1 = null;
    target.llComb2 = null;
    target.llComb3 = null;
    target.llComb4 = null;
    target.llComb5 = null;
    target.llComb6 = null;
    target.tvComb1 = null;
    target.tvComb2 = null;
    target.tvComb3 = null;
    target.tvComb4 = null;
    target.tvComb5 = null;
    target.tvComb6 = null;
    target.tvNumComb1 = null;
    target.tvNumComb2 = null;
    target.tvNumComb3 = null;
    target.tvNumComb4 = null;
    target.tvNumComb5 = null;
    target.tvNumComb6 = null;
    target.tvAmountComb1 = null;
    target.tvAmountComb2 = null;
    target.tvAmountComb3 = null;
    target.tvAmountComb4 = null;
    target.tvAmountComb5 = null;
    target.tvAmountComb6 = null;
    target.tvYourPicksLbl = null;
  }
}
