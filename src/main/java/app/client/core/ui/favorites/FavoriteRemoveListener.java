package app.client.core.ui.favorites;

import android.os.Bundle;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;
import com.evtario.sportpesa.ui.favorites.FavoritesCallback;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;

/**
 * A favourite team's row of FavoritesFragment was tapped: that team's matches open in
 * FavoriteMatchesFragment (arguments id = the sport, team_id, team1 = the team's name).
 */
public final class FavoriteRemoveListener implements FavoritesCallback {

    public final FavoritesFragment fragment;

    public FavoriteRemoveListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openMatches(int teamId, int sportId, String teamName) {
        FavoriteMatchesFragment matches = new FavoriteMatchesFragment();
        Bundle args = new Bundle();
        args.putLong("id", sportId);
        args.putLong("team_id", teamId);
        args.putString("team1", teamName);
        matches.setArguments(args);
        ((BaseNavActivity) fragment.requireActivity()).navigator.navigateTo(matches);
    }
}
