/*
 * Lists the user's favorite matches, always requesting soccer favorites from
 * FavoriteMatchesPresenter, with paging. onCreate registers with MainActivity, builds the mode
 * helper and logs an access event; onCreateView wires the toolbar back button, and onResume
 * reloads the list. The presenter feeds results back through the FavoritesView and MarketOddsView
 * methods, which write into the adapter, and onDestroy removes the activity listener.
 */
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

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.mvp.favorites.FavoritesView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.za.R;

import app.matches.favorite.FavoriteMatchesPresenter;
import app.client.core.presenter.matches.list.FavoritesMatchesProgressView;
import app.main.core.ui.BettingListener;
import app.client.core.ui.favorites.FavoriteRemoveListener;
import app.client.core.ui.favorites.FavoritesBackListener;
import app.client.core.ui.favorites.FavoritesBetListener;
import app.client.core.ui.favorites.FavoritesClickListener;
import app.client.core.ui.favorites.adapters.FavoritesSingleMatchesAdapter;
import app.client.core.ui.matches.BaseMatchesAdapter;

import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class FavoritesFragment extends CommonBaseRViewFragment implements FavoritesView, MarketOddsView, BettingListener {

    @BindView(R.id.tb_favorites) public Toolbar tbFavorites;

    public FavoriteMatchesPresenter presenter;
    public MarketOddsPresenter marketOddsPresenter;
    public FavoritesMatchesProgressView favoritesHelper;
    public BaseMatchesAdapter adapter;

    @Override public int getLayoutId() { return R.layout.fragment_favorites; }
    @Override public boolean[] getFeatureFlags() { return new boolean[]{false, false, false, false, true}; }

    @Override public BaseRViewAdapter createAdapter() {
        if (adapter == null) {
            // Built once from the helper's mode at the first call, so onCreate must have run; the
            // remove callback is attached through FavoritesAdapter's setCallback after the click
            // listener.
            adapter = favoritesHelper.isSingleMode() ? new FavoritesSingleMatchesAdapter() : new FavoritesAdapter();
            adapter.clickListener = new FavoritesClickListener(this);
            ((FavoritesAdapter) adapter).setCallback(new FavoriteRemoveListener(this));
            adapter.betListener = new FavoritesBetListener(this);
            adapter.setCtx(requireContext());
        }
        return adapter;
    }

    /**
     * Writes the adapter's sport id directly, so the adapter must exist; the presenter requests in
     * this class still ask for soccer.
     */
    public void setSportFilter(int sportFilter) {
        adapter.sportId = sportFilter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) requireActivity()).addListener(this);
        favoritesHelper = new FavoritesMatchesProgressView(presenter.userSession);
        // Logged once per creation of this fragment, not on each resume.
        presenter.settingsStore.logEvent("Access_to_favorites");
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The activity outlives this screen, so it drops the listener added in onCreate.
        ((MainActivity) requireActivity()).listeners.remove(this);
    }

    @Override public void loadMoreItems() {
        // Paging always asks for soccer, whatever sport the adapter holds.
        presenter.loadMoreFavorites(SportIcons.SOCCER.getSportId(), true, false);
    }

    /**
     * Passes true as the second flag, while onResume sends the same soccer request with false.
     */
    @Override public void loadData() {
        presenter.loadFavoriteMatches(SportIcons.SOCCER.getSportId(), true);
    }

    /**
     * These two setters skip the call while no adapter exists yet.
     */
    public void removeFavoriteMatch(long eventId) {
        if (adapter != null) adapter.removeMatch(eventId);
    }

    public void setFavoriteIds(List<Long> favoriteIds) {
        if (adapter != null) adapter.setFavoriteIds(favoriteIds);
    }

    /**
     * No null guard here or in setAlreadySelectedOdds, so the presenter must call them only after
     * the adapter is built.
     */
    @Override public void setFavoritesCount(int count) {
        adapter.setFavoritesCount(count);
    }

    /**
     * Only records the mode in the helper; an adapter already built keeps its type.
     */
    @Override public void setMultipleLayoutSelected(boolean isSelected) {
        favoritesHelper.setMode(isSelected ? FavoritesMatchesProgressView.MULTIPLE : FavoritesMatchesProgressView.SINGLE);
    }

    @Override public void setAlreadySelectedOdds(Map<Long, Object> updateMap) {
        adapter.setAlreadySelectedOdds(updateMap);
    }

    /**
     * Secondary markets are passed only for soccer with a non-null secMarkets; for example,
     * another sport id with secMarkets set still gets null as the second list.
     */
    @Override public void setDefaultMarketsAndAuthenticated(boolean liveMode, @NonNull Markets markets,
                                      @Nullable Markets secMarkets, long sportId) {
        adapter.liveMode = liveMode;
        if (secMarkets != null && sportId == SportIcons.SOCCER.getSportId())
            adapter.setMarkets(markets.getMarkets(), secMarkets.getMarkets(), sportId);
        else adapter.setMarkets(markets.getMarkets(), null, sportId);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {

        // Uses tbFavorites only after super.onCreateView returns, relying on the base class to
        // have bound it by then.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        tbFavorites.setNavigationOnClickListener(new FavoritesBackListener(this));
        return root;
    }

    @Override public void onResume() {
        super.onResume();
        // Every resume sets the helper mode to 1 and asks again for soccer favorites.
        favoritesHelper.setMode(1);
        presenter.loadFavoriteMatches(SportIcons.SOCCER.getSportId(), false);
    }

    @Override public void setMultiPreMatchMaxGames(int max) {
        // For example, max 3 formats R.string.max_has_reached with 3; the adapter must already
        // exist.
        adapter.maxReachedMessage = getString(R.string.max_has_reached, max);
    }

    /* Empty State */
    @Override public int getEmptyIconRes() { return R.drawable.ic_favorite_default; }
    @Override public int getEmptyTitleRes() { return R.string.favorites_no_favorites; }
    @Override public int getEmptySubtitleRes() { return R.string.favorites_no_favorites_second; }

    /**
     * Does nothing until both the adapter and the helper exist; then it only sets the mode to 1
     * and starts no new load.
     */
    public void reloadFavorites() {
        if (adapter != null && favoritesHelper != null)
            favoritesHelper.setMode(1);
    }

}
