/*
 * Binds a FundsAdapter.PendingWithdrawViewHolder to its pending-withdrawal card. The constructor
 * stores six TextViews on the holder: amount, currency, the description view used as the
 * withdraw-to line, date, request id and the cancel text. It routes taps on the cancel text to
 * cancelClick. unbind clears all six fields, detaches the cancel listener and then drops its own
 * reference to the cancel view.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.main.funds.FundsIds;

public class FundsAdapter$PendingWithdrawViewHolder_ViewBinding implements Unbinder {
  public FundsAdapter.PendingWithdrawViewHolder target;

  public View viewCancel;

  public FundsAdapter$PendingWithdrawViewHolder_ViewBinding(
      final FundsAdapter.PendingWithdrawViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_amount, "field 'tvAmount'"), FundsIds.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_amount_currency, "field 'tvCurrency'"), FundsIds.tv_amount_currency, "field 'tvCurrency'", TextView.class);
    // The holder field tvWithdrawTo is filled from the view with id tv_description, so layout
    // changes must keep that id on the destination text.
    target.tvWithdrawTo = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_description, "field 'tvWithdrawTo'"), FundsIds.tv_description, "field 'tvWithdrawTo'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_date, "field 'tvDate'"), FundsIds.tv_date, "field 'tvDate'", TextView.class);
    target.tvRequestID = Utils.castView(Utils.findRequiredView(source, FundsIds.tv_request_id, "field 'tvRequestID'"), FundsIds.tv_request_id, "field 'tvRequestID'", TextView.class);
    // The cancel text is both a stored field and a click source, so one lookup feeds castView and
    // viewCancel alike.
    view = Utils.findRequiredView(source, FundsIds.tv_cancel, "field 'tvCancel' and method 'cancelClick'");
    target.tvCancel = Utils.castView(view, FundsIds.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    FundsAdapter.PendingWithdrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvCurrency = null;
    target.tvWithdrawTo = null;
    target.tvDate = null;
    target.tvRequestID = null;
    target.tvCancel = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
