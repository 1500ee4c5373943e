package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;

import app.main.core.auth.ui.dialogs.listeners.DismissListener;

/**
 * The pattern dialog opened from Settings: when it closes, the login row shows the stored states
 * again (the switch stays on only when a pattern was set up).
 */
public class PatternDialogListener implements DismissListener {

    public final SettingsFragment fragment;

    public PatternDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed(boolean success) {
        if (fragment.getContext() == null) return;
        fragment.presenter.setFingerprintAvailable(
                FingerPrintUtils.isAvailableFingerPrint(fragment.getContext()));
    }
}
