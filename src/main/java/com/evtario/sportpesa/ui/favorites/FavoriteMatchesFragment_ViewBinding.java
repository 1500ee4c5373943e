/*
 * Binds FavoriteMatchesFragment's toolbar, header title and settings icon from the inflated view
 * and clears them again on unbind, on top of the base class binding.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.za.R;

import butterknife.internal.Utils;

public class FavoriteMatchesFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public FavoriteMatchesFragment target;

  public FavoriteMatchesFragment_ViewBinding(FavoriteMatchesFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each view is looked up as required and cast to the field's type; the quoted text names the
    // field in the error raised when the id is absent or the view has another type.
    target.tbFavorites = Utils.castView(Utils.findRequiredView(source, R.id.tb_favorites, "field 'tbFavorites'"), R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    target.tvHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'"), R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.imgSettings = Utils.castView(Utils.findRequiredView(source, R.id.img_settings, "field 'imgSettings'"), R.id.img_settings, "field 'imgSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoriteMatchesFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's own fields are nulled before super.unbind releases the base bindings.
    target.tbFavorites = null;
    target.tvHeaderTitle = null;
    target.imgSettings = null;

    super.unbind();
  }
}
