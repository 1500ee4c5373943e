/*
 * Binds the four views of a FundsAdapter.NotAvailableHolder: the icon, title, description and
 * enclosing LinearLayout. It also loads the no_withdraw_pending string into textNoWithdrawPending.
 * No click handling is set up, so unbind only has view fields to clear.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.modules.main.funds.FundsIds;
import app.modules.main.funds.FundsStrings;

public class FundsAdapter$NotAvailableHolder_ViewBinding implements Unbinder {
  public FundsAdapter.NotAvailableHolder target;

  public FundsAdapter$NotAvailableHolder_ViewBinding(FundsAdapter.NotAvailableHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.castView(Utils.findRequiredView(source, FundsIds.img_icon, "field 'imgIcon'"), FundsIds.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_err_title, "field 'tvTitle'"), FundsIds.tv_err_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_err_desc, "field 'tvDesc'"), FundsIds.tv_err_desc, "field 'tvDesc'", TextView.class);
    target.llNotAvailable = Utils.castView(Utils.findRequiredView(source, FundsIds.ll_not_available, "field 'llNotAvailable'"), FundsIds.ll_not_available, "field 'llNotAvailable'", LinearLayout.class);
    // The string is read once here from the row's resources; the holder's bind then writes it into
    // the title on every bind without another lookup.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.textNoWithdrawPending = res.getString(FundsStrings.no_withdraw_pending);
  }

  @Override
  public void unbind() {
    FundsAdapter.NotAvailableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    // textNoWithdrawPending is left in place because it is a String, not a view, and holds no
    // reference to the layout.
    target.llNotAvailable = null;
  }
}
