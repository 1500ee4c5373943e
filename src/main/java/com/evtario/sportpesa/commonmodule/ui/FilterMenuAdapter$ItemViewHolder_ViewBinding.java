/*
 * Wires a FilterMenuAdapter row holder to its layout. The constructor looks up the label, tick,
 * separator and row container by id, stores them in the holder's fields, and sets a click listener
 * on the row that calls the holder's onItemClick. unbind reverses this by clearing those fields
 * and removing the listener.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.h.f.a;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.core.res.ColorIds;
import app.common.core.res.CommonIds;

public class FilterMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FilterMenuAdapter.ItemViewHolder target;

  public View clickableView;

  public FilterMenuAdapter$ItemViewHolder_ViewBinding(final FilterMenuAdapter.ItemViewHolder holder, View source) {
    this.target = holder;

    holder.tvLabel = Utils.castView(Utils.findRequiredView(source, CommonIds.tv_label, "field 'tvLabel'"), CommonIds.tv_label, "field 'tvLabel'", TextView.class);
    holder.imgTick = Utils.castView(Utils.findRequiredView(source, CommonIds.img_tick, "field 'imgTick'"), CommonIds.img_tick, "field 'imgTick'", ImageView.class);
    holder.vSeparator = Utils.findRequiredView(source, CommonIds.v_separator, "field 'vSeparator'");
    // One lookup serves both the rlItem field and the click target. clickableView keeps a
    // reference to it so unbind can remove the listener later.
    View view = Utils.findRequiredView(source, CommonIds.rl_filter_item, "field 'rlItem' and method 'onItemClick'");
    holder.rlItem = Utils.castView(view, CommonIds.rl_filter_item, "field 'rlItem'", RelativeLayout.class);
    clickableView = view;
    // ButterKnife's debouncing listener ignores a click arriving while an earlier one is still
    // pending, so a quick double tap calls onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
         holder.onItemClick();
      }
    });
    a.b(source.getContext(), ColorIds.white);
  }

  @Override
  public void unbind() {
    FilterMenuAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.imgTick = null;
    target.vSeparator = null;
    target.rlItem = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
