package app.client.core.ui.favorites;

import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;

import java.util.Map;

import app.client.core.ui.matches.BaseMatchesAdapter;

/**
 * An odds tap on FavoriteMatchesFragment's list goes to the bet slip's pre-match picks (section 1), as on the other
 * match lists; true when the slip refuses it.
 */
public final class MatchBetListener implements BaseMatchesAdapter.BetListener {

    public final FavoriteMatchesFragment fragment;

    public MatchBetListener(FavoriteMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onOddsSelected(Map<Long, Object> selectedOdds, boolean removed, long matchId) {
        return fragment.marketOddsPresenter.onOddsSelected(selectedOdds, removed, matchId, 1);
    }
}
