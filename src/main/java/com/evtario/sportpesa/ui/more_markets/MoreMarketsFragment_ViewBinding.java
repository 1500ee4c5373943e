/*
 * Connects MoreMarketsFragment to its inflated layout. The constructor finds each required view in
 * source, stores it in the fragment's matching public field, and attaches debounced click
 * listeners that call jengaBetBtnClicked and favoriteClick. unbind reverses this by nulling the
 * fragment's fields and removing the listeners, and a second call throws.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.za.R;

public class MoreMarketsFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: unbind sets it to null and checks it first.
   */
  public MoreMarketsFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  public View jengaBetBtnView;

  public View team1FavoriteView;

  public View team2FavoriteView;

  public MoreMarketsFragment_ViewBinding(final MoreMarketsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type; the quoted text names
    // the field in that error.
    target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGameId = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    // The view is looked up first and cast separately, because the same view also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_jengabet_btn, "field 'imgJengaBetBtn' and method 'jengaBetBtnClicked'");
    target.imgJengaBetBtn = Utils.castView(view, R.id.img_jengabet_btn, "field 'imgJengaBetBtn'", ImageView.class);
    jengaBetBtnView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap cannot push the bet builder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jengaBetBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_team1_favorite, "field 'imgFavTeam1' and method 'favoriteClick'");
    target.imgFavTeam1 = Utils.castView(view, R.id.img_team1_favorite, "field 'imgFavTeam1'", ImageView.class);
    team1FavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both star icons forward the clicked view itself, which favoriteClick uses to tell team 1
        // from team 2.
        target.favoriteClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_team2_favorite, "field 'imgFavTeam2' and method 'favoriteClick'");
    target.imgFavTeam2 = Utils.castView(view, R.id.img_team2_favorite, "field 'imgFavTeam2'", ImageView.class);
    team2FavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteClick(v);
      }
    });
    target.imgLiveStream = Utils.findRequiredViewAsType(source, R.id.img_live_stream, "field 'imgLiveStream'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreMarketsFragment target = this.target;
    // A second unbind fails fast instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTop = null;
    target.viewPager = null;
    target.tvDate = null;
    target.tvGameId = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.imgJengaBetBtn = null;
    target.imgFavTeam1 = null;
    target.imgFavTeam2 = null;
    target.imgLiveStream = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    jengaBetBtnView.setOnClickListener(null);
    jengaBetBtnView = null;
    team1FavoriteView.setOnClickListener(null);
    team1FavoriteView = null;
    team2FavoriteView.setOnClickListener(null);
    team2FavoriteView = null;
  }
}
