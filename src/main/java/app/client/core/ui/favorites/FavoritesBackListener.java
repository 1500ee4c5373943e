/*
 * Closes the favourites screen: a click goes to the hosting activity's back handling, so it leaves
 * just as a system back press would.
 */
package app.client.core.ui.favorites;

import android.view.View;

import com.evtario.sportpesa.ui.favorites.FavoritesFragment;

/**
 * Toolbar back arrow of FavoritesFragment.
 */
public final class FavoritesBackListener implements View.OnClickListener {

    public final FavoritesFragment fragment;

    public FavoritesBackListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }
}
