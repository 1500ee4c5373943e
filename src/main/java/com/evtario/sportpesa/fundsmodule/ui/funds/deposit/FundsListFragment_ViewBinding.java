/*
 * ButterKnife binding for FundsListFragment: the base class binding runs first, then the toolbar
 * is looked up and stored. unbind clears the toolbar before the base class clears its own fields,
 * and throws if called twice.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * Binds the views of FundsListFragment to its fields; the click targets call its handler.
 */
public class FundsListFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public FundsListFragment target;


  public FundsListFragment_ViewBinding(final FundsListFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Throws if R.id.toolbar is missing from the layout or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FundsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
