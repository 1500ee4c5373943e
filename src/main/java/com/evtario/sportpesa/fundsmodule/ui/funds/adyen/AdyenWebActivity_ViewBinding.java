/*
 * ButterKnife binding for AdyenWebActivity: the constructor finds the payment WebView in the given
 * view tree and stores it in wvPayment, and unbind clears that field and the target, throwing on a
 * second call.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * Binds the views of AdyenWebActivity to its fields; the click targets call its handler.
 */
public class AdyenWebActivity_ViewBinding implements Unbinder {
  public AdyenWebActivity target;


  public AdyenWebActivity_ViewBinding(final AdyenWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no WebView under this id; the quoted text names the field in that
    // error.
    target.wvPayment = Utils.findRequiredViewAsType(source, R.id.wv_payment, "field 'wvPayment'", WebView.class);
  }

  @Override
  public void unbind() {
    AdyenWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPayment = null;
  }
}
