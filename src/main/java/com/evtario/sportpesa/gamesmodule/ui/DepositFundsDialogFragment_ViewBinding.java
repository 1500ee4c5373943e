/*
 * Generated binding for DepositFundsDialogFragment: it finds the funds row and the close icon,
 * routes their clicks to onViewClicked through debouncing listeners, and unbind removes both
 * listeners. The fields keep the views so unbind can detach them, and a second unbind throws.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.shared.CommonIds;

public class DepositFundsDialogFragment_ViewBinding implements Unbinder {
  public DepositFundsDialogFragment target;

  public View llGoFundsView;

  public View imgCloseView;

  public DepositFundsDialogFragment_ViewBinding(final DepositFundsDialogFragment target, View source) {
    this.target = target;

    View view;
    // The cast only checks that the funds row is a LinearLayout; the result is discarded because
    // the fragment has no field for it, and only the plain view is kept.
    Utils.castView(view = Utils.findRequiredView(source, CommonIds.ll_go_funds, "field 'llGoFunds' and method 'onViewClicked'"), CommonIds.ll_go_funds, "field 'llGoFunds'", LinearLayout.class);
    llGoFundsView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so the host is not asked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    imgCloseView = view = Utils.findRequiredView(source, CommonIds.img_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a later unbind fails on this check instead of touching views
    // that were already released.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // handlers.
    llGoFundsView.setOnClickListener(null);
    llGoFundsView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
