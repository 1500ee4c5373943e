/*
 * Handles a tap on the settings language row by asking the hosting MainActivity to open the menu
 * page keyed "pt_cl".
 */
package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

/**
 * The change language row: the host opens the language screen.
 */
public class ChangeLanguageClickListener implements SettingsItemListener {

    public final SettingsFragment fragment;

    public ChangeLanguageClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast needs the fragment's listener to be a MainActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void onItemClicked() {
        ((MainActivity) fragment.listener).openMenuPage("pt_cl");
    }
}
