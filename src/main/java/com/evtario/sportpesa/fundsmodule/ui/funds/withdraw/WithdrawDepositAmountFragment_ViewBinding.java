/*
 * Wires WithdrawDepositAmountFragment to its layout. The constructor looks up twenty-six views by
 * ViewIds constants into the fragment's fields and puts debounced click listeners on three views,
 * all of which forward to target.onClick. It also reads two colours and six strings from
 * resources. unbind reverses this: it nulls the view fields and detaches and drops the three
 * clickable views, but leaves the colour and string fields set. unbind may run only once per
 * binding.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import base.app.modules.funds.ColorIds;
import base.app.modules.funds.StringIds;
import base.app.modules.funds.ViewIds;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and resources of WithdrawDepositAmountFragment to its fields; the click targets call its handler.
 */
public class WithdrawDepositAmountFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment. It is null after unbind, and that null is how a
   * repeated call is detected.
   */
  public WithdrawDepositAmountFragment target;

  /**
   * The clickable views are kept here, not read back from the fragment, so unbind can still remove
   * their listeners after it has already nulled tvLinkInfo and llWithdraw on the fragment.
   */
  public View viewTvLinkInfo;
  public View viewImgNetDeposit;
  public View viewLlWithdraw;

  public WithdrawDepositAmountFragment_ViewBinding(final WithdrawDepositAmountFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has another type. A layout
    // change that drops any of these views therefore fails as soon as the fragment binds.
    target.etAmount = Utils.findRequiredViewAsType(source, ViewIds.et_amount, "field 'etAmount'", EditText.class);
    target.llDepositInfo = Utils.findRequiredViewAsType(source, ViewIds.ll_deposit_info, "field 'llDepositInfo'", LinearLayout.class);
    target.llPendingWithdraw = Utils.findRequiredViewAsType(source, ViewIds.ll_pending_withdraw, "field 'llPendingWithdraw'", LinearLayout.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, ViewIds.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, ViewIds.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, ViewIds.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, ViewIds.sv_content, "field 'svContent'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAmountLabel = Utils.findRequiredViewAsType(source, ViewIds.tv_amount_label, "field 'tvAmountLabel'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, ViewIds.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBtnWithdraw = Utils.findRequiredViewAsType(source, ViewIds.tv_btn_withdraw, "field 'tvBtnWithdraw'", TextView.class);
    target.tvChargesTxt = Utils.findRequiredViewAsType(source, ViewIds.tv_charges_txt, "field 'tvChargesTxt'", TextView.class);
    target.tvDepositDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_deposit_desc, "field 'tvDepositDesc'", TextView.class);
    target.tvDepositTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_deposit_title, "field 'tvDepositTitle'", TextView.class);
    target.tvErrDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_err_desc, "field 'tvErrDesc'", TextView.class);
    target.tvErrTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_err_title, "field 'tvErrTitle'", TextView.class);
    target.tvFaq = Utils.findRequiredViewAsType(source, ViewIds.tv_faq, "field 'tvFaq'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, ViewIds.tv_fee, "field 'tvFee'", TextView.class);
    target.tvFeeApplied = Utils.findRequiredViewAsType(source, ViewIds.tv_fee_applied, "field 'tvFeeApplied'", TextView.class);
    target.tvFlashTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_flash_title, "field 'tvFlashTitle'", TextView.class);
    target.tvLinkInfo = Utils.findRequiredViewAsType(source, ViewIds.tv_link_info, "field 'tvLinkInfo'", TextView.class);
    target.tvMinMaxLimit = Utils.findRequiredViewAsType(source, ViewIds.tv_min_max_limit, "field 'tvMinMaxLimit'", TextView.class);
    target.tvSkrillNetellerDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_skrill_neteller_desc, "field 'tvSkrillNetellerDesc'", TextView.class);
    target.vSeparator = Utils.findRequiredViewAsType(source, ViewIds.v_separator, "field 'vSeparator'", View.class);
    target.clErrContainer = Utils.findRequiredViewAsType(source, ViewIds.cl_err_container, "field 'clErrContainer'", ConstraintLayout.class);
    target.tvcurrencyChipsEq = Utils.findRequiredViewAsType(source, ViewIds.tv_currency_chips_eq, "field 'tvcurrencyChipsEq'", TextView.class);
    // tv_link_info was already stored in tvLinkInfo above. This lookup returns the same view, now
    // used for its click listener.
    view = Utils.findRequiredView(source, ViewIds.tv_link_info, "method 'onClick'");
    viewTvLinkInfo = view;
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled on the main thread, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the fragment must tell the clicks apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // img_net_deposit is bound only for its click; no fragment field receives this view.
    view = Utils.findRequiredView(source, ViewIds.img_net_deposit, "method 'onClick'");
    viewImgNetDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_withdraw is both the llWithdraw field and a click target, and both refer to the same
    // view.
    view = Utils.findRequiredView(source, ViewIds.ll_withdraw, "method 'onClick'");
    viewLlWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Colours and strings come from the source view's context, so they follow that context's
    // configuration, such as its locale and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor uses the theme-aware Context.getColor on newer API levels and
    // Resources.getColor on older ones.
    target.clrAllSet = ContextCompat.getColor(context, ColorIds.all_set);
    target.clrClick = ContextCompat.getColor(context, ColorIds.link_click);
    // The strings are resolved once, at bind time; a later configuration change does not update
    // them unless binding runs again.
    target.faq1 = res.getString(StringIds.faq1);
    target.faq2 = res.getString(StringIds.faq2);
    target.faq3 = res.getString(StringIds.faq3);
    target.faq3deposit = res.getString(StringIds.faq3deposit);
    target.strSkrill = res.getString(StringIds.skrill);
    target.strNeteller = res.getString(StringIds.neteller);
  }

  @Override
  public void unbind() {
    WithdrawDepositAmountFragment target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the torn-down view hierarchy be collected while the fragment
    // object itself lives on.
    target.etAmount = null;
    target.llDepositInfo = null;
    target.llPendingWithdraw = null;
    target.llWithdraw = null;
    target.rlAmount = null;
    target.rlBalance = null;
    target.svContent = null;
    target.toolbar = null;
    target.tvAmountLabel = null;
    target.tvBalance = null;
    target.tvBtnWithdraw = null;
    target.tvChargesTxt = null;
    target.tvDepositDesc = null;
    target.tvDepositTitle = null;
    target.tvErrDesc = null;
    target.tvErrTitle = null;
    target.tvFaq = null;
    target.tvFee = null;
    target.tvFeeApplied = null;
    target.tvFlashTitle = null;
    target.tvLinkInfo = null;
    target.tvMinMaxLimit = null;
    target.tvSkrillNetellerDesc = null;
    target.vSeparator = null;
    target.clErrContainer = null;
    target.tvcurrencyChipsEq = null;

    // Each listener is an inner object that holds target. Removing it stops the view from keeping
    // the fragment reachable after unbind.
    viewTvLinkInfo.setOnClickListener(null);
    viewTvLinkInfo = null;

    viewImgNetDeposit.setOnClickListener(null);
    viewImgNetDeposit = null;

    viewLlWithdraw.setOnClickListener(null);
    viewLlWithdraw = null;
  }
}
