/*
 * Extends the base fragment binding by binding the language toolbar. In unbind the toolbar field
 * is cleared before the superclass releases its own bindings.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;

import butterknife.internal.Utils;

import app.modules.core.auth.ViewIds;

public class ChangeLanguageFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public ChangeLanguageFragment target;

  public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if tb_language is absent from the layout or is not a Toolbar.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_language, "field 'toolbar'"), ViewIds.tb_language, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Runs after this class has cleared its own field, so teardown happens subclass first.
    super.unbind();
  }
}
