/*
 * Butter Knife binding for a favorite row. The constructor finds the row container, sport icon,
 * team name and separator and stores them in the holder. It also wires a debounced click on the
 * container to onClickItem. unbind may run only once: it nulls the holder fields and removes the
 * click listener from rlItemView, which is kept for that purpose.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoritesAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  public FavoritesAdapter.FavoriteViewHolder target;

  public View rlItemView;

  public FavoritesAdapter$FavoriteViewHolder_ViewBinding(final FavoritesAdapter.FavoriteViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a layout missing rl_item fails
    // with a clear reason.
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlFavoriteItem' and method 'onClickItem'");
    target.rlFavoriteItem = Utils.castView(view, R.id.rl_item, "field 'rlFavoriteItem'", RelativeLayout.class);
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickItem();
      }
    });
    target.imgSport = Utils.findRequiredViewAsType(source, R.id.img_sport, "field 'imgSport'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    FavoritesAdapter.FavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFavoriteItem = null;
    target.imgSport = null;
    target.tvTeamName = null;
    target.separator = null;

    // The listener is removed through the stored view, because the holder's own reference was
    // nulled just above.
    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
