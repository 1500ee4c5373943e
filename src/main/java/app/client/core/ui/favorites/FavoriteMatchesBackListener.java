/*
 * Closes the favourite team's matches screen by handing a click to the hosting activity's back
 * handling.
 */
package app.client.core.ui.favorites;

import android.view.View;

import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;

/**
 * Toolbar back arrow of FavoriteMatchesFragment.
 */
public final class FavoriteMatchesBackListener implements View.OnClickListener {

    public final FavoriteMatchesFragment fragment;

    public FavoriteMatchesBackListener(FavoriteMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireActivity throws IllegalStateException once the fragment is detached, so a late
        // click fails loudly.
        fragment.requireActivity().onBackPressed();
    }
}
