/*
 * Binds the balance TextView of a FundsAdapter.BalanceDividerViewHolder from its row view and
 * releases it again: the constructor does the lookup, and unbind clears both the holder field and
 * the stored target.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.modules.main.funds.FundsIds;

public class FundsAdapter$BalanceDividerViewHolder_ViewBinding implements Unbinder {
  public FundsAdapter.BalanceDividerViewHolder target;

  public FundsAdapter$BalanceDividerViewHolder_ViewBinding(FundsAdapter.BalanceDividerViewHolder target, View source) {
    this.target = target;

    target.tvBalance = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_balance, "field 'tvBalance'"), FundsIds.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsAdapter.BalanceDividerViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
  }
}
