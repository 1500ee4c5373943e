package com.evtario.sportpesa.ui.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import app.client.core.model.Sport;
import app.matches.favorite.FavoriteMatchesPresenter;
import app.client.core.presenter.favorites.FavoriteMatchesView;
import app.client.core.presenter.matches.list.FavoritesMatchesProgressView;
import app.client.core.presenter.matches.list.MatchesListView;
import app.client.core.ui.BettingListener;
import app.client.core.ui.base.BaseHistoryFragment;
import app.client.core.ui.favorites.FavoriteRemoveListener;
import app.client.core.ui.favorites.FavoritesBackListener;
import app.client.core.ui.favorites.FavoritesBetListener;
import app.client.core.ui.favorites.FavoritesClickListener;
import app.client.core.ui.favorites.adapters.FavoritesMatchesAdapter;
import app.client.core.ui.favorites.adapters.FavoritesSingleMatchesAdapter;
import app.client.core.ui.matches.BaseMatchesAdapter;

import java.util.List;
import java.util.Map;

/**
 * Lists all favorite matches; every load and page request uses the soccer sport id.
 */
@SuppressLint("NonConstantResourceId")
public class FavoritesFragment extends BaseHistoryFragment implements FavoriteMatchesView, MatchesListView, BettingListener {

    @BindView(R.id.tb_favorites) public Toolbar tbFavorites;

    public FavoriteMatchesPresenter presenter;
    public FavoritesMatchesProgressView favoritesHelper;
    public BaseMatchesAdapter adapter;

    @Override public int getLayoutRes() { return R.layout.fragment_favorites; }
    @Override public boolean[] getFeatureFlags() { return new boolean[]{false, false, false, false, true}; }

    @Override public BaseRViewAdapter createAdapter() {
        if (adapter == null) {
            // Built only once, so the listeners and filter state persist across view recreation.
            adapter = favoritesHelper.isSingleMode() ? new FavoritesMatchesAdapter() : new FavoritesSingleMatchesAdapter();
            adapter.clickListener = new FavoritesClickListener(this);
            adapter.favoriteListener = new FavoriteRemoveListener(this);
            adapter.betListener = new FavoritesBetListener(this);
            adapter.bindContainer(z6());
        }
        return adapter;
    }

    @Override public void setSportFilter(int sportFilter) {
        // There is no null guard here, so this must not be called before createAdapter.
        adapter.sportFilter = sportFilter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) m5()).addListener(this);
        // This is logged on every creation, including recreation after a configuration change.
        presenter.settingsStore.logEvent("Access_to_favorites");
    }

    @Override public void loadMoreMatches() {
        // Paging always asks for soccer, whatever sportFilter the adapter holds.
        presenter.loadMoreFavorites(Sport.SOCCER.id, true, false);
    }

    @Override public void refreshMatches() {
        presenter.loadFavoriteMatches(Sport.SOCCER.id, true);
    }

    @Override public void removeFavoriteMatch(long eventId) {
        if (adapter != null) adapter.removeMatch(eventId);
    }

    @Override public void setFavoriteIds(List<Long> favoriteIds) {
        if (adapter != null) adapter.setFavoriteIds(favoriteIds);
    }

    @Override public void updateMatchStates(Map<Long, Object> updateMap) {
        // Unlike removeFavoriteMatch and setFavoriteIds, this has no null check; it needs the
        // adapter to exist.
        adapter.updateStates(updateMap);
    }

    @Override public void showMarkets(boolean liveMode, @NonNull Markets markets,
                                      @Nullable Markets secMarkets, long sportId) {
        adapter.liveMode = liveMode;
        if (secMarkets != null && sportId == Sport.SOCCER.id)
            adapter.setMarkets(markets.getMarkets(), secMarkets.getMarkets(), sportId);
        else adapter.setMarkets(markets.getMarkets(), null, sportId);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {

        // tbFavorites is read only after super.onCreateView has produced the view it is bound
        // from.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        tbFavorites.setNavigationOnClickListener(new FavoritesBackListener(this));
        return root;
    }

    @Override public void onResume() {
        super.onResume();
        favoritesHelper.setMode(1);
        // The list is reloaded on every resume with false; a pull-to-refresh uses true instead.
        presenter.loadFavoriteMatches(Sport.SOCCER.id, false);
    }

    @Override public void showMaxReached(int max) {
        adapter.maxReachedMessage = getString(R.string.max_has_reached, max);
    }

    /* Empty State */
    @Override public int getEmptyIconRes() { return R.drawable.ic_favorite_default; }
    @Override public int getEmptyTitleRes() { return R.string.favorites_no_favorites; }
    @Override public int getEmptyMessageRes() { return R.string.favorites_no_favorites_second; }

    /**
     * Only the mode is reset and nothing is loaded. It is skipped entirely before createAdapter.
     */
    @Override public void reloadFavorites() {
        if (adapter != null && favoritesHelper != null)
            favoritesHelper.setMode(1);
    }

}
