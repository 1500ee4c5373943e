/*
 * Binds the step 1 fragment's views and its title string, and clears them in unbind. Each view is
 * looked up by id and cast; a missing view or a wrong type fails with a message naming the field.
 * The PIN field's editor action and the shortcut text's click are forwarded to the fragment. Both
 * views are kept so unbind can remove their listeners. This binding implements Unbinder itself and
 * has no base binding.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import com.evtario.sportpesa.authmodule.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPasswordStep1Fragment_ViewBinding implements Unbinder {
  public ResetPasswordStep1Fragment target;

  public View pinView;

  public View alreadyResetPassView;

  public ResetPasswordStep1Fragment_ViewBinding(final ResetPasswordStep1Fragment target,
      View source) {
    this.target = target;

    View view;
    target.llErr = Utils.castView(Utils.findRequiredView(source, R.id.ll_err, "field 'llErr'"), R.id.ll_err, "field 'llErr'", LinearLayout.class);
    target.tvTitleErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_err, "field 'tvTitleErr'"), R.id.tv_title_err, "field 'tvTitleErr'", TextView.class);
    target.tvDescErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_err, "field 'tvDescErr'"), R.id.tv_desc_err, "field 'tvDescErr'", TextView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    view = Utils.findRequiredView(source, R.id.et_pin, "field 'etPin' and method 'onInputAction'");
    target.etPin = Utils.castView(view, R.id.et_pin, "field 'etPin'", SettingsEditText.class);
    pinView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onInputAction(actionId);
      }
    });
    target.etIdNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_za_id, "field 'etIdNumber'"), R.id.et_za_id, "field 'etIdNumber'", SettingsEditText.class);
    target.tvSmsWillSend = Utils.castView(Utils.findRequiredView(source, R.id.tv_sms_will_send, "field 'tvSmsWillSend'"), R.id.tv_sms_will_send, "field 'tvSmsWillSend'", TextView.class);
    target.tvIntroduceText = Utils.castView(Utils.findRequiredView(source, R.id.tv_introduce_text, "field 'tvIntroduceText'"), R.id.tv_introduce_text, "field 'tvIntroduceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_already_have, "field 'tvAlreadyResetPass' and method 'onAlreadyResetPassClick'");
    target.tvAlreadyResetPass = Utils.castView(view, R.id.tv_already_have, "field 'tvAlreadyResetPass'", TextView.class);
    alreadyResetPassView = view;
    // The debounced click stops a double tap from calling onAlreadyResetPassClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAlreadyResetPassClick();
      }
    });
    // The separators are plain Views, so no cast is needed.
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    target.llPin = Utils.castView(Utils.findRequiredView(source, R.id.ll_pin, "field 'llPin'"), R.id.ll_pin, "field 'llPin'", LinearLayout.class);
    target.llZaId = Utils.castView(Utils.findRequiredView(source, R.id.ll_za_id, "field 'llZaId'"), R.id.ll_za_id, "field 'llZaId'", LinearLayout.class);
    target.vSeparatorZaID = Utils.findRequiredView(source, R.id.v_separator_za_id, "field 'vSeparatorZaID'");
    // The title is read once at bind time from the source view's context.
    Context context = source.getContext();
    target.resetTitle = context.getResources().getString(R.string.reset_pwd_title);
  }

  @Override
  public void unbind() {
    ResetPasswordStep1Fragment target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llErr = null;
    target.tvTitleErr = null;
    target.tvDescErr = null;
    target.etPhone = null;
    target.etPin = null;
    target.etIdNumber = null;
    target.tvSmsWillSend = null;
    target.tvIntroduceText = null;
    target.tvAlreadyResetPass = null;
    target.vSeparator = null;
    target.llPin = null;
    target.llZaId = null;
    target.vSeparatorZaID = null;

    ((TextView) pinView).setOnEditorActionListener(null);
    pinView = null;
    alreadyResetPassView.setOnClickListener(null);
    alreadyResetPassView = null;
  }
}
