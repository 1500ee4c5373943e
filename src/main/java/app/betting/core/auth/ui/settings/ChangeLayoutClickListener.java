/*
 * Handles a tap on the settings layout row by asking the hosting MainActivity to open the menu
 * page keyed "pt_clayout".
 */
package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

/**
 * The change layout row: the host opens the layout screen.
 */
public class ChangeLayoutClickListener implements SettingsItemListener {

    public final SettingsFragment fragment;

    public ChangeLayoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast needs the fragment's listener to be a MainActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void onItemClicked() {
        ((MainActivity) fragment.listener).openMenuPage("pt_clayout");
    }
}
