package authdialog;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;

import loginlisteners.LoginScreenValues;
import loginlisteners.LoginValueSink;

/**
 * A screen that opens the sign-in dialogs and hears how they end: signed in, a pin entered, a
 * link tapped. The fingerprint dialog's calls arrive under these names.
 */
public interface AuthDialogListener extends FingerprintDialogFragment.FingerprintListener, LoginValueSink {

    /** The player is signed in. */
    void onAuthSuccess();

    void onPinEntered(String pin);

    void onLinkClicked(String url);

    /** The fingerprint dialog only signs in here; it sets nothing up. */
    @Override
    default void onFingerprintEnabled() {
    }

    @Override
    default void onFingerprintLogin(String pwd, String loginAction) {
        onAuthSuccess();
    }

    /** The login screen's view model values (LoginObserver numbers) show on it. */
    @Override
    default void onLoginValue(int kind, Object value) {
        if (this instanceof LoginActivity) {
            LoginScreenValues.apply((LoginActivity) this, kind, value);
        }
    }
}
