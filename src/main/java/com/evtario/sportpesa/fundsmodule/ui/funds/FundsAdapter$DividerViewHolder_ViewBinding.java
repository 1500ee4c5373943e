/*
 * Binds a FundsAdapter.DividerViewHolder to its row. The title text, the net-deposit help icon and
 * the net-deposit text are looked up by id and stored on the holder, and the icon's clicks call
 * netDepositHelpClicked. The icon view is also kept in viewNetDeposit so that unbind can detach
 * its listener after clearing the holder fields.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.main.funds.FundsIds;

public class FundsAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  public FundsAdapter.DividerViewHolder target;

  public View viewNetDeposit;

  public FundsAdapter$DividerViewHolder_ViewBinding(final FundsAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_withdrawal_method, "field 'tvTitle'"), FundsIds.tv_withdrawal_method, "field 'tvTitle'", TextView.class);
    // One lookup serves both as the imgNetDeposit field and as the click source; findRequiredView
    // throws if the row lacks this id.
    view = Utils.findRequiredView(source, FundsIds.img_net_deposit, "field 'imgNetDeposit' and method 'netDepositHelpClicked'");
    target.imgNetDeposit = Utils.castView(view, FundsIds.img_net_deposit, "field 'imgNetDeposit'", ImageView.class);
    viewNetDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.netDepositHelpClicked();
      }
    });
    target.tvNetDeposit = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_net_deposit, "field 'tvNetDeposit'"), FundsIds.tv_net_deposit, "field 'tvNetDeposit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets the holder fields still be cleared after this.target
    // is set to null.
    FundsAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgNetDeposit = null;
    target.tvNetDeposit = null;

    viewNetDeposit.setOnClickListener(null);
    viewNetDeposit = null;
  }
}
