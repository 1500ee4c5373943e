/*
 * Connects a DividerViewHolder to its row view through ButterKnife. The constructor looks up the
 * title view by id and stores it on the holder. unbind clears that reference and drops the holder,
 * so a second call to unbind throws.
 */
package com.evtario.sportpesa.ui.favorites.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class DividerViewHolder_ViewBinding implements Unbinder {
  public DividerViewHolder target;

  public DividerViewHolder_ViewBinding(DividerViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_withdrawal_method, "field 'tvTitle'"), R.id.tv_withdrawal_method, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
