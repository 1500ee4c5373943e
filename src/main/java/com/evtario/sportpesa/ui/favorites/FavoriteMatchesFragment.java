/*
 * Shows the matches of one team, picked by the id, team id and team name passed in the fragment
 * arguments, in a list whose adapter the shared recycler-view base class asks for through
 * createAdapter. onCreate registers with MainActivity, builds the mode helper from the presenter's
 * user session and starts the first load. The presenter then pushes results back through the
 * FavoritesView and MarketOddsView callbacks, which mostly forward to the adapter. onDestroy
 * removes the activity listener again.
 */
package com.evtario.sportpesa.ui.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.SingleMatchesAdapter;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.za.R;

import app.matches.favorite.FavoriteMatchesPresenter;
import app.client.core.presenter.matches.list.FavoritesMatchesProgressView;
import app.main.core.ui.BettingListener;
import app.client.core.ui.favorites.FavoriteMatchesBackListener;
import app.client.core.ui.favorites.MatchBetListener;
import app.client.core.ui.favorites.MatchClickListener;
import app.client.core.ui.matches.BaseMatchesAdapter;

import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class FavoriteMatchesFragment extends CommonBaseRViewFragment implements FavoritesView, MarketOddsView, BettingListener {

    @BindView(R.id.tb_favorites) public Toolbar tbFavorites;
    @BindView(R.id.tv_header_title) public TextView tvHeaderTitle;
    @BindView(R.id.img_settings) public ImageView imgSettings;

    public FavoriteMatchesPresenter presenter;
    public MarketOddsPresenter marketOddsPresenter;
    public FavoritesMatchesProgressView favoritesHelper;
    public BaseMatchesAdapter adapter;
    /**
     * Read from the arguments in onCreate; when no arguments were passed, both ids stay 0 and
     * teamName stays null, and those values still go to the presenter.
     */
    public long matchId, teamId;
    public String teamName;

    @Override public int getLayoutId() { return R.layout.fragment_favorites; }
    @Override public boolean[] getFeatureFlags() { return new boolean[]{false, false, false, false, true}; }

    /**
     * Built once and then reused: the single or multiple adapter is picked from favoritesHelper's
     * mode at the first call, so onCreate must already have made the helper, and later mode
     * changes never swap the adapter type.
     */
    @Override public BaseRViewAdapter createAdapter() {
        if (adapter == null) {
            adapter = favoritesHelper.isSingleMode() ? new SingleMatchesAdapter() : new MatchesAdapter();
            adapter.clickListener = new MatchClickListener(this);
            adapter.betListener = new MatchBetListener(this);
            adapter.setCtx(requireContext());
        }
        return adapter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) requireActivity()).addListener(this);
        // The helper has to exist before createAdapter runs, because the adapter choice reads its
        // mode.
        favoritesHelper = new FavoritesMatchesProgressView(presenter.userSession);

        Bundle arguments = getArguments();
        if (arguments != null) {
            matchId = arguments.getLong("id");
            teamId = arguments.getLong("team_id");
            teamName = arguments.getString("team1");
        }
        // The first load passes false as the last flag; loadData repeats the same team request
        // with true.
        presenter.loadMatchesByTeam(matchId, teamId, false);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The activity outlives this screen, so it drops the listener added in onCreate.
        ((MainActivity) requireActivity()).listeners.remove(this);
    }

    @Override public void loadData() {
        presenter.loadMatchesByTeam(matchId, teamId, true);
    }

    /**
     * This and the next null-guarded setters drop calls that arrive before the adapter exists,
     * rather than failing.
     */
    public void removeFavoriteMatch(long eventId) {
        if (adapter != null) adapter.removeMatch(eventId);
    }

    public void setFavoriteIds(List<Long> favoriteIds) {
        if (adapter != null) adapter.setFavoriteIds(favoriteIds);
    }

    @Override public void setFavoritesCount(int count) {
        if (adapter != null) adapter.setFavoritesCount(count);
    }

    /**
     * Only records the mode in the helper; an adapter already built keeps its type.
     */
    @Override public void setMultipleLayoutSelected(boolean isSelected) {
        favoritesHelper.setMode(isSelected ? FavoritesMatchesProgressView.MULTIPLE : FavoritesMatchesProgressView.SINGLE);
    }

    @Override public void setAlreadySelectedOdds(Map<Long, Object> updateMap) {
        if (adapter != null) adapter.setAlreadySelectedOdds(updateMap);
    }

    /**
     * Secondary markets reach the adapter only for soccer with a non-null secMarkets: soccer plus
     * secMarkets passes both lists, while any other sport, or a null secMarkets, passes null as
     * the second list. The adapter must already exist here.
     */
    @Override public void setDefaultMarketsAndAuthenticated(boolean liveMode, @NonNull Markets markets,
                                      @Nullable Markets secMarkets, long sportId) {
        adapter.liveMode = liveMode;
        if (secMarkets != null && sportId == SportIcons.SOCCER.getSportId())
            adapter.setMarkets(markets.getMarkets(), secMarkets.getMarkets(), sportId);
        else adapter.setMarkets(markets.getMarkets(), null, sportId);
    }

    @Override public void onResume() {
        super.onResume();
        // Sets the helper mode to 1 on every resume, replacing any mode chosen earlier through
        // setMultipleLayoutSelected.
        favoritesHelper.setMode(1);
    }

    /**
     * Left empty, so reaching the end of the team list requests nothing more.
     */
    @Override public void loadMoreItems() { }

    /* Empty State */
    @Override public int getEmptyIconRes() { return R.drawable.ic_favorite_default; }
    @Override public int getEmptyTitleRes() { return R.string.no_games_available; }
    @Override public int getEmptySubtitleRes() { return R.string.not_currently_available_games; }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header shows the team name from the arguments, or nothing when it was null, and the
        // settings icon in the shared favorites layout is hidden.
        tvHeaderTitle.setText(teamName);
        imgSettings.setVisibility(View.GONE);
        tbFavorites.setNavigationIcon(R.drawable.ic_back_white);
        tbFavorites.setNavigationOnClickListener(new FavoriteMatchesBackListener(this));
    }

    @Override public void setMultiPreMatchMaxGames(int max) {
        // For example, max 5 formats R.string.max_has_reached with 5; unlike the guarded setters,
        // this expects the adapter to exist.
        adapter.maxReachedMessage = getString(R.string.max_has_reached, max);
    }

}
