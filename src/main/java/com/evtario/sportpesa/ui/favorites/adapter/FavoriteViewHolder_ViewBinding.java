/*
 * Connects a FavoriteViewHolder to its row view through ButterKnife. The constructor finds the
 * item container, sport icon, team name and separator by id, stores them on the holder, and makes
 * the container clickable. A click forwards the holder's current favorite's team id, sport id and
 * name to the holder's listener, so both fields must be set before the row can be tapped. unbind
 * clears the view fields and the click listener, and a second call throws.
 */
package com.evtario.sportpesa.ui.favorites.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class FavoriteViewHolder_ViewBinding implements Unbinder {
  public FavoriteViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the container.
   */
  public View rlItemView;

  public FavoriteViewHolder_ViewBinding(final FavoriteViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlFavoriteItem' and method 'onClickItem'");
    target.rlFavoriteItem = Utils.castView(view, R.id.rl_item, "field 'rlFavoriteItem'", RelativeLayout.class);
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listener.onFavoriteClick(target.favorite.getTeamId(), target.favorite.getSportId(), target.favorite.getTeamName());
      }
    });
    target.imgSport = Utils.castView(Utils.findRequiredView(source, R.id.img_sport, "field 'imgSport'"), R.id.img_sport, "field 'imgSport'", ImageView.class);
    target.tvTeamName = Utils.castView(Utils.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'"), R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    FavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFavoriteItem = null;
    target.imgSport = null;
    target.tvTeamName = null;
    target.separator = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
