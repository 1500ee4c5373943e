/*
 * Attaches an event card holder to its inflated layout: the constructor finds the card's eleven
 * views by id and stores them in the holder's fields, and unbind clears them all once.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class DraveNorDetailsJP2020Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  public DraveNorDetailsJP2020Adapter.ItemViewHolder target;

  /**
   * source must be the root of the card layout; any absent id throws IllegalStateException naming
   * the field.
   */
  public DraveNorDetailsJP2020Adapter$ItemViewHolder_ViewBinding(
      DraveNorDetailsJP2020Adapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumJackpot = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_jp, "field 'tvNumJackpot'"), R.id.tv_num_jp, "field 'tvNumJackpot'", TextView.class);
    target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPick = Utils.castView(Utils.findRequiredView(source, R.id.tv_pick, "field 'tvPick'"), R.id.tv_pick, "field 'tvPick'", TextView.class);
    // The connector and spacer are kept as plain View with no cast, since the adapter only toggles
    // their visibility.
    target.vUnion = Utils.findRequiredView(source, R.id.v_union, "field 'vUnion'");
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    // Three outcome icons, which the adapter reads in the order Home, Draw, Away.
    target.imgCheck1 = Utils.castView(Utils.findRequiredView(source, R.id.img_check1, "field 'imgCheck1'"), R.id.img_check1, "field 'imgCheck1'", ImageView.class);
    target.imgCheck2 = Utils.castView(Utils.findRequiredView(source, R.id.img_check2, "field 'imgCheck2'"), R.id.img_check2, "field 'imgCheck2'", ImageView.class);
    target.imgCheck3 = Utils.castView(Utils.findRequiredView(source, R.id.img_check3, "field 'imgCheck3'"), R.id.img_check3, "field 'imgCheck3'", ImageView.class);
    // Card container, which the adapter makes visible on every bind.
    target.llEvent = Utils.castView(Utils.findRequiredView(source, R.id.ll_event, "field 'llEvent'"), R.id.ll_event, "field 'llEvent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DraveNorDetailsJP2020Adapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the card's views be released together with the layout.
    target.tvTitle = null;
    target.tvNumJackpot = null;
    target.tvResult = null;
    target.tvDate = null;
    target.tvPick = null;
    target.vUnion = null;
    target.vSpace = null;
    target.imgCheck1 = null;
    target.imgCheck2 = null;
    target.imgCheck3 = null;
    target.llEvent = null;
  }
}
