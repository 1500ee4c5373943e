/*
 * Screen for editing favorite teams. It shows the favorites through FavoritesSettingsAdapter and
 * collects the teams the user deletes until the tick icon is pressed. The presenter delivers the
 * saved favorites through setFavorites and the matches through setMatches. Each deletion arrives
 * in onFavoriteRemoved, which records the team id and reveals the tick icon. The binding class's
 * click on that icon combines originalFavorites with removedTeamIds to send the update.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsView;
import com.evtario.sportpesa.za.R;

import dialogs.InfoDialog;
import app.mobile.sports.ui.favorites.listener.FavoriteListener;
import app.mobile.sports.ui.favorites.navigation.ToolbarNavigationListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FavoritesSettingsFragment extends CommonBaseRViewFragment
        implements FavoritesSettingsView, FavoriteListener {

    public FavoritesSettingsAdapter adapter;
    public FavoritesSettingsPresenter presenter;

    @BindView(R.id.img_settings)
    public ImageView imgSettings;
    @BindView(R.id.tv_header_title)
    public TextView headerTitle;
    @BindView(R.id.tb_favorites)
    public Toolbar tbFavorites;
    @BindString(R.string.warn_close_without_saving)
    public String strWithoutSaving;
    @BindString(R.string.warn_lose_changes)
    public String strLoseChanges;
    @BindString(R.string.label_yes)
    public String strYes;
    @BindString(R.string.label_no)
    public String strNo;

    /**
     * Favorites as last delivered by the presenter; null until setFavorites runs.
     */
    public List<Favorite> originalFavorites;
    /**
     * Team ids deleted on this screen, in deletion order; nothing here clears the list.
     */
    public final List<Integer> removedTeamIds = new ArrayList<>();

    @Override
    public boolean[] getFeatureFlags() {
        return new boolean[]{false, true, false, false, true};
    }

    @Override
    public int getEmptyIconRes() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public int getEmptyTitleRes() {
        return R.string.favorites_no_favorites;
    }

    @Override
    public int getEmptySubtitleRes() {
        return R.string.favorites_no_favorites_second;
    }

    public void onListEmpty() {

    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // The adapter is created only once and later calls return the same instance, so its theme
        // ids and listener stay set.
        if (adapter == null) {
            adapter = new FavoritesSettingsAdapter();
            // onAttach resolves the theme backgrounds, so it must run before any row is bound.
            adapter.onAttach(requireContext());
            adapter.listener = this;
        }
        return adapter;
    }

    @Override
    public void loadData() {
        presenter.getFavorites(false, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        presenter.getFavorites(false, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedState) {
        super.onViewCreated(v, savedState);

        // A new dialog is made each time the view is created and is handed to the toolbar's
        // navigation listener.
        InfoDialog infoDialog = new InfoDialog(requireContext());
        headerTitle.setText(R.string.manage_favorites);
        // The tick icon stays hidden until the first deletion, so there is nothing to save before
        // then.
        imgSettings.setVisibility(View.GONE);
        tbFavorites.setNavigationIcon(R.drawable.ic_back_white);
        tbFavorites.setNavigationOnClickListener(new ToolbarNavigationListener(this, infoDialog));
    }

    @Override
    public void setFavorites(List<Favorite> favorites) {
        originalFavorites = favorites;
    }

    @Override
    public void setMatches(List<Match> matches) {
        setObject(matches);
    }

    @Override
    public void onFavoriteClick(long id, int sportId, String teamName) {
        // no-op
    }

    @Override
    public void onFavoriteRemoved(long teamId) {
        // The id is narrowed to int because the list sent to the presenter holds Integer values.
        removedTeamIds.add((int) teamId);
        imgSettings.setImageResource(R.drawable.ic_tick);
        imgSettings.setVisibility(View.VISIBLE);
    }
}
