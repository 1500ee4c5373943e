package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

/**
 * The status row: a player who is not verified yet (the row shows its arrow) goes to the identity
 * verification screen; a verified one stays.
 */
public class StatusClickListener implements SettingsItemListener {

    public final SettingsFragment fragment;

    public StatusClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked() {
        if (!fragment.verified) {
            ((MainActivity) fragment.listener).openMenuPage("pt_ver_id");
        }
    }
}
