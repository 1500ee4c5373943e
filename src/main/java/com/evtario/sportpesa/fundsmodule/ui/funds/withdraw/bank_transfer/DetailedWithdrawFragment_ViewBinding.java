/*
 * Connects DetailedWithdrawFragment's view fields to the inflated layout. The constructor looks up
 * each id under the source view and stores it in the matching fragment field; a missing view or
 * one of the wrong type makes Utils.findRequiredViewAsType fail at once. unbind sets every field
 * back to null, and calling it a second time throws.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * Binds the views of DetailedWithdrawFragment to its fields; the click targets call its handler.
 */
public class DetailedWithdrawFragment_ViewBinding implements Unbinder {
  public DetailedWithdrawFragment target;


  /**
   * source must be the root of the inflated fragment_detailed_withdraw layout, or the required
   * lookups fail.
   */
  public DetailedWithdrawFragment_ViewBinding(final DetailedWithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.spnBanks = Utils.findRequiredViewAsType(source, R.id.spn_banks, "field 'spnBanks'", Spinner.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvMinMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_min_max_limit, "field 'tvMinMaxLimit'", TextView.class);
    target.tvErrDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvErrDesc'", TextView.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    target.llPendingWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_pending_withdraw, "field 'llPendingWithdraw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailedWithdrawFragment target = this.target;
    // Clearing target first means a second unbind hits this check and throws instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBalance = null;
    target.spnBanks = null;
    target.etAccountNumber = null;
    target.etAmount = null;
    target.tvMinMaxLimit = null;
    target.tvErrDesc = null;
    target.btnWithdraw = null;
    target.llPendingWithdraw = null;
  }
}
