/*
 * Looks up the fragment's recycler_view in the given source view when constructed, and clears that
 * field on unbind; unbind works once, since it drops target and any later call throws.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.R;

/**
 * Binds the list of CommonBaseRViewFragment; the screens' bindings extend it.
 */
public class CommonBaseRViewFragment_ViewBinding implements Unbinder {
  public CommonBaseRViewFragment target;

  public CommonBaseRViewFragment_ViewBinding(CommonBaseRViewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonBaseRViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so the binding no longer holds the fragment after unbinding.
    this.target = null;

    target.recyclerView = null;
  }
}
