/*
 * Connects FavoritesSettingsFragment to its views through ButterKnife, after the base fragment
 * binding has run. It stores the settings icon, header title and toolbar, reads four strings from
 * resources, and turns the settings icon into the save button. A tap sends the deleted ids and the
 * remaining favorite ids to the presenter, shows a confirmation toast, and leaves the screen by a
 * back press. unbind clears this class's fields and the click listener before handing over to the
 * base unbind.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.utils.FavoriteUtils;
import com.evtario.sportpesa.za.R;

import java.util.List;

public class FavoritesSettingsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public FavoritesSettingsFragment target;

  /**
   * Kept so that unbind can detach the save listener.
   */
  public View imgSettingsView;

  public FavoritesSettingsFragment_ViewBinding(final FavoritesSettingsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_settings, "field 'imgSettings' and method 'confirmDeleteFavorite'");
    target.imgSettings = Utils.castView(view, R.id.img_settings, "field 'imgSettings'", ImageView.class);
    imgSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        FavoritesSettingsPresenter presenter = target.presenter;
        List<Integer> removedTeamIds = target.removedTeamIds;
        // Combines originalFavorites with removedTeamIds to get the team id list that is sent
        // together with the removed ids.
        List<Integer> teamIds = FavoriteUtils.getListFavoriteIDsModify(target.originalFavorites, removedTeamIds, true);
        // sends the updated favorites list; the presenter keeps the request with its subscriptions
        presenter.updateFavorites(false, false, removedTeamIds, teamIds);
        ToastUtils.showToast(target.requireActivity(), target.getString(R.string.favorites_updated));
        // The screen closes right after the request is sent, without waiting for its result.
        target.requireActivity().onBackPressed();
      }
    });
    target.headerTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'headerTitle'"), R.id.tv_header_title, "field 'headerTitle'", TextView.class);
    target.tbFavorites = Utils.castView(Utils.findRequiredView(source, R.id.tb_favorites, "field 'tbFavorites'"), R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    // String fields are read from resources when the binding is made, so they follow the view's
    // configuration at that time.
    target.strWithoutSaving = source.getContext().getResources().getString(R.string.warn_close_without_saving);
    target.strLoseChanges = source.getContext().getResources().getString(R.string.warn_lose_changes);
    target.strYes = source.getContext().getResources().getString(R.string.label_yes);
    target.strNo = source.getContext().getResources().getString(R.string.label_no);
  }

  @Override
  public void unbind() {
    FavoritesSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSettings = null;
    target.headerTitle = null;
    target.tbFavorites = null;

    imgSettingsView.setOnClickListener(null);
    imgSettingsView = null;

    super.unbind();
  }
}
