package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

/**
 * The fingerprint dialog opened from Settings: once it is set up, the login row shows the stored
 * states again.
 */
public class FingerprintDialogListener implements FingerprintDialogFragment.FingerprintListener {

    public final SettingsFragment fragment;

    public FingerprintDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFingerprintEnabled() {
        fragment.presenter.setFingerprintAvailable(true);
    }

    @Override
    public void onFingerprintLogin(String pwd, String loginAction) {
    }
}
