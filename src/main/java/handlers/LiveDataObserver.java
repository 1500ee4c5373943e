package handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;

import events.EventPair;
import validation.ValidationError;

/**
 * The observers of the second reset-password step. Its own view model: 0 a failed check (under
 * its field; LIVE_CHAT the prompt, CUSTOMER_CARE the customer-care row), 6 the send button
 * enabled, 7 a new code sent, 8 the password changed (the player is signed in with it), 9 the code
 * lifetime, 10 the live-chat prompt. Step 1's view model (the resend): 11 the code was sent, 12 a
 * failed check, 2 a reset link was sent, 13 and 14 customer care and error messages by index,
 * 15 progress, 1 a message. The sign-in: 3 signed in (the main screen starts again with the player
 * logged in, as after the login dialog, and this screen closes), 4 refused, 5 progress.
 */
public final class LiveDataObserver implements Observer<Object> {

    public final ResetPasswordStep2Fragment fragment;
    public final int kind;

    public LiveDataObserver(ResetPasswordStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (fragment.binding == null) return;
        switch (kind) {
            case 0:
                showCheck((EventPair) value);
                break;
            case 6:
                fragment.binding.btnNext.setEnabled(Boolean.TRUE.equals(value));
                break;
            case 7:
            case 11:
                fragment.showResendAvailable();
                break;
            case 8:
                ResetPasswordParams params = (ResetPasswordParams) value;
                fragment.savedUsername = params.getUsr();
                fragment.loginViewModel.setNormalizedUsername(params.getUsr());
                fragment.loginViewModel.setPassword(params.getPwd());
                fragment.loginViewModel.login(false, "password", false);
                break;
            case 9:
                int seconds = (Integer) value;
                fragment.binding.tvExpiresTime.setText(fragment.getString(R.string.reset_code_expires_in, Math.max(1, seconds / 60)));
                fragment.binding.tvExpiresTime.setVisibility(View.VISIBLE);
                break;
            case 10:
                fragment.updateLiveChatButton((String) ((EventPair) value).value);
                break;
            case 12:
                ValidationError error = (ValidationError) value;
                if (error.getValue() instanceof Integer) fragment.showErrorMessage(fragment.getString((Integer) error.getValue()));
                break;
            case 2:
                fragment.showErrorMessage(fragment.getString(R.string.reset_link_sent));
                break;
            case 13:
            case 14:
                fragment.showErrorCode((Integer) value);
                break;
            case 15:
            case 5:
                fragment.showLoading(Boolean.TRUE.equals(value));
                break;
            case 1:
            case 4:
                fragment.showErrorMessage((String) value);
                break;
            case 3:
                fragment.startActivity(com.evtario.sportpesa.ui.MainActivity.createHomeIntent(fragment.requireContext()));
                fragment.requireActivity().finish();
                break;
            default:
                break;
        }
    }

    private void showCheck(EventPair check) {
        String message = check.value instanceof Integer ? fragment.getString((Integer) check.value) : String.valueOf(check.value);
        switch (check.key) {
            case "CODE_CONFIRM":
                fragment.binding.etCode.setError(message, false);
                break;
            case "PHONE":
                fragment.binding.etPhone.setError(message, false);
                break;
            case "PASSWORD":
                fragment.binding.etPwd.setError(message, false);
                break;
            case "CONFIRM":
                fragment.binding.etConfirmPwd.setError(message, false);
                break;
            case "CUSTOMER_CARE":
                fragment.binding.llCustomerCareErr.setVisibility(View.VISIBLE);
                break;
            default:
                fragment.updateLiveChatButton(message);
                break;
        }
    }
}
