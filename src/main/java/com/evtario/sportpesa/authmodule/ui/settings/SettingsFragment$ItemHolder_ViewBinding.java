/*
 * Binds the seven views of one settings row to a SettingsFragment.ItemHolder and clears them
 * again. The constructor looks each view up by id in the source view, casts it to the field's type
 * and stores it on the target. unbind later sets every field to null and drops the target
 * reference, so it can run only once.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.betting.core.auth.IdRes;

public class SettingsFragment$ItemHolder_ViewBinding implements Unbinder {
  public SettingsFragment.ItemHolder target;

  public SettingsFragment$ItemHolder_ViewBinding(SettingsFragment.ItemHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws when the id is absent from source, so each row layout
    // must contain all seven views, including a switch under the sw_dark_mode id.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, IdRes.tv_title, "field 'tvTitle'"), IdRes.tv_title, "field 'tvTitle'", TextView.class);
    target.imgArrow = Utils.castView(Utils.findRequiredView(source, IdRes.img_arrow, "field 'imgArrow'"), IdRes.img_arrow, "field 'imgArrow'", ImageView.class);
    target.swCommon = Utils.castView(Utils.findRequiredView(source, IdRes.sw_dark_mode, "field 'swCommon'"), IdRes.sw_dark_mode, "field 'swCommon'", SwitchCompat.class);
    target.tvVerified = Utils.castView(Utils.findRequiredView(source, IdRes.tv_verified, "field 'tvVerified'"), IdRes.tv_verified, "field 'tvVerified'", TextView.class);
    target.imgVerified = Utils.castView(Utils.findRequiredView(source, IdRes.img_verified, "field 'imgVerified'"), IdRes.img_verified, "field 'imgVerified'", ImageView.class);
    target.tvPreVerified = Utils.castView(Utils.findRequiredView(source, IdRes.tv_pre_verified, "field 'tvPreVerified'"), IdRes.tv_pre_verified, "field 'tvPreVerified'", TextView.class);
    target.imgPreVerified = Utils.castView(Utils.findRequiredView(source, IdRes.img_pre_verified, "field 'imgPreVerified'"), IdRes.img_pre_verified, "field 'imgPreVerified'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment.ItemHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgArrow = null;
    target.swCommon = null;
    target.tvVerified = null;
    target.imgVerified = null;
    target.tvPreVerified = null;
    target.imgPreVerified = null;
  }
}
