/*
 * Butter Knife binding for the divider row. The constructor looks up the title TextView by id and
 * stores it in the holder. unbind clears the field once and throws if it is called again.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoritesAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  public FavoritesAdapter.DividerViewHolder target;

  public FavoritesAdapter$DividerViewHolder_ViewBinding(FavoritesAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_method, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoritesAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call fail at the check above.
    this.target = null;

    target.tvTitle = null;
  }
}
