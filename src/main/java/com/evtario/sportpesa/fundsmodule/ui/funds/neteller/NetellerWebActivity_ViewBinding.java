/*
 * Looks up the payment WebView in the source view and stores it in the activity's wvPayment field,
 * then sets that field back to null in unbind. No click listeners are attached here.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.neteller;

import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * Binds the views of NetellerWebActivity to its fields; the click targets call its handler.
 */
public class NetellerWebActivity_ViewBinding implements Unbinder {
  public NetellerWebActivity target;


  public NetellerWebActivity_ViewBinding(final NetellerWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.wv_payment is missing or is not a WebView, so a layout
    // without it fails when the activity binds, not on first use.
    target.wvPayment = Utils.findRequiredViewAsType(source, R.id.wv_payment, "field 'wvPayment'", WebView.class);
  }

  @Override
  public void unbind() {
    NetellerWebActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPayment = null;
  }
}
