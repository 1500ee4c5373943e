package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

/**
 * The deposit limits row: the host opens the deposit limits screen.
 */
public class DepositLimitsClickListener implements SettingsItemListener {

    public final SettingsFragment fragment;

    public DepositLimitsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked() {
        ((MainActivity) fragment.listener).openMenuPage("pt_deposit_limits");
    }
}
