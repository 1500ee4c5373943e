/*
 * Binds the views of a DraveNorDetailsAdapter.ItemViewHolder, the per-game card row, and releases
 * them. The constructor finds each required view by id in source, casts most of them to TextView,
 * ImageView or RelativeLayout and stores them on the holder, then reads one title string from
 * resources. unbind works once: it clears target before nulling the view fields, so a repeat call
 * throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.za.R;

import butterknife.internal.Utils;

public class DraveNorDetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; reset to null by unbind so a second unbind can be detected.
   */
  public DraveNorDetailsAdapter.ItemViewHolder target;

  /**
   * Any id missing from the card layout, or bound to a widget of the wrong class, makes
   * construction fail with a message that names the field.
   */
  public DraveNorDetailsAdapter$ItemViewHolder_ViewBinding(
      DraveNorDetailsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumJackpot = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_jp, "field 'tvNumJackpot'"), R.id.tv_num_jp, "field 'tvNumJackpot'", TextView.class);
    target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvGameId = Utils.castView(Utils.findRequiredView(source, R.id.tv_game_id, "field 'tvGameId'"), R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_odds, "field 'tvOdds'"), R.id.tv_odds, "field 'tvOdds'", TextView.class);
    target.tvMarket = Utils.castView(Utils.findRequiredView(source, R.id.tv_market, "field 'tvMarket'"), R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvDash = Utils.castView(Utils.findRequiredView(source, R.id.tv_dash, "field 'tvDash'"), R.id.tv_dash, "field 'tvDash'", TextView.class);
    target.imgCheck = Utils.castView(Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.tvPick = Utils.castView(Utils.findRequiredView(source, R.id.tv_pick, "field 'tvPick'"), R.id.tv_pick, "field 'tvPick'", TextView.class);
    // The three spacer views are only looked up, not cast, because their fields are plain View;
    // the adapter switches them between the connector and the bottom spacing of the last card.
    target.vUnion = Utils.findRequiredView(source, R.id.v_union, "field 'vUnion'");
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.vBiggerSpace = Utils.findRequiredView(source, R.id.v_bigger_space, "field 'vBiggerSpace'");
    Utils.castView(Utils.findRequiredView(source, R.id.rl_market_and_pick, "field 'rlMarketAndPick'"), R.id.rl_market_and_pick, "field 'rlMarketAndPick'", RelativeLayout.class);
    target.rlPick = Utils.castView(Utils.findRequiredView(source, R.id.rl_pick, "field 'rlPick'"), R.id.rl_pick, "field 'rlPick'", RelativeLayout.class);
    target.rlTitle = Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The sport icon field comes from the img_sport_icon id, whose name differs from the field
    // name.
    target.imgSport = Utils.castView(Utils.findRequiredView(source, R.id.img_sport_icon, "field 'imgSport'"), R.id.img_sport_icon, "field 'imgSport'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // This string is what the card shows in its market view for CUSTOM bets.
    target.jengabetText = res.getString(R.string.jengabetDetailTitle);
  }

  @Override
  public void unbind() {
    DraveNorDetailsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string field keeps its value.
    target.tvTitle = null;
    target.tvNumJackpot = null;
    target.tvResult = null;
    target.tvGameId = null;
    target.tvDate = null;
    target.tvOdds = null;
    target.tvMarket = null;
    target.tvDash = null;
    target.imgCheck = null;
    target.tvPick = null;
    target.vUnion = null;
    target.vSpace = null;
    target.vBiggerSpace = null;
    target.rlPick = null;
    target.rlTitle = null;
    target.imgSport = null;
  }
}
