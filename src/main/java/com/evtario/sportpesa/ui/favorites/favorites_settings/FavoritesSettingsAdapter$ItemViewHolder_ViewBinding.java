/*
 * Connects a FavoritesSettingsAdapter.ItemViewHolder to its row view through ButterKnife. It
 * stores the row container, team name and separator on the holder, and routes taps on the delete
 * icon to the holder's onDeleteItem. DebouncingOnClickListener ignores clicks that arrive before
 * the previous one has been handled. unbind clears the fields and the delete listener, and throws
 * if it is called twice.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class FavoritesSettingsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FavoritesSettingsAdapter.ItemViewHolder target;

  /**
   * Kept so that unbind can detach the delete listener, because the holder has no field for the
   * delete icon.
   */
  public View deleteView;

  public FavoritesSettingsAdapter$ItemViewHolder_ViewBinding(final FavoritesSettingsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rlItem = Utils.castView(Utils.findRequiredView(source, R.id.rl_fav_item, "field 'rlItem'"), R.id.rl_fav_item, "field 'rlItem'", RelativeLayout.class);
    target.tvTeamName = Utils.castView(Utils.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'"), R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    View view;
    view = Utils.findRequiredView(source, R.id.img_delete_fav, "method 'onDeleteItem'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteItem();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesSettingsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.tvTeamName = null;
    target.vSeparator = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
