/*
 * Attaches click handling for the deposit and withdraw buttons of a
 * FundsAdapter.BottomButtonsViewHilder. The constructor finds each required view and keeps it in a
 * field. It routes clicks from both views, cast to Button, to the holder's single onViewClicked.
 * unbind detaches both listeners, drops every reference and may be called only once.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.main.funds.FundsIds;

public class FundsAdapter$BottomButtonsViewHilder_ViewBinding implements Unbinder {
  public FundsAdapter.BottomButtonsViewHilder target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  public View viewDepositFunds;

  public View viewWithdrawFunds;

  public FundsAdapter$BottomButtonsViewHilder_ViewBinding(final FundsAdapter.BottomButtonsViewHilder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, FundsIds.btn_deposit_funds, "method 'onViewClicked'");
    viewDepositFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked View into the Button that onViewClicked expects, so the
        // holder can tell the two buttons apart by id.
        target.onViewClicked(Utils.castParam(v, "doClick", 0, "onViewClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, FundsIds.btn_withdraw_funds, "method 'onViewClicked'");
    viewWithdrawFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(Utils.castParam(v, "doClick", 0, "onViewClicked", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDepositFunds.setOnClickListener(null);
    viewDepositFunds = null;
    viewWithdrawFunds.setOnClickListener(null);
    viewWithdrawFunds = null;
  }
}
