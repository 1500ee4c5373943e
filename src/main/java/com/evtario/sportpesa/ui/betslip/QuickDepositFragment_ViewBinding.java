/*
 * Wires the quick deposit dialog to its layout: the constructor looks up each required view in
 * source, stores it on the fragment and attaches listeners, and unbind later nulls those fields
 * and detaches every listener it attached. Views that carry listeners are also kept in this
 * binding's own fields, because unbind must reach them after the fragment's fields are cleared,
 * and the close and background views have no fragment field at all. The constructor runs once,
 * after the layout is inflated; unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.ui.betslip;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

/**
 * Binds the quick deposit dialog's views, and its handlers: close, the background and the action
 * button go to onViewClicked; focus changes and edits of the amount go to onChangePwdInputText.
 */
public class QuickDepositFragment_ViewBinding implements Unbinder {
  public QuickDepositFragment target;

  public View imgCloseView;
  public View llBgView;
  public View btnActionView;
  public View etAmountView;
  /**
   * Held so unbind can pass the same instance to removeTextChangedListener, which removes a
   * watcher only by identity.
   */
  public TextWatcher etAmountTextWatcher;

  public QuickDepositFragment_ViewBinding(final QuickDepositFragment target, View source) {
    this.target = target;

    // One debounced listener serves the action button, close and background; ButterKnife's
    // debouncing drops clicks that arrive after a handled one until its posted reset runs on the
    // main thread.
    DebouncingOnClickListener vClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };

    View view;
    // Each findRequired call fails with an exception naming its description string when the id is
    // missing from source, so the layout must contain all of these views.
    target.svDepositInfo = Utils.findRequiredViewAsType(source, R.id.sv_deposit_info, "field 'svDepositInfo'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(vClick);
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
    target.llErr = Utils.findRequiredViewAsType(source, R.id.ll_err, "field 'llErr'", LinearLayout.class);
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount', method 'onChangePwdInputText', and method 'onChangePwdInputText'");
    target.etAmount = Utils.castView(view, R.id.et_amount, "field 'etAmount'", EditText.class);
    etAmountView = view;
    // The boolean is ignored, so onChangePwdInputText runs both when the amount field is entered
    // and when it is left.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onChangePwdInputText();
      }
    });
    // Only onTextChanged forwards, once per edit of the amount, including text set from code.
    etAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangePwdInputText();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etAmountTextWatcher);
    target.tvAmountErr = Utils.findRequiredViewAsType(source, R.id.tv_amount_err, "field 'tvAmountErr'", TextView.class);
    target.tvCommonDesc = Utils.findRequiredViewAsType(source, R.id.tv_common_desc, "field 'tvCommonDesc'", TextView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tvDepositUsingLabel = Utils.findRequiredViewAsType(source, R.id.tv_deposit_using_label, "field 'tvDepositUsingLabel'", TextView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.llDropDown = Utils.findRequiredViewAsType(source, R.id.ll_drop_down, "field 'llDropDown'", LinearLayout.class);
    target.tvAmountNeeded = Utils.findRequiredViewAsType(source, R.id.tv_amount_needed, "field 'tvAmountNeeded'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(vClick);
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    llBgView = view;
    view.setOnClickListener(vClick);
  }

  @Override
  public void unbind() {
    QuickDepositFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind hit the check above.
    this.target = null;

    target.svDepositInfo = null;
    target.btnAction = null;
    target.tvErr = null;
    target.llErr = null;
    target.dropdown = null;
    target.etAmount = null;
    target.tvAmountErr = null;
    target.tvCommonDesc = null;
    target.tvCommonTitle = null;
    target.tvDepositUsingLabel = null;
    target.rlAnimation = null;
    target.llDropDown = null;
    target.tvAmountNeeded = null;
    target.tvBalance = null;

    // Listeners are removed from the kept views so those views no longer call into the fragment.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    etAmountView.setOnFocusChangeListener(null);
    ((TextView) etAmountView).removeTextChangedListener(etAmountTextWatcher);
    etAmountTextWatcher = null;
    etAmountView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llBgView.setOnClickListener(null);
    llBgView = null;
  }
}
