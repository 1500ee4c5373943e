/*
 * Opens the self-exclusion page for its settings row by passing the menu key "pt_self_exc" to the
 * host's openMenuPage.
 */
package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

/**
 * The self-exclusion row: the host opens the self-exclusion screen.
 */
public class SelfExclusionClickListener implements SettingsItemListener {

    public final SettingsFragment fragment;

    public SelfExclusionClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.listener must be a MainActivity here, or the cast throws.
     */
    @Override
    public void onItemClicked() {
        ((MainActivity) fragment.listener).openMenuPage("pt_self_exc");
    }
}
