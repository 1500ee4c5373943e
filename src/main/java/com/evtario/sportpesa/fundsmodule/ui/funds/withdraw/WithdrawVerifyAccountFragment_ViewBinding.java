/*
 * Looks up seven views of WithdrawVerifyAccountFragment by R.id into its @BindView fields, which
 * the fragment then fills in onViewCreated. unbind sets them back to null. No listeners are
 * attached here.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * Binds the views of WithdrawVerifyAccountFragment to its fields; the click targets call its handler.
 */
public class WithdrawVerifyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it both to reach the fields and to detect
   * a repeated call.
   */
  public WithdrawVerifyAccountFragment target;


  public WithdrawVerifyAccountFragment_ViewBinding(final WithdrawVerifyAccountFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, so the fragment fails when it
    // is bound instead of at the first setText.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvErrDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvErrDesc'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    WithdrawVerifyAccountFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on, for example on the back stack.
    target.toolbar = null;
    target.tvAccountName = null;
    target.tvAccountNumber = null;
    target.tvBankName = null;
    target.tvAmount = null;
    target.tvErrDesc = null;
    target.btnConfirm = null;
  }
}
