/*
 * Binds the single-bet card holder's eight TextView fields and two label strings from an inflated
 * card layout, and clears the views again on unbind. The holder's ButterKnife.bind call finds this
 * class by name. The adapter's bindItem then reads these fields and chooses between marketLabel
 * and betLabel depending on whether the game is a raffle.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class DraveNorDetailsBGAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public DraveNorDetailsBGAdapter.ItemViewHolder target;

    /**
     * findRequiredView throws on a missing id and castView throws on a view that is not a
     * TextView, so layout mistakes surface as soon as the holder is created.
     */
    public DraveNorDetailsBGAdapter$ItemViewHolder_ViewBinding(DraveNorDetailsBGAdapter.ItemViewHolder target,
            View source) {
        this.target = target;

        target.tvDrawIdLbl = Utils.castView(Utils.findRequiredView(source, R.id.tv_draw_id_label, "field 'tvDrawIdLbl'"), R.id.tv_draw_id_label, "field 'tvDrawIdLbl'", TextView.class);
        target.tvDrawId = Utils.castView(Utils.findRequiredView(source, R.id.tv_draw_id, "field 'tvDrawId'"), R.id.tv_draw_id, "field 'tvDrawId'", TextView.class);
        target.tvDrawDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_draw_date, "field 'tvDrawDate'"), R.id.tv_draw_date, "field 'tvDrawDate'", TextView.class);
        target.tvMarketNameText = Utils.castView(Utils.findRequiredView(source, R.id.tv_market_name_text, "field 'tvMarketNameText'"), R.id.tv_market_name_text, "field 'tvMarketNameText'", TextView.class);
        target.tvMarketNameLbl = Utils.castView(Utils.findRequiredView(source, R.id.tv_market_name_lbl, "field 'tvMarketNameLbl'"), R.id.tv_market_name_lbl, "field 'tvMarketNameLbl'", TextView.class);
        target.tvOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_odds, "field 'tvOdds'"), R.id.tv_odds, "field 'tvOdds'", TextView.class);
        target.tvPick = Utils.castView(Utils.findRequiredView(source, R.id.tv_pick, "field 'tvPick'"), R.id.tv_pick, "field 'tvPick'", TextView.class);
        target.tvPickLbl = Utils.castView(Utils.findRequiredView(source, R.id.tv_pick_label, "field 'tvPickLbl'"), R.id.tv_pick_label, "field 'tvPickLbl'", TextView.class);
        // Both labels are fetched once per holder from the view's own context. bindItem only
        // chooses between them, so their text never changes while the holder lives.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.marketLabel = res.getString(R.string.market_label_lowercase);
        target.betLabel = res.getString(R.string.bet_label_lowercase);
    }

    @Override
    public void unbind() {
        // Throws on a second call because target has already been set to null. Only the views are
        // cleared; the two strings stay on the holder.
        DraveNorDetailsBGAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDrawIdLbl = null;
        target.tvDrawId = null;
        target.tvDrawDate = null;
        target.tvMarketNameText = null;
        target.tvMarketNameLbl = null;
        target.tvOdds = null;
        target.tvPick = null;
        target.tvPickLbl = null;
    }
}
