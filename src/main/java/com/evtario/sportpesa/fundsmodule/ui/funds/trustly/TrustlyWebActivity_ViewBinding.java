/*
 * Generated binder that finds the required WebView by id, casts it and stores it on the activity.
 * unbind nulls the field and throws if it is called a second time.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.modules.funds.ViewIds;

public class TrustlyWebActivity_ViewBinding implements Unbinder {
  public TrustlyWebActivity target;

  public TrustlyWebActivity_ViewBinding(TrustlyWebActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the layout or the view is not a WebView.
    target.wvPayment = Utils.castView(Utils.findRequiredView(source, ViewIds.wv_payment, "field 'wvPayment'"), ViewIds.wv_payment, "field 'wvPayment'", WebView.class);
  }

  @Override
  public void unbind() {
    TrustlyWebActivity target = this.target;
    // A second unbind fails here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPayment = null;
  }
}
