/*
 * Generated binder that runs the base fragment binding first, then finds the required toolbar by
 * id, casts it to Toolbar and stores it on the fragment. unbind clears that field before clearing
 * the base bindings.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;

import butterknife.internal.Utils;

import app.core.modules.funds.ViewIds;

public class PaymentMethodsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public PaymentMethodsFragment target;

  public PaymentMethodsFragment_ViewBinding(PaymentMethodsFragment target, View source) {
    super(target, source);

    this.target = target;

    // If no view has this id, or it is not a Toolbar, the lookup throws and names the field in its
    // message.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.toolbar, "field 'toolbar'"), ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
