package androidx.biometric;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;

/**
 * The system fingerprint prompt's callbacks, by screen and number. On the login screen (1) a
 * recognised finger goes on to the fingerprint dialog, which opens the stored password with the
 * fingerprint-bound key and signs in (the prompt alone cannot open it).
 */
public final class w_2 extends BiometricPrompt.AuthenticationCallback {

    public final Object owner;
    public final int kind;

    public w_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (kind == 1 && owner instanceof LoginActivity) {
            LoginActivity activity = (LoginActivity) owner;
            FingerprintDialogFragment dialog = FingerprintDialogFragment.newInstance(
                    FingerprintDialogFragment.TYPE_LOGIN, activity.action);
            dialog.setCancelable(true);
            dialog.listener = activity;
            dialog.show(activity.getSupportFragmentManager(), "");
        }
    }
}
