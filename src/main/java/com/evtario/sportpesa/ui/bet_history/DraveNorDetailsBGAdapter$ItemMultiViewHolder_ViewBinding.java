/*
 * Binds the seven view fields of the multi-bet card holder to views in an inflated card layout,
 * and clears them on unbind. ButterKnife.bind in the holder's constructor locates this class by
 * name. The adapter's bindMultiItem relies on every field being set before it runs.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class DraveNorDetailsBGAdapter$ItemMultiViewHolder_ViewBinding implements Unbinder {
    public DraveNorDetailsBGAdapter.ItemMultiViewHolder target;

    /**
     * Any missing id throws while the holder is being built. vUnion skips castView because
     * bindMultiItem only toggles its visibility, so a plain View is enough.
     */
    public DraveNorDetailsBGAdapter$ItemMultiViewHolder_ViewBinding(DraveNorDetailsBGAdapter.ItemMultiViewHolder target,
            View source) {
        this.target = target;

        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescr = Utils.castView(Utils.findRequiredView(source, R.id.tv_descr, "field 'tvDescr'"), R.id.tv_descr, "field 'tvDescr'", TextView.class);
        target.tvOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_odds, "field 'tvOdds'"), R.id.tv_odds, "field 'tvOdds'", TextView.class);
        target.tvDash = Utils.castView(Utils.findRequiredView(source, R.id.tv_dash, "field 'tvDash'"), R.id.tv_dash, "field 'tvDash'", TextView.class);
        target.imgCheck = Utils.castView(Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.vUnion = Utils.findRequiredView(source, R.id.v_union, "field 'vUnion'");
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws rather than clearing twice.
        DraveNorDetailsBGAdapter.ItemMultiViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvTitle = null;
        target.tvDescr = null;
        target.tvOdds = null;
        target.tvDash = null;
        target.imgCheck = null;
        target.vUnion = null;
    }
}
