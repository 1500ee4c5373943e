/*
 * Wires a FundsAdapter.ItemViewHolder so that a click on either the method-name text or the
 * surrounding row calls onItemClick. Only the text view is stored on the holder; the row is kept
 * solely in viewItem so it can be unbound. unbind clears the text field, detaches both listeners
 * and throws if run a second time.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.main.funds.FundsIds;

public class FundsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FundsAdapter.ItemViewHolder target;

  public View viewPaymentMethodName;

  public View viewItem;

  public FundsAdapter$ItemViewHolder_ViewBinding(final FundsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Two views lead to the same onItemClick, so a tap on the name text and a tap on the row
    // behave alike.
    view = Utils.findRequiredView(source, FundsIds.tv_payment_method_name, "field 'tvPaymentMethodName' and method 'onItemClick'");
    target.tvPaymentMethodName = Utils.castView(view, FundsIds.tv_payment_method_name, "field 'tvPaymentMethodName'", TextView.class);
    viewPaymentMethodName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    view = Utils.findRequiredView(source, FundsIds.rl_item, "method 'onItemClick'");
    viewItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    FundsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMethodName = null;

    viewPaymentMethodName.setOnClickListener(null);
    viewPaymentMethodName = null;
    viewItem.setOnClickListener(null);
    viewItem = null;
  }
}
