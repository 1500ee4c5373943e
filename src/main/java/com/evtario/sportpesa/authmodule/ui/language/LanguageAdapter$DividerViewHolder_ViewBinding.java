/*
 * Binds the header row's title TextView into the divider holder. unbind clears that field and may
 * be called only once.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.modules.core.auth.ViewIds;

public class LanguageAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  public LanguageAdapter.DividerViewHolder target;

  public LanguageAdapter$DividerViewHolder_ViewBinding(LanguageAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    // The header layout must contain tv_lang_title, or binding throws.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_lang_title, "field 'tvTitle'"), ViewIds.tv_lang_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageAdapter.DividerViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
