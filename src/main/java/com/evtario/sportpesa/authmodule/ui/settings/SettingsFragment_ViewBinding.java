/*
 * Binds the settings fragment's toolbar and its four logout-dialog strings from the source view
 * and its resources, and clears the toolbar reference on unbind.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.betting.core.auth.IdRes;
import app.betting.core.auth.StringRes;

public class SettingsFragment_ViewBinding implements Unbinder {
  public SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.tbSettings = Utils.castView(Utils.findRequiredView(source, IdRes.tb_settings, "field 'tbSettings'"), IdRes.tb_settings, "field 'tbSettings'", Toolbar.class);
    // Both lookups throw if the layout lacks ll_account or ll_logout, so those ids must exist for
    // binding to succeed.
    LinearLayout llEditAccount = Utils.castView(Utils.findRequiredView(source, IdRes.ll_account, "field 'llEditAccount'"), IdRes.ll_account, "field 'llEditAccount'", LinearLayout.class);
    LinearLayout llLogout = Utils.castView(Utils.findRequiredView(source, IdRes.ll_logout, "field 'llLogout'"), IdRes.ll_logout, "field 'llLogout'", LinearLayout.class);
    // Strings are read from the source view's context resources once, at bind time.
    Resources res = source.getContext().getResources();
    target.strLogout = res.getString(StringRes.label_log_out);
    target.strAreYouSure = res.getString(StringRes.r_u_sure_logout);
    target.strYes = res.getString(StringRes.label_yes);
    target.strNo = res.getString(StringRes.label_no);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Unbinding twice throws. Only tbSettings is nulled, and the string fields keep their values.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSettings = null;
  }
}
