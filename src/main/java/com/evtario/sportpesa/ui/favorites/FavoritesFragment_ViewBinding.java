/*
 * Binds FavoritesFragment's toolbar and gives the settings icon a debounced click that pushes
 * FavoritesSettingsFragment through the hosting activity's navigator. unbind clears the toolbar
 * field and the click listener, then hands over to the base binding.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;
import com.evtario.sportpesa.za.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;

public class FavoritesFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public FavoritesFragment target;

  public View settingsView;

  public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tbFavorites = Utils.castView(Utils.findRequiredView(source, R.id.tb_favorites, "field 'tbFavorites'"), R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    // The settings icon isn't stored on the fragment; only this binding keeps it, so unbind can
    // remove its listener.
    settingsView = Utils.findRequiredView(source, R.id.img_settings, "method 'settingsClick'");
    settingsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // Reads the constructor's final parameter, not this.target, so the click always reaches
        // the fragment bound here.
        FavoritesFragment fragment = target;
        // Settings open only when there are favorites to manage
        if (fragment.adapter.getItemCount() != 0) {
          // The fragment's push listener must be a BaseNavActivity for the cast to work; a null
          // navigator skips the push, though the settings fragment has already been created.
          FragmentPushListener host = fragment.fragmentPushListener;
          FavoritesSettingsFragment settingsFragment = new FavoritesSettingsFragment();
          FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
          if (navigator != null) {
            navigator.pushFragment(settingsFragment);
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFavorites = null;

    // Dropping the listener stops the icon from calling into the fragment once the binding is
    // released.
    settingsView.setOnClickListener(null);
    settingsView = null;

    super.unbind();
  }
}
