/*
 * Fills a match row's holder: the constructor finds the six views of the row in source and assigns
 * them to the holder's fields, and unbind clears those fields once, throwing IllegalStateException
 * on a second call. The row layout must contain every id, since each lookup is required.
 */
package com.evtario.sportpesa.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class MatchesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public MatchesAdapter.ItemViewHolder target;

  /**
   * The lookups touch views, so the constructor belongs on the main thread.
   */
  @UiThread
  public MatchesAdapter$ItemViewHolder_ViewBinding(MatchesAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_match_header, "field 'tvHeader'", TextView.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_match_date, "field 'tvDate'", TextView.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    target.llOdds = Utils.findRequiredViewAsType(source, R.id.ll_odds, "field 'llOdds'", LinearLayout.class);
  }

  /**
   * A subclass overriding unbind must call this one so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchesAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.llMatch = null;
    target.tvDate = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.llOdds = null;
  }
}
