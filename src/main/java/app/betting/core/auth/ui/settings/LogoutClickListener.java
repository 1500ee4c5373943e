package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.sportsbook.shared.common.utils.dialogs.PermissionListener;

import dialogs.InfoDialog;

/**
 * The log out row: asks first; yes logs the player out (the presenter ends the session on the
 * server and clears it here).
 */
public class LogoutClickListener implements SettingsItemListener {

    public final SettingsFragment fragment;
    public final InfoDialog infoDialog;

    public LogoutClickListener(SettingsFragment fragment, InfoDialog infoDialog) {
        this.fragment = fragment;
        this.infoDialog = infoDialog;
    }

    @Override
    public void onItemClicked() {
        infoDialog.listener = new PermissionListener() {
            @Override
            public void onConfirm() {
                fragment.presenter.logout();
            }
        };
        infoDialog.show(fragment.strLogout, fragment.strAreYouSure, fragment.strYes, fragment.strNo,
                true, true, false);
    }
}
