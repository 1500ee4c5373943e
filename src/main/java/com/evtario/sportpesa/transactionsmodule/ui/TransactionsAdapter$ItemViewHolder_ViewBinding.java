/*
 * Binds a transaction row holder to its layout: the constructor looks up five required text views
 * in the row, stores them on the holder and reads the positive-amount colour from resources.
 * unbind drops those view references and the stored holder, so it can run only once.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.transactionsmodule.R;

public class TransactionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public TransactionsAdapter.ItemViewHolder target;

  public TransactionsAdapter$ItemViewHolder_ViewBinding(TransactionsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvId = Utils.castView(Utils.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    // clrPositive is a plain int copied once here; clrNegative is not set by this binding but by
    // the holder's own constructor.
    target.clrPositive = ContextCompat.getColor(source.getContext(), R.color.positive_amount);
  }

  @Override
  public void unbind() {
    TransactionsAdapter.ItemViewHolder target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvAmount = null;
    target.tvBalance = null;
    target.tvDate = null;
    target.tvDescription = null;
  }
}
