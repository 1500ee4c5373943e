/*
 * Turns a match tap on a favourite team's matches list into navigation, pushing a
 * MoreMarketsFragment built from the tapped sport and match ids.
 */
package app.client.core.ui.favorites;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import app.client.core.ui.matches.BaseMatchesAdapter;

/**
 * A match of FavoriteMatchesFragment's list was tapped: its markets open in the main screen's container.
 */
public final class MatchClickListener implements BaseMatchesAdapter.ClickListener {

    public final FavoriteMatchesFragment fragment;

    public MatchClickListener(FavoriteMatchesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast assumes the host is a BaseNavActivity, and any other host throws
     * ClassCastException. Both ids go on unchanged, and the third argument is always true.
     */
    @Override
    public void onMatchClick(long sportId, long matchId) {
        ((BaseNavActivity) fragment.requireActivity()).navigator.navigateTo(
                MoreMarketsFragment.newInstance(sportId, matchId, true));
    }
}
