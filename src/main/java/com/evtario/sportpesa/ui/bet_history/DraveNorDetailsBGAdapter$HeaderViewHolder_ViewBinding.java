/*
 * Binds the header row holder's fields to views and resources found in an inflated header layout,
 * and clears the view fields again on unbind. ButterKnife.bind in the HeaderViewHolder constructor
 * finds this class by the holder's binary name plus _ViewBinding, so the $ in the class name has
 * to match the nested holder. The constructor must finish before the adapter's bindHeader reads
 * any field, and unbind can succeed only once per binding.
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

public class DraveNorDetailsBGAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public DraveNorDetailsBGAdapter.HeaderViewHolder target;

    /**
     * Each Utils.findRequiredView call throws if source lacks the id, and Utils.castView throws if
     * the view found is not a TextView. A layout missing any of these ids therefore fails when the
     * holder is built, not later in bindHeader.
     */
    public DraveNorDetailsBGAdapter$HeaderViewHolder_ViewBinding(DraveNorDetailsBGAdapter.HeaderViewHolder target,
            View source) {
        this.target = target;

        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvHits = Utils.castView(Utils.findRequiredView(source, R.id.tv_hits, "field 'tvHits'"), R.id.tv_hits, "field 'tvHits'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBetID = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_id, "field 'tvBetID'"), R.id.tv_bet_id, "field 'tvBetID'", TextView.class);
        target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvWinnings = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings, "field 'tvWinnings'"), R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
        target.tvWinningsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_winnings_label, "field 'tvWinningsLabel'"), R.id.tv_winnings_label, "field 'tvWinningsLabel'", TextView.class);
        target.tvState = Utils.castView(Utils.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'", TextView.class);
        // These four lookups still require the tax views to exist in the header layout, but the
        // views stay local to this constructor because HeaderViewHolder has no fields for them.
        TextView tvTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax, "field 'tvTax'"), R.id.tv_tax, "field 'tvTax'", TextView.class);
        TextView tvTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax_label, "field 'tvTaxLabel'"), R.id.tv_tax_label, "field 'tvTaxLabel'", TextView.class);
        TextView tvWinAfterTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_after_tax, "field 'tvWinAfterTax'"), R.id.tv_win_after_tax, "field 'tvWinAfterTax'", TextView.class);
        TextView tvWinAfterTaxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'"), R.id.tv_win_after_tax_label, "field 'tvWinAfterTaxLabel'", TextView.class);
        // The layout id tv_total_odds_title lands in the field tvTotalOddsLabel, so search by id
        // rather than by field name when editing the layout.
        target.tvTotalOddsLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'"), R.id.tv_total_odds_title, "field 'tvTotalOddsLabel'", TextView.class);
        target.tvTotalOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_odds, "field 'tvTotalOdds'"), R.id.tv_total_odds, "field 'tvTotalOdds'", TextView.class);
        // Drawables and strings are read from the inflated view's context. They are resolved once
        // per holder, in the configuration that was current when the holder was created.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
        target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
        target.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
        target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
        target.winningsText = res.getString(R.string.winnings);
        target.possibleWinningsText = res.getString(R.string.possible_winnings);
        res.getString(R.string.withholding_tax_deduction_label);
        target.refundedTxt = res.getString(R.string.label_refunded);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the null check and the clearing act on one reference. A
        // second call finds the field already null and throws. Only the view fields are nulled;
        // the drawables and strings set in the constructor stay on the holder.
        DraveNorDetailsBGAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvHits = null;
        target.tvDate = null;
        target.tvBetID = null;
        target.tvAmount = null;
        target.tvWinnings = null;
        target.tvWinningsLabel = null;
        target.tvState = null;
        target.tvTotalOddsLabel = null;
        target.tvTotalOdds = null;
    }
}
