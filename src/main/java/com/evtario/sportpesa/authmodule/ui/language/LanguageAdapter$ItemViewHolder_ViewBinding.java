/*
 * Binds a language row's title view and connects the row container's click to languageClicked.
 * Binding happens when the holder is created. unbind clears the title, removes the click listener
 * and may run only once.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.core.auth.ViewIds;

public class LanguageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public LanguageAdapter.ItemViewHolder target;

  public View viewItem;

  public LanguageAdapter$ItemViewHolder_ViewBinding(final LanguageAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvTitle'"), ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    // The whole ll_item container is the tap target, not just the title text.
    view = Utils.findRequiredView(source, ViewIds.ll_item, "method 'languageClicked'");
    viewItem = view;
    // Debouncing ignores rapid repeat taps, so one language change is requested per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    viewItem.setOnClickListener(null);
    viewItem = null;
  }
}
