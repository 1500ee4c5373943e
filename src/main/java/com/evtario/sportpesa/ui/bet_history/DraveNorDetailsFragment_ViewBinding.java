/*
 * Binds the bet details fragment's views and strings to its fields and releases them on unbind.
 * The constructor runs the base binding, looks up the toolbar, the share-or-rebet container and
 * the two button rows by id, then loads two title strings. Both buttons call the same onViewsClick
 * handler, so the fragment must tell them apart by the view it is given. unbind clears what this
 * class set before handing over to the base binding, and each binding can be unbound only once.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.za.R;

public class DraveNorDetailsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public DraveNorDetailsFragment target;

  public View shareBtnView;

  public View rebetBtnView;

  /**
   * The base binding runs first, so inherited fields are bound before these; findRequiredView
   * throws if an id is absent from source, and its message names the field.
   */
  public DraveNorDetailsFragment_ViewBinding(final DraveNorDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.tb_bethistorydetails, "field 'toolbar'"), R.id.tb_bethistorydetails, "field 'toolbar'", Toolbar.class);
    target.llShareOrRebet = Utils.castView(Utils.findRequiredView(source, R.id.rl_share_or_rebet, "field 'llShareOrRebet'"), R.id.rl_share_or_rebet, "field 'llShareOrRebet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share_btn, "field 'llShareBtn' and method 'onViewsClick'");
    target.llShareBtn = Utils.castView(view, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
    // The raw view is kept so unbind can still detach its listener after the typed field on the
    // target has been nulled.
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rebet_btn, "field 'llRebetBtn' and method 'onViewsClick'");
    target.llRebetBtn = Utils.castView(view, R.id.ll_rebet_btn, "field 'llRebetBtn'", LinearLayout.class);
    rebetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    // The strings are read from the resources of the view's own context, so they follow that
    // context's locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.singleBetText = res.getString(R.string.label_title_singlebet);
    target.liveSingleBetText = res.getString(R.string.label_title_live_singlebet);
  }

  @Override
  public void unbind() {
    DraveNorDetailsFragment target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llShareOrRebet = null;
    target.llShareBtn = null;
    target.llRebetBtn = null;

    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    rebetBtnView.setOnClickListener(null);
    rebetBtnView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
