package app.mobile.sports.ui.favorites.navigation;

import android.view.View;

import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;

import dialogs.InfoDialog;

/**
 * Back arrow of FavoritesSettingsFragment. With teams removed and not yet saved it asks first (yes
 * goes back without saving them, no stays); with nothing removed it goes back at once.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {

    public final FavoritesSettingsFragment fragment;
    public final InfoDialog infoDialog;

    public ToolbarNavigationListener(FavoritesSettingsFragment fragment, InfoDialog infoDialog) {
        this.fragment = fragment;
        this.infoDialog = infoDialog;
    }

    @Override
    public void onClick(View v) {
        if (fragment.removedTeamIds.isEmpty()) {
            fragment.requireActivity().onBackPressed();
            return;
        }
        infoDialog.listener = () -> fragment.requireActivity().onBackPressed();
        infoDialog.show(fragment.strWithoutSaving, fragment.strLoseChanges, fragment.strYes, fragment.strNo,
                true, true, false);
    }
}
