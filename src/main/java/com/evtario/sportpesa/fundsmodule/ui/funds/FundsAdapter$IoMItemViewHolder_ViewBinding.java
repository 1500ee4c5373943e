/*
 * Binds a FundsAdapter.IoMItemViewHolder to its card row. The constructor fills five view fields
 * on the holder, sends taps on the whole row to withdrawMethodClicked and taps on the verified
 * icon to onVerifiedClick. It also resolves the tick_green colour once from the row's context into
 * clrGreen, which the holder's bind later uses to tint the icon. unbind clears the view fields and
 * both listeners but leaves the colour, a plain int.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.main.funds.FundsColors;
import app.modules.main.funds.FundsIds;

public class FundsAdapter$IoMItemViewHolder_ViewBinding implements Unbinder {
  public FundsAdapter.IoMItemViewHolder target;

  /**
   * The row and icon views are held here, apart from the holder, so their listeners can be removed
   * in unbind.
   */
  public View viewItem;

  public View viewVerified;

  public FundsAdapter$IoMItemViewHolder_ViewBinding(final FundsAdapter.IoMItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, FundsIds.rl_item, "field 'rlItem' and method 'withdrawMethodClicked'");
    target.rlItem = Utils.castView(view, FundsIds.rl_item, "field 'rlItem'", RelativeLayout.class);
    viewItem = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the row does not
    // fire withdrawMethodClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdrawMethodClicked();
      }
    });
    target.tvPaymentMethodName = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_payment_method_name, "field 'tvPaymentMethodName'"), FundsIds.tv_payment_method_name, "field 'tvPaymentMethodName'", TextView.class);
    target.imgMethod = Utils.castView(Utils.findRequiredView(source, FundsIds.img_method, "field 'imgMethod'"), FundsIds.img_method, "field 'imgMethod'", ImageView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_amount, "field 'tvAmount'"), FundsIds.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, FundsIds.img_verified, "field 'imgVerified' and method 'onVerifiedClick'");
    target.imgVerified = Utils.castView(view, FundsIds.img_verified, "field 'imgVerified'", ImageView.class);
    viewVerified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifiedClick();
      }
    });
    Context context = source.getContext();
    // This has to happen at bind time because the holder only reads clrGreen and never resolves
    // the colour itself; ContextCompat picks the right lookup for the running API level.
    target.clrGreen = ContextCompat.getColor(context, FundsColors.tick_green);
  }

  @Override
  public void unbind() {
    FundsAdapter.IoMItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.tvPaymentMethodName = null;
    target.imgMethod = null;
    target.tvAmount = null;
    target.imgVerified = null;

    viewItem.setOnClickListener(null);
    viewItem = null;
    viewVerified.setOnClickListener(null);
    viewVerified = null;
  }
}
