/*
 * Connects the fragment to its layout. The constructor lets the base binding bind its shared views
 * first, then looks up each required view, stores it on the fragment and attaches debounced click
 * listeners that forward to fromClicked, onViewsClicked and onResetFilterClicked. The clicked
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind clears the fragment's view fields, removes the listeners and then lets the base binding
 * clean up; it can run only once.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.transactionsmodule.R;

public class TransactionsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public TransactionsFragment target;

  /**
   * Held only so unbind can remove the listener. The add, withdraw and reset views have no field
   * on the fragment at all.
   */
  public View viewFromDate;

  public View viewToDate;

  public View viewImgFilter;

  public View viewAddFunds;

  public View viewWithdrawFunds;

  public View viewResetFilter;

  public TransactionsFragment_ViewBinding(final TransactionsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the layout lacks the
    // id, so a missing view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate' and method 'fromClicked'");
    target.tvFromDate = Utils.castView(view, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    viewFromDate = view;
    // Debounced, so a rapid second click is ignored rather than opening a second picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both date labels call the same method. castParam hands it the clicked view as a
        // TextView, so fromClicked can tell the two apart by id.
        target.fromClicked(Utils.castParam(v, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate' and method 'fromClicked'");
    target.tvToDate = Utils.castView(view, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    viewToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fromClicked(Utils.castParam(v, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    target.tbTransactions = Utils.castView(Utils.findRequiredView(source, R.id.tb_transactions, "field 'tbTransactions'"), R.id.tb_transactions, "field 'tbTransactions'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewsClicked'");
    target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    viewImgFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClicked(v);
      }
    });
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llTransBtns = Utils.castView(Utils.findRequiredView(source, R.id.ll_transaction_btns, "field 'llTransBtns'"), R.id.ll_transaction_btns, "field 'llTransBtns'", LinearLayout.class);
    target.llResetFilterPar = Utils.castView(Utils.findRequiredView(source, R.id.i_reset_filter, "field 'llResetFilterPar'"), R.id.i_reset_filter, "field 'llResetFilterPar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_funds, "method 'onViewsClicked'");
    viewAddFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_funds, "method 'onViewsClicked'");
    viewWithdrawFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset_filter, "method 'onResetFilterClicked'");
    viewResetFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetFilterClicked();
      }
    });
    // Read once from the colour resource; fromClicked compares the theme's calendar colour with
    // it.
    target.calendarColor = ContextCompat.getColor(source.getContext(), R.color.calendar_header_light);
  }

  @Override
  public void unbind() {
    TransactionsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromDate = null;
    target.tvToDate = null;
    target.tbTransactions = null;
    target.imgFilter = null;
    target.tvBalance = null;
    target.llTransBtns = null;
    target.llResetFilterPar = null;

    // Listeners come off through the views kept in this object, since the fragment's fields were
    // just set to null and three of these views never had one.
    viewFromDate.setOnClickListener(null);
    viewFromDate = null;
    viewToDate.setOnClickListener(null);
    viewToDate = null;
    viewImgFilter.setOnClickListener(null);
    viewImgFilter = null;
    viewAddFunds.setOnClickListener(null);
    viewAddFunds = null;
    viewWithdrawFunds.setOnClickListener(null);
    viewWithdrawFunds = null;
    viewResetFilter.setOnClickListener(null);
    viewResetFilter = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
