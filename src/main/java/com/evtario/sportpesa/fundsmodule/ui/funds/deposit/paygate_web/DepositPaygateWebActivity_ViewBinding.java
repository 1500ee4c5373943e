/*
 * ButterKnife binding for DepositPaygateWebActivity: stores the WebView found under
 * R.id.wv_payment in wvPayment, and unbind clears it and the target, throwing on a second call.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * Binds the views of DepositPaygateWebActivity to its fields; the click targets call its handler.
 */
public class DepositPaygateWebActivity_ViewBinding implements Unbinder {
  public DepositPaygateWebActivity target;


  public DepositPaygateWebActivity_ViewBinding(final DepositPaygateWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no WebView under this id; the quoted text names the field in that
    // error.
    target.wvPayment = Utils.findRequiredViewAsType(source, R.id.wv_payment, "field 'wvPayment'", WebView.class);
  }

  @Override
  public void unbind() {
    DepositPaygateWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPayment = null;
  }
}
