/*
 * Looks up the toolbar, code field, error text and confirm button of WithdrawOTPCodeFragment by
 * R.id into its @BindView fields, and nulls them again in unbind. No listeners are set here; the
 * fragment attaches its own in onViewCreated.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * Binds the views of WithdrawOTPCodeFragment to its fields; the click targets call its handler.
 */
public class WithdrawOTPCodeFragment_ViewBinding implements Unbinder {
  public WithdrawOTPCodeFragment target;


  public WithdrawOTPCodeFragment_ViewBinding(final WithdrawOTPCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or its view is of a different type, so the
    // fragment fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvErrDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvErrDesc'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    WithdrawOTPCodeFragment target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed views be collected while the fragment object remains.
    target.toolbar = null;
    target.etCode = null;
    target.tvErrDesc = null;
    target.btnConfirm = null;
  }
}
