/*
 * Butterknife binding for ByEventFragment. The constructor finds v_skeleton in the source view and
 * stores it in vSkeleton, and fails if the view is missing or is not a ViewGroup. unbind clears
 * the field and throws if it is called a second time.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class ByEventFragment_ViewBinding implements Unbinder {
  public ByEventFragment target;

  public ByEventFragment_ViewBinding(ByEventFragment target, View source) {
    this.target = target;

    target.vSkeleton = Utils.findRequiredViewAsType(source, R.id.v_skeleton, "field 'vSkeleton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ByEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSkeleton = null;
  }
}
