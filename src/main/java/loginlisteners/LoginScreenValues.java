/*
 * Turns each login view-model value into a change on the screen. LoginObserver hands over a number
 * and a value; apply casts the value to the type that number expects and updates the matching view
 * or the activity. A value of the wrong type for its number throws ClassCastException.
 */
package loginlisteners;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.tc.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import pc.Credentials;
import sc.LinksModal;

/**
 * The login screen's view model values as its LoginObserver numbers them (see
 * LoginActivity.onCreate): each shows on the screen.
 */
public final class LoginScreenValues {

    private LoginScreenValues() {
    }

    public static void apply(LoginActivity activity, int kind, Object value) {
        // A null value is dropped for every number, so none of the casts or unboxings below ever
        // meet null.
        if (value == null) return;
        switch (kind) {
            case 0: { // savedCredentials
                Credentials credentials = (Credentials) value;
                // The username is passed through unchanged, while a missing password is filled as
                // an empty string.
                activity.fillCredentials(credentials.username,
                        credentials.password == null ? "" : credentials.password);
                break;
            }
            case 1: // inactivitySeconds: the live chat timer's delay
                // Only stores the delay; nothing is scheduled here.
                activity.retryDelaySeconds = (Integer) value;
                break;
            case 2: { // termsLinks: the terms (and privacy policy) to accept
                LinksModal links = (LinksModal) value;
                // When links.both is true, the two-link dialog shows both links; otherwise only
                // firstLink is shown. Both versions go to either dialog.
                DialogFragment dialog = links.both
                        ? TCPPDialogFragment.newInstance(links.firstLink, links.secondLink, links.tcVersion, links.ppVersion)
                        : TCDialogFragment.newInstance(links.firstLink, links.tcVersion, links.ppVersion);
                dialog.setCancelable(true);
                dialog.show(activity.getSupportFragmentManager(), "");
                break;
            }
            // The value is a string resource id, resolved with getString before it is set as the
            // field's error.
            case 3: // usernameError
                ((SportsBooksEditText) activity.binding.etPhone).setError(activity.getString((Integer) value), false);
                break;
            case 4: // passwordError
                ((SportsBooksEditText) activity.binding.etPwd).setError(activity.getString((Integer) value), false);
                break;
            case 5: { // loginUiState: the quick-login shortcut offered
                loginstate.LoginUiState state = (loginstate.LoginUiState) value;
                ImageButton shortcut = activity.binding.btnFingerprintPattern;
                Button login = activity.binding.btnLogin;
                // A fingerprint counts only when it is both supported and enabled. For example,
                // supported true, enabled false and pattern true gives the pattern icon.
                boolean fingerprint = state.fingerprintSupported && state.fingerprintEnabled;
                if (fingerprint || state.patternEnabled) {
                    // The fingerprint icon wins over the pattern icon, and the pattern icon has
                    // its own variant when DeviceInfo.isFinix() is true.
                    shortcut.setImageResource(fingerprint ? R.drawable.ic_fingerprint
                            : device.DeviceInfo.isFinix() ? R.drawable.ic_pattern_finix : R.drawable.ic_pattern);
                    shortcut.setVisibility(View.VISIBLE);
                    // While a shortcut is shown, the login button takes the background made for
                    // sitting beside it, chosen by the same isFinix check.
                    login.setBackground(ContextCompat.getDrawable(activity, device.DeviceInfo.isFinix()
                            ? R.drawable.btn_login_with_fingerprint_pattern_finix : R.drawable.btn_login_with_fingerprint_pattern));
                } else {
                    // With no shortcut, the button is removed from the layout and the login button
                    // falls back to its plain background.
                    shortcut.setVisibility(View.GONE);
                    login.setBackground(ContextCompat.getDrawable(activity, device.DeviceInfo.isFinix()
                            ? R.drawable.btn_finix_yellow : R.drawable.btn_login));
                }
                break;
            }
            // Setting the box from code does not go through a click, so LoginClickListener's case
            // 1 is not run by this.
            case 6: // rememberCheckStatus
                ((CheckBox) activity.binding.cbRemember).setChecked((Boolean) value);
                break;
            case 7: { // goTo (an AuthorizedState): signed in
                // The value's content is not read; any non-null value counts as signed in.
                activity.onAuthSuccess();
                break;
            }
            case 8: // loading
                activity.setProgressVisible((Boolean) value);
                break;
            case 9: // errorMessage: a refused sign-in
                activity.showLinkMessage((String) value, false);
                break;
            // Numbers above 9 change nothing.
            default:
                break;
        }
    }
}
