/*
 * Copies the live event screen's header views out of an inflated layout into LiveMarketsFragment's
 * fields, and clears them again in unbind. The constructor runs the base binding first, then looks
 * up each view by id. The target field is the state both steps share, and unbind sets it to null,
 * so a second unbind fails. tabLayoutHeight is read once from resources and is not reset.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.za.R;

public class LiveMarketsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public LiveMarketsFragment target;

  public LiveMarketsFragment_ViewBinding(LiveMarketsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's required lookup throws if the id is absent from source or the view has
    // another type; the quoted field name goes into that message.
    target.wvWidget = Utils.findRequiredViewAsType(source, R.id.wv_widget, "field 'wvWidget'", WebView.class);
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
    target.imgSportHeader = Utils.findRequiredViewAsType(source, R.id.img_sport_header, "field 'imgSportHeader'", ImageView.class);
    target.tvCountryLeague = Utils.findRequiredViewAsType(source, R.id.tv_country_league, "field 'tvCountryLeague'", TextView.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    target.tvTeam1Tennis = Utils.findRequiredViewAsType(source, R.id.tv_team1_tennis, "field 'tvTeam1Tennis'", TextView.class);
    target.tvTeam2Tennis = Utils.findRequiredViewAsType(source, R.id.tv_team2_tennis, "field 'tvTeam2Tennis'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultPointsTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_result_points_team1, "field 'tvResultPointsTeam1'", TextView.class);
    target.tvResultPointsTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_result_points_team2, "field 'tvResultPointsTeam2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clScore = Utils.findRequiredViewAsType(source, R.id.cl_score, "field 'clScore'", ConstraintLayout.class);
    target.llTennis = Utils.findRequiredViewAsType(source, R.id.ll_tennis, "field 'llTennis'", LinearLayout.class);
    target.gOtherSports = Utils.findRequiredViewAsType(source, R.id.g_other_sports, "field 'gOtherSports'", Group.class);
    // A dimension converted to pixels for the current display; it is a plain int, not a view, so
    // unbind leaves it set.
    target.tabLayoutHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.tab_layout_height);
  }

  @Override
  public void unbind() {
    LiveMarketsFragment target = this.target;
    // Catches a double unbind, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWidget = null;
    target.clHeader = null;
    target.imgSportHeader = null;
    target.tvCountryLeague = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.tvTeam1Tennis = null;
    target.tvTeam2Tennis = null;
    target.tvResult = null;
    target.tvResultPointsTeam1 = null;
    target.tvResultPointsTeam2 = null;
    target.tvTime = null;
    target.clScore = null;
    target.llTennis = null;
    target.gOtherSports = null;

    // The base class clears its own fields last, after this class's fields.
    super.unbind();
  }
}
