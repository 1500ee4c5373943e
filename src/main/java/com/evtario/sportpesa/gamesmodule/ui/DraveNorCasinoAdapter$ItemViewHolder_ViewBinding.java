/*
 * Sets and clears the five TextView fields of DraveNorCasinoAdapter.ItemViewHolder in
 * ButterKnife's binding form. The constructor looks up each id in the inflated row and writes the
 * cast view into target. unbind nulls those fields and drops target, so it works once per binding.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.gamesmodule.R;

public class DraveNorCasinoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public DraveNorCasinoAdapter.ItemViewHolder target;

    public DraveNorCasinoAdapter$ItemViewHolder_ViewBinding(DraveNorCasinoAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails, naming the field, when an id is missing from the row; castView
        // fails, also naming the field, when the view is not a TextView.
        target.tvId = Utils.castView(Utils.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvGameName = Utils.castView(Utils.findRequiredView(source, R.id.tv_game_name, "field 'tvGameName'"), R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvStake = Utils.castView(Utils.findRequiredView(source, R.id.tv_stake, "field 'tvStake'"), R.id.tv_stake, "field 'tvStake'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn'"), R.id.tv_return, "field 'tvReturn'", TextView.class);
    }

    @Override
    public void unbind() {
        DraveNorCasinoAdapter.ItemViewHolder mTarget = target;
        // A repeated unbind finds target null and throws.
        if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so the binding counts as spent.
        target = null;
        mTarget.tvId = null;
        mTarget.tvGameName = null;
        mTarget.tvStake = null;
        mTarget.tvDate = null;
        mTarget.tvReturn = null;
    }
}
